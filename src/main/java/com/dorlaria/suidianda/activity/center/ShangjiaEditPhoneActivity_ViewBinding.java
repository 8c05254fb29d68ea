/*
 * Binds the phone-edit layout to ShangjiaEditPhoneActivity: it finds the submit button and the
 * phone EditText by id and forwards debounced submit clicks to the no-argument onClick(). unbind()
 * clears both fields and the listener, and a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ShangjiaEditPhoneActivity_ViewBinding implements Unbinder {
  private ShangjiaEditPhoneActivity target;

  private View btnComitView;

  public ShangjiaEditPhoneActivity_ViewBinding(ShangjiaEditPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiaEditPhoneActivity_ViewBinding(final ShangjiaEditPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onClick'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the handler takes no arguments.
        target.onClick();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ShangjiaEditPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComit = null;
    target.etPhone = null;

    // The listener is removed through btnComitView because target.btnComit was just nulled.
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
