/*
 * Connects the address-edit layout to ShangjiaEditAddressActivity by finding the EditText, the
 * submit button, the address label and the location row by id. Clicks on the submit button and the
 * location row both go to onClick(View), which tells them apart by id. unbind() clears those four
 * fields and both listeners, and it throws if called a second time.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ShangjiaEditAddressActivity_ViewBinding implements Unbinder {
  private ShangjiaEditAddressActivity target;

  private View btnComitView;

  private View btnChoiceAddressView;

  public ShangjiaEditAddressActivity_ViewBinding(ShangjiaEditAddressActivity target) {
    // Searches the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiaEditAddressActivity_ViewBinding(final ShangjiaEditAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onClick'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitView = view;
    // Debouncing keeps a quick double tap on submit from reaching onClick twice and sending two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choice_address, "field 'btnChoiceAddress' and method 'onClick'");
    target.btnChoiceAddress = Utils.castView(view, R.id.btn_choice_address, "field 'btnChoiceAddress'", LinearLayout.class);
    btnChoiceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiaEditAddressActivity target = this.target;
    // A second unbind() fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.btnComit = null;
    target.tvAddress = null;
    target.btnChoiceAddress = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above.
    btnComitView.setOnClickListener(null);
    btnComitView = null;
    btnChoiceAddressView.setOnClickListener(null);
    btnChoiceAddressView = null;
  }
}
