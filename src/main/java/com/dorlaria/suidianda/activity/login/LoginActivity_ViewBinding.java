/*
 * Finds the login screen's views under a root view, stores them in the activity's fields, and
 * routes clicks on the seven clickable ones to the activity's onClick(View). Those seven are also
 * kept in this object's own fields. That lets unbind remove their listeners after it has nulled
 * the activity's fields. The constructor fills everything, and unbind undoes it exactly once. A
 * second unbind throws, because target is already null.
 */
package com.dorlaria.suidianda.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Binds the login form. The tabs, get code, forgot password, login and WeChat login all go to
 * onClick(View); the inputs and the two input rows get no listener.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views held by the binding itself, so unbind can still reach them to clear their
   * listeners once the activity's fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnPasswordLogin;

  private View viewBtnCodeLogin;

  private View viewBtnGetcode;

  private View viewBtnForget;

  private View viewBtnLogin;

  private View viewBtnWeixin;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup fails and ButterKnife throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required id is missing from source, ButterKnife throws with the quoted field description
   * in its message. castView throws the same way when the view found has a different class.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick tells the buttons apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_login, "field 'btnPasswordLogin' and method 'onClick'");
    target.btnPasswordLogin = Utils.castView(view, R.id.btn_password_login, "field 'btnPasswordLogin'", TextView.class);
    viewBtnPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_login, "field 'btnCodeLogin' and method 'onClick'");
    target.btnCodeLogin = Utils.castView(view, R.id.btn_code_login, "field 'btnCodeLogin'", TextView.class);
    viewBtnCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get no listener. findRequiredViewAsType does the lookup and the cast in one
    // call.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    viewBtnGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'btnForget' and method 'onClick'");
    target.btnForget = Utils.castView(view, R.id.btn_forget, "field 'btnForget'", TextView.class);
    viewBtnForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btnWeixin' and method 'onClick'");
    target.btnWeixin = Utils.castView(view, R.id.btn_weixin, "field 'btnWeixin'", TextView.class);
    viewBtnWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Any unbind after the first fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnPasswordLogin = null;
    target.btnCodeLogin = null;
    target.etPhone = null;
    target.llPassword = null;
    target.etPassword = null;
    target.llCode = null;
    target.etCode = null;
    target.btnGetcode = null;
    target.btnForget = null;
    target.btnLogin = null;
    target.btnWeixin = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared. This also drops the anonymous listeners' hold on the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnPasswordLogin.setOnClickListener(null);
    viewBtnPasswordLogin = null;
    viewBtnCodeLogin.setOnClickListener(null);
    viewBtnCodeLogin = null;
    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
    viewBtnForget.setOnClickListener(null);
    viewBtnForget = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnWeixin.setOnClickListener(null);
    viewBtnWeixin = null;
  }
}
