/*
 * Connects the personal-info screen's widgets to fields on PersonalInfoActivity and sends taps on
 * three of them to that activity's onClick. Each view is looked up by resource id under a root
 * view and cast to the field's type. ButterKnife's required-view lookup throws if an id is absent,
 * so the layout must contain all six ids. unbind reverses the work: it nulls the fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * reach them after the fields are nulled.
   */
  private View btnHeadView;
  private View btnTihuorenView;
  private View btnComitView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_head, "field 'btnHead' and method 'onClick'");
    target.btnHead = Utils.castView(view, R.id.btn_head, "field 'btnHead'", ImageView.class);
    btnHeadView = view;
    // Every bound click calls the same target.onClick, which must tell the views apart by the one
    // passed in; DebouncingOnClickListener ignores quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.tvTihuoren = Utils.findRequiredViewAsType(source, R.id.tv_tihuoren, "field 'tvTihuoren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tihuoren, "field 'btnTihuoren' and method 'onClick'");
    target.btnTihuoren = Utils.castView(view, R.id.btn_tihuoren, "field 'btnTihuoren'", LinearLayout.class);
    btnTihuorenView = view;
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
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHead = null;
    target.etName = null;
    target.etPhone = null;
    target.tvTihuoren = null;
    target.btnTihuoren = null;
    target.btnComit = null;

    // Removing the anonymous listeners drops their reference to the activity held through target.
    btnHeadView.setOnClickListener(null);
    btnHeadView = null;
    btnTihuorenView.setOnClickListener(null);
    btnTihuorenView = null;
    btnComitView.setOnClickListener(null);
    btnComitView = null;
  }
}
