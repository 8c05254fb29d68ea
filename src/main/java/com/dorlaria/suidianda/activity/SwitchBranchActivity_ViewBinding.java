/*
 * Connects SwitchBranchActivity's fields to views found under a root view and routes five
 * clickable views to its single onClick(View), which tells them apart by id. Each click target is
 * fetched untyped, cast into its field and held privately so unbind() can detach its listener
 * after the fields are cleared. The remaining twelve fields are plain typed lookups with no
 * listener. unbind() nulls all seventeen fields, removes the five listeners and throws if called
 * twice.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

/**
 * Binds the branch switching screen. Its five buttons go to onClick(View), which tells them
 * apart by id; unbind() reverses each step.
 */
public class SwitchBranchActivity_ViewBinding implements Unbinder {
  private SwitchBranchActivity target;

  /**
   * Five private references, one per click target, kept only for removing listeners in unbind().
   */
  private View viewBtnLlAddressWangdian;

  private View viewBtnDingwei;

  private View viewBtnChoiceAddress;

  private View viewBtnTvChoice;

  private View viewTvFjfwwd;

  public SwitchBranchActivity_ViewBinding(SwitchBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout order of the fields; any missing id or wrong type throws here, naming
   * the field in the message.
   */
  public SwitchBranchActivity_ViewBinding(final SwitchBranchActivity target, View source) {
    this.target = target;

    View view;
    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddressCurrent = Utils.findRequiredViewAsType(source, R.id.tv_address_current, "field 'tvAddressCurrent'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    // The list is bound as NoScrollRecycleView, so the layout must declare that exact type or the
    // cast fails.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", NoScrollRecycleView.class);
    // This click target is a RelativeLayout rather than a TextView, so the cast uses
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_ll_address_wangdian, "field 'btnLlAddressWangdian' and method 'onClick'");
    target.btnLlAddressWangdian = Utils.castView(view, R.id.btn_ll_address_wangdian, "field 'btnLlAddressWangdian'", RelativeLayout.class);
    viewBtnLlAddressWangdian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain field: no listener is attached here, so clicks on it do not reach onClick.
    target.btnTvAddressWangdian = Utils.findRequiredViewAsType(source, R.id.btn_tv_address_wangdian, "field 'btnTvAddressWangdian'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dingwei, "field 'btnDingwei' and method 'onClick'");
    target.btnDingwei = Utils.castView(view, R.id.btn_dingwei, "field 'btnDingwei'", TextView.class);
    viewBtnDingwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choice_address, "field 'btnChoiceAddress' and method 'onClick'");
    // The cast type matches the layout's view, here a LinearLayout.
    target.btnChoiceAddress = Utils.castView(view, R.id.btn_choice_address, "field 'btnChoiceAddress'", LinearLayout.class);
    viewBtnChoiceAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivNoData and llTop are display-only and take no clicks.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_choice, "field 'btnTvChoice' and method 'onClick'");
    target.btnTvChoice = Utils.castView(view, R.id.btn_tv_choice, "field 'btnTvChoice'", TextView.class);
    viewBtnTvChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the five click targets, all routed to the same onClick(View).
    view = Utils.findRequiredView(source, R.id.tv_fjfwwd, "field 'tvFjfwwd' and method 'onClick'");
    target.tvFjfwwd = Utils.castView(view, R.id.tv_fjfwwd, "field 'tvFjfwwd'", TextView.class);
    viewTvFjfwwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final three text fields take no clicks.
    target.tvNumWangdian = Utils.findRequiredViewAsType(source, R.id.tv_num_wangdian, "field 'tvNumWangdian'", TextView.class);
    target.tvDtxz = Utils.findRequiredViewAsType(source, R.id.tv_dtxz, "field 'tvDtxz'", TextView.class);
    target.tvDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tvDangqian'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchBranchActivity target = this.target;
    // target doubles as the bound marker, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picShop = null;
    target.tvTitle = null;
    target.tvAddressCurrent = null;
    target.tvJuli = null;
    target.recycleView = null;
    target.btnLlAddressWangdian = null;
    target.btnTvAddressWangdian = null;
    target.tvAddress = null;
    target.btnDingwei = null;
    target.btnChoiceAddress = null;
    target.ivNoData = null;
    target.llTop = null;
    target.btnTvChoice = null;
    target.tvFjfwwd = null;
    target.tvNumWangdian = null;
    target.tvDtxz = null;
    target.tvDangqian = null;

    // Listeners are removed through the private references because the fields above are already
    // null.
    viewBtnLlAddressWangdian.setOnClickListener(null);
    viewBtnLlAddressWangdian = null;
    viewBtnDingwei.setOnClickListener(null);
    viewBtnDingwei = null;
    viewBtnChoiceAddress.setOnClickListener(null);
    viewBtnChoiceAddress = null;
    viewBtnTvChoice.setOnClickListener(null);
    viewBtnTvChoice = null;
    viewTvFjfwwd.setOnClickListener(null);
    viewTvFjfwwd = null;
  }
}
