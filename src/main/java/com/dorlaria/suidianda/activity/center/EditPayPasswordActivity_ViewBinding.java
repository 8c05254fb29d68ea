/*
 * Looks up six views under a root view, stores them in EditPayPasswordActivity's fields, and
 * attaches click forwarding to two of them. The views that carry listeners are also kept in
 * private fields, because unbind() nulls the activity's fields before it detaches the listeners.
 * unbind() may run only once; a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Binds the pay password form. Get code and submit go to onClick(View); the phone text and the
 * three inputs get no listener.
 */
public class EditPayPasswordActivity_ViewBinding implements Unbinder {
  private EditPayPasswordActivity target;

  /**
   * Kept apart from target.btnTvCode so unbind() can still reach the view after the activity's
   * fields are nulled.
   */
  private View viewBtnTvCode;

  private View viewBtnComit;

  public EditPayPasswordActivity_ViewBinding(EditPayPasswordActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditPayPasswordActivity_ViewBinding(final EditPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout mismatch fails at bind time.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_code, "field 'btnTvCode' and method 'onClick'");
    target.btnTvCode = Utils.castView(view, R.id.btn_tv_code, "field 'btnTvCode'", TextView.class);
    viewBtnTvCode = view;
    // DebouncingOnClickListener drops a second click that lands before the first one's reset has
    // run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNewWord = Utils.findRequiredViewAsType(source, R.id.et_new_word, "field 'etNewWord'", EditText.class);
    target.etNewWord2 = Utils.findRequiredViewAsType(source, R.id.et_new_word2, "field 'etNewWord2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onClick'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    viewBtnComit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPayPasswordActivity target = this.target;
    // A second unbind() fails fast here instead of dereferencing the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.btnTvCode = null;
    target.etNewWord = null;
    target.etNewWord2 = null;
    target.btnComit = null;

    // Removing the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity reachable.
    viewBtnTvCode.setOnClickListener(null);
    viewBtnTvCode = null;
    viewBtnComit.setOnClickListener(null);
    viewBtnComit = null;
  }
}
