/*
 * Connects the views of an AccountSafetyActivity layout to the activity's fields and sends clicks
 * on five LinearLayout rows to its one onClick method. Each view is looked up by id under a root
 * view, cast to the field's type and assigned. The five clickable views are also kept here so
 * unbind can later take their listeners off. unbind is meant to run once: it nulls the activity's
 * fields and this object's view references, and a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and then serves as the sign that the bindings are already cleared.
   */
  private AccountSafetyActivity target;

  /**
   * These five hold the clickable rows so that unbind can still remove their listeners after the
   * activity's own fields are nulled.
   */
  private View bangweixinView;
  private View editLoginPasswordView;
  private View editPayPasswordView;
  private View editPhoneView;
  private View zhuxiaoView;

  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    // The required-view lookups throw when an id is missing from the layout or has the wrong type,
    // and the quoted field description goes into the error message.
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bangweixin, "field 'btnBangweixin' and method 'onClick'");
    target.btnBangweixin = Utils.castView(view, R.id.btn_bangweixin, "field 'btnBangweixin'", LinearLayout.class);
    bangweixinView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to the same onClick, which must tell the rows apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_login_password, "field 'btnEditLoginPassword' and method 'onClick'");
    target.btnEditLoginPassword = Utils.castView(view, R.id.btn_edit_login_password, "field 'btnEditLoginPassword'", LinearLayout.class);
    editLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_pay_password, "field 'btnEditPayPassword' and method 'onClick'");
    target.btnEditPayPassword = Utils.castView(view, R.id.btn_edit_pay_password, "field 'btnEditPayPassword'", LinearLayout.class);
    editPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_phone, "field 'btnEditPhone' and method 'onClick'");
    target.btnEditPhone = Utils.castView(view, R.id.btn_edit_phone, "field 'btnEditPhone'", LinearLayout.class);
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuxiao, "field 'btnZhuxiao' and method 'onClick'");
    target.btnZhuxiao = Utils.castView(view, R.id.btn_zhuxiao, "field 'btnZhuxiao'", LinearLayout.class);
    zhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above throws on any later call.
    this.target = null;

    target.tvWeixin = null;
    target.btnBangweixin = null;
    target.btnEditLoginPassword = null;
    target.btnEditPayPassword = null;
    target.tvPhone = null;
    target.btnEditPhone = null;
    target.btnZhuxiao = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the target
    // activity.
    bangweixinView.setOnClickListener(null);
    bangweixinView = null;
    editLoginPasswordView.setOnClickListener(null);
    editLoginPasswordView = null;
    editPayPasswordView.setOnClickListener(null);
    editPayPasswordView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
    zhuxiaoView.setOnClickListener(null);
    zhuxiaoView = null;
  }
}
