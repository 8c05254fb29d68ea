/*
 * Binds TiHuoRenAddActivity's etName, etPhone and btnComit to views under a source view and routes
 * btn_comit clicks through a debouncing listener to onClick(); unbind() clears the fields and that
 * listener, and may run only once.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class TiHuoRenAddActivity_ViewBinding implements Unbinder {
  private TiHuoRenAddActivity target;

  private View btnComitView;

  public TiHuoRenAddActivity_ViewBinding(TiHuoRenAddActivity target) {
    // Without an explicit source, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiHuoRenAddActivity_ViewBinding(final TiHuoRenAddActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onClick'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    // Kept so unbind can remove the click listener it set.
    btnComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TiHuoRenAddActivity target = this.target;
    // Target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.btnComit = null;

    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
