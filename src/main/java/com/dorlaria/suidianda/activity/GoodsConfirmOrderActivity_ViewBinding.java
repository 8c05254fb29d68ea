/*
 * Assigns thirty view fields of GoodsConfirmOrderActivity from views found by id and wires seven
 * of them to forward clicks. Beyond the fields of the reward order binding, it also binds
 * btnPayChoice, btnYouhuiquan, tvYouhuiquanMoney, ivZhifuPic, tvZhifuLeixing, tvTotalMoney, ivName
 * and ivPhone, so its layout must supply those ids too. unbind() nulls all thirty fields, then
 * detaches the seven listeners through references this class keeps for itself. It leaves target
 * null, so a repeated call throws.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

/**
 * Binds the order confirmation views. The seven buttons go to onClick(View), which tells them
 * apart by id; unbind() reverses each step.
 */
public class GoodsConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first thing in unbind(); that null is the guard against a second call.
   */
  private GoodsConfirmOrderActivity target;

  /**
   * These seven references are the only way unbind() reaches the listeners once the matching
   * activity fields are null.
   */
  private View viewBtnLlFanhui;

  private View viewBtnPayChoice;

  private View viewBtnPay;

  private View viewBtnAddress;

  private View viewBtnZiti1;

  private View viewBtnZiti2;

  private View viewBtnYouhuiquan;

  public GoodsConfirmOrderActivity_ViewBinding(GoodsConfirmOrderActivity target) {
    // The decor view is the search root, so every one of the thirty ids must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsConfirmOrderActivity_ViewBinding(final GoodsConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not a LinearLayout; fields assigned before that point stay set.
    view = Utils.findRequiredView(source, R.id.btn_ll_fanhui, "field 'btnLlFanhui' and method 'onClick'");
    target.btnLlFanhui = Utils.castView(view, R.id.btn_ll_fanhui, "field 'btnLlFanhui'", LinearLayout.class);
    viewBtnLlFanhui = view;
    // Each clickable view gets its own anonymous listener instance, but all of them call the same
    // method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_choice, "field 'btnPayChoice' and method 'onClick'");
    target.btnPayChoice = Utils.castView(view, R.id.btn_pay_choice, "field 'btnPayChoice'", LinearLayout.class);
    viewBtnPayChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // btnPay is the only clickable view cast to TextView; the other six are LinearLayouts.
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists must be NoScrollRecycleView in the layout; a view of any other class fails the
    // type check.
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", NoScrollRecycleView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", LinearLayout.class);
    viewBtnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_qingxuanze, "field 'tvQingxuanze'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tvFuwuwangdian = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian, "field 'tvFuwuwangdian'", TextView.class);
    target.tvFuwuwangdianAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian_address, "field 'tvFuwuwangdianAddress'", TextView.class);
    target.tvFuwuwangdianQingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian_qingxuanze, "field 'tvFuwuwangdianQingxuanze'", TextView.class);
    // Each pick-up option has its own listener and a time label bound right after it (tvTime1,
    // tvTime2).
    view = Utils.findRequiredView(source, R.id.btn_ziti_1, "field 'btnZiti1' and method 'onClick'");
    target.btnZiti1 = Utils.castView(view, R.id.btn_ziti_1, "field 'btnZiti1'", LinearLayout.class);
    viewBtnZiti1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ziti_2, "field 'btnZiti2' and method 'onClick'");
    target.btnZiti2 = Utils.castView(view, R.id.btn_ziti_2, "field 'btnZiti2'", LinearLayout.class);
    viewBtnZiti2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.ivZhifuPic = Utils.findRequiredViewAsType(source, R.id.iv_zhifu_pic, "field 'ivZhifuPic'", ImageView.class);
    target.tvZhifuLeixing = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_leixing, "field 'tvZhifuLeixing'", TextView.class);
    target.llGoods1 = Utils.findRequiredViewAsType(source, R.id.ll_goods_1, "field 'llGoods1'", LinearLayout.class);
    target.llGoods2 = Utils.findRequiredViewAsType(source, R.id.ll_goods_2, "field 'llGoods2'", LinearLayout.class);
    target.ivZitidian = Utils.findRequiredViewAsType(source, R.id.iv_zitidian, "field 'ivZitidian'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // btnYouhuiquan is the last clickable view bound, so a missing id here throws after the other
    // six listeners are already attached.
    view = Utils.findRequiredView(source, R.id.btn_youhuiquan, "field 'btnYouhuiquan' and method 'onClick'");
    target.btnYouhuiquan = Utils.castView(view, R.id.btn_youhuiquan, "field 'btnYouhuiquan'", LinearLayout.class);
    viewBtnYouhuiquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYouhuiquanMoney = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_money, "field 'tvYouhuiquanMoney'", TextView.class);
    target.tvShiPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_shi_paymoney, "field 'tvShiPaymoney'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsConfirmOrderActivity target = this.target;
    // A second unbind() finds target null and throws rather than clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The thirty fields are nulled before the listeners are removed; this order works because the
    // listeners are reached through the saved views below, not through these fields.
    target.btnLlFanhui = null;
    target.ivName = null;
    target.tvName = null;
    target.ivPhone = null;
    target.tvPhone = null;
    target.btnPayChoice = null;
    target.btnPay = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.btnAddress = null;
    target.tvQingxuanze = null;
    target.etRemark = null;
    target.tvTextNum = null;
    target.tvFuwuwangdian = null;
    target.tvFuwuwangdianAddress = null;
    target.tvFuwuwangdianQingxuanze = null;
    target.btnZiti1 = null;
    target.tvTime1 = null;
    target.btnZiti2 = null;
    target.tvTime2 = null;
    target.ivZhifuPic = null;
    target.tvZhifuLeixing = null;
    target.llGoods1 = null;
    target.llGoods2 = null;
    target.ivZitidian = null;
    target.tvTotalMoney = null;
    target.llBottom = null;
    target.btnYouhuiquan = null;
    target.tvYouhuiquanMoney = null;
    target.tvShiPaymoney = null;

    // Clearing each listener drops the anonymous class that holds the final target captured in the
    // constructor.
    viewBtnLlFanhui.setOnClickListener(null);
    viewBtnLlFanhui = null;
    viewBtnPayChoice.setOnClickListener(null);
    viewBtnPayChoice = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnAddress.setOnClickListener(null);
    viewBtnAddress = null;
    viewBtnZiti1.setOnClickListener(null);
    viewBtnZiti1 = null;
    viewBtnZiti2.setOnClickListener(null);
    viewBtnZiti2 = null;
    viewBtnYouhuiquan.setOnClickListener(null);
    viewBtnYouhuiquan = null;
  }
}
