/*
 * Looks up every view the merchant-center screen needs from a root view and stores each one in the
 * matching field of a ShangjiaCenterActivity. Clicks on twelve of those views go to the activity's
 * onClick(View). The constructor does every lookup at once, so a missing id or a wrong view type
 * fails at bind time rather than on first use. unbind() reverses the work: it nulls the activity's
 * fields, detaches the twelve listeners and drops its own references, and it may run only once per
 * binding.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ShangjiaCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private ShangjiaCenterActivity target;

  /**
   * Each *View field keeps the clickable view apart from the activity's typed field, so unbind()
   * can still remove the listener after it has nulled the activity's references.
   */
  private View btnTvAddressEditView;

  private View btnTvDianhuaEditView;

  private View btnJintianView;

  private View btnZuotianView;

  private View btn7tianView;

  private View btnChakanView;

  private View btnTixianView;

  private View btnDaitihuoView;

  private View btnYitihuoView;

  private View btnTuikuanshouhouView;

  private View btnHexiaoView;

  private View btnAccountSetView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity layout;
   * the content view must already be set, or every lookup fails.
   */
  public ShangjiaCenterActivity_ViewBinding(ShangjiaCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiaCenterActivity_ViewBinding(final ShangjiaCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to the field's type, saved
    // in its *View field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // TextView; the quoted text names the field in that message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_address_edit, "field 'btnTvAddressEdit' and method 'onClick'");
    target.btnTvAddressEdit = Utils.castView(view, R.id.btn_tv_address_edit, "field 'btnTvAddressEdit'", TextView.class);
    btnTvAddressEditView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so this one handler serves all twelve clickable
        // views and has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_dianhua_edit, "field 'btnTvDianhuaEdit' and method 'onClick'");
    target.btnTvDianhuaEdit = Utils.castView(view, R.id.btn_tv_dianhua_edit, "field 'btnTvDianhuaEdit'", TextView.class);
    btnTvDianhuaEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jintian, "field 'btnJintian' and method 'onClick'");
    target.btnJintian = Utils.castView(view, R.id.btn_jintian, "field 'btnJintian'", TextView.class);
    btnJintianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zuotian, "field 'btnZuotian' and method 'onClick'");
    target.btnZuotian = Utils.castView(view, R.id.btn_zuotian, "field 'btnZuotian'", TextView.class);
    btnZuotianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_7tian, "field 'btn7tian' and method 'onClick'");
    target.btn7tian = Utils.castView(view, R.id.btn_7tian, "field 'btn7tian'", TextView.class);
    btn7tianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two labels, like tvAddress, tvDianhua and tvAccountMoney, are display-only, get no
    // listener and so have no matching *View field.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_chakan, "field 'btnChakan' and method 'onClick'");
    target.btnChakan = Utils.castView(view, R.id.btn_chakan, "field 'btnChakan'", TextView.class);
    btnChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onClick'");
    target.btnTixian = Utils.castView(view, R.id.btn_tixian, "field 'btnTixian'", TextView.class);
    btnTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daitihuo, "field 'btnDaitihuo' and method 'onClick'");
    target.btnDaitihuo = Utils.castView(view, R.id.btn_daitihuo, "field 'btnDaitihuo'", TextView.class);
    btnDaitihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yitihuo, "field 'btnYitihuo' and method 'onClick'");
    target.btnYitihuo = Utils.castView(view, R.id.btn_yitihuo, "field 'btnYitihuo'", TextView.class);
    btnYitihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuikuanshouhou, "field 'btnTuikuanshouhou' and method 'onClick'");
    target.btnTuikuanshouhou = Utils.castView(view, R.id.btn_tuikuanshouhou, "field 'btnTuikuanshouhou'", TextView.class);
    btnTuikuanshouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hexiao, "field 'btnHexiao' and method 'onClick'");
    // Unlike the other clickable views, btnHexiao and btnAccountSet are cast to LinearLayout, so
    // the activity's fields must accept a LinearLayout or the cast throws.
    target.btnHexiao = Utils.castView(view, R.id.btn_hexiao, "field 'btnHexiao'", LinearLayout.class);
    btnHexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_set, "field 'btnAccountSet' and method 'onClick'");
    target.btnAccountSet = Utils.castView(view, R.id.btn_account_set, "field 'btnAccountSet'", LinearLayout.class);
    btnAccountSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled.
    ShangjiaCenterActivity target = this.target;
    // A second unbind() throws here rather than working on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the layout be collected even if the activity object
    // lives on.
    target.tvAddress = null;
    target.btnTvAddressEdit = null;
    target.tvDianhua = null;
    target.btnTvDianhuaEdit = null;
    target.btnJintian = null;
    target.btnZuotian = null;
    target.btn7tian = null;
    target.tvOrderMoney = null;
    target.tvOrderNum = null;
    target.btnChakan = null;
    target.tvAccountMoney = null;
    target.btnTixian = null;
    target.btnDaitihuo = null;
    target.btnYitihuo = null;
    target.btnTuikuanshouhou = null;
    target.btnHexiao = null;
    target.btnAccountSet = null;

    // Listeners are detached through the saved *View references because the activity's own fields
    // were nulled just above; each reference is then dropped as well.
    btnTvAddressEditView.setOnClickListener(null);
    btnTvAddressEditView = null;
    btnTvDianhuaEditView.setOnClickListener(null);
    btnTvDianhuaEditView = null;
    btnJintianView.setOnClickListener(null);
    btnJintianView = null;
    btnZuotianView.setOnClickListener(null);
    btnZuotianView = null;
    btn7tianView.setOnClickListener(null);
    btn7tianView = null;
    btnChakanView.setOnClickListener(null);
    btnChakanView = null;
    btnTixianView.setOnClickListener(null);
    btnTixianView = null;
    btnDaitihuoView.setOnClickListener(null);
    btnDaitihuoView = null;
    btnYitihuoView.setOnClickListener(null);
    btnYitihuoView = null;
    btnTuikuanshouhouView.setOnClickListener(null);
    btnTuikuanshouhouView = null;
    btnHexiaoView.setOnClickListener(null);
    btnHexiaoView = null;
    btnAccountSetView.setOnClickListener(null);
    btnAccountSetView = null;
  }
}
