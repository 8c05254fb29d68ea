/*
 * Binds EditloginPasswordActivity's phone label, code and password inputs and its two buttons.
 * Clicks on the code button and the submit button go to the activity's onClick, and unbind undoes
 * all of it. Each lookup fails fast with an exception naming the field when a view is missing or
 * has the wrong type. Only the two clickable views are held here, so that unbind can clear their
 * listeners.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class EditloginPasswordActivity_ViewBinding implements Unbinder {
  private EditloginPasswordActivity target;

  private View btnTvCodeView;

  private View btnComitView;

  @UiThread
  public EditloginPasswordActivity_ViewBinding(EditloginPasswordActivity target) {
    // Uses the decor view as the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditloginPasswordActivity_ViewBinding(final EditloginPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_code, "field 'btnTvCode' and method 'onClick'");
    target.btnTvCode = Utils.castView(view, R.id.btn_tv_code, "field 'btnTvCode'", TextView.class);
    btnTvCodeView = view;
    // Both buttons share the activity's single onClick, which tells them apart by view id. The
    // debouncing wrapper lets only one of a fast pair of taps through.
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
    btnComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditloginPasswordActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these view fields would get null and throw a
    // NullPointerException.
    target.tvPhone = null;
    target.etCode = null;
    target.btnTvCode = null;
    target.etNewWord = null;
    target.etNewWord2 = null;
    target.btnComit = null;

    // Removing the listeners stops late clicks from calling onClick on the unbound activity.
    btnTvCodeView.setOnClickListener(null);
    btnTvCodeView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
