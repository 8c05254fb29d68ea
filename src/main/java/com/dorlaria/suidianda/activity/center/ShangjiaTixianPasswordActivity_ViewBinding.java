/*
 * Connects ShangjiaTixianPasswordActivity's six view fields to their views and routes the get-code
 * and submit clicks to its onClick method. The four views without listeners (the phone label, the
 * code field and the two password fields) are only looked up and cast. Only the two buttons are
 * also remembered here, so unbind can remove their listeners. unbind may run only once.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ShangjiaTixianPasswordActivity_ViewBinding implements Unbinder {
  private ShangjiaTixianPasswordActivity target;

  private View btnTvCodeView;

  private View btnComitView;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before binding.
   */
  public ShangjiaTixianPasswordActivity_ViewBinding(ShangjiaTixianPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiaTixianPasswordActivity_ViewBinding(final ShangjiaTixianPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException, and the message names the
    // field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_code, "field 'btnTvCode' and method 'onClick'");
    target.btnTvCode = Utils.castView(view, R.id.btn_tv_code, "field 'btnTvCode'", TextView.class);
    btnTvCodeView = view;
    // The debounced listener ignores rapid repeat taps; both buttons call the same target.onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNewWord = Utils.findRequiredViewAsType(source, R.id.et_new_word, "field 'etNewWord'", EditText.class);
    target.etNewWord2 = Utils.findRequiredViewAsType(source, R.id.et_new_word2, "field 'etNewWord2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onClick'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiaTixianPasswordActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.btnTvCode = null;
    target.etNewWord = null;
    target.etNewWord2 = null;
    target.btnComit = null;

    // The listeners are removed through the views kept here, since the activity's button fields
    // are already null.
    btnTvCodeView.setOnClickListener(null);
    btnTvCodeView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
