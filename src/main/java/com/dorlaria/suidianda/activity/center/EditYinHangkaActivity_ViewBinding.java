/*
 * Binds EditYinHangkaActivity's views by id and routes clicks on the bank-name and submit buttons
 * to its onClick; unbind reverses this. The one-argument constructor searches the activity's decor
 * view. Each required lookup throws if the id is missing or the view has the wrong type. The two
 * clickable views are kept in fields so unbind can remove their listeners.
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

public class EditYinHangkaActivity_ViewBinding implements Unbinder {
  private EditYinHangkaActivity target;

  private View btnBankNameView;

  private View btnComitView;

  @UiThread
  public EditYinHangkaActivity_ViewBinding(EditYinHangkaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditYinHangkaActivity_ViewBinding(final EditYinHangkaActivity target, View source) {
    this.target = target;

    View view;
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etBankCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_name, "field 'btnBankName' and method 'onClick'");
    target.btnBankName = Utils.castView(view, R.id.btn_bank_name, "field 'btnBankName'", TextView.class);
    btnBankNameView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    EditYinHangkaActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankCode = null;
    target.btnBankName = null;
    target.btnComit = null;

    // Clearing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    btnBankNameView.setOnClickListener(null);
    btnBankNameView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
