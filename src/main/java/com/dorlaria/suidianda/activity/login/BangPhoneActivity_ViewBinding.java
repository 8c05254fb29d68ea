/*
 * Wires BangPhoneActivity to its layout. It finds the back, get-code and login buttons and the
 * phone and code inputs, writes them into the activity's fields, and sends clicks on all three
 * buttons to the single onClick(View) method, which tells them apart by id. Each clickable view is
 * also kept in its own field so that unbind can detach its listener.
 */
package com.dorlaria.suidianda.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class BangPhoneActivity_ViewBinding implements Unbinder {
  private BangPhoneActivity target;

  private View viewBtnBack;

  private View viewBtnGetcode;

  private View viewBtnLogin;

  public BangPhoneActivity_ViewBinding(BangPhoneActivity target) {
    // Binding against the decor view means the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BangPhoneActivity_ViewBinding(final BangPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text inputs get no listener, so they need no saved view field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    viewBtnGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BangPhoneActivity target = this.target;
    // Clearing target first makes any later call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetcode = null;
    target.btnLogin = null;

    // Each listener holds the activity, so removing them drops those references.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
