/*
 * Assigns twenty-two view fields of GoodsAwardConfirmOrderActivity from views found by id and
 * hooks five of them up to forward clicks. Lookups run in statement order and stop with an
 * exception at the first missing id or wrong type. The five saved view references let unbind()
 * remove the listeners after the matching activity fields are nulled. The null target left behind
 * makes the binding single-use.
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
 * Binds the reward order confirmation views. Back, address, both pick-up options and pay go to
 * onClick(View); unbind() reverses each step.
 */
public class GoodsAwardConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); unbind() checks for that null to reject a
   * second call.
   */
  private GoodsAwardConfirmOrderActivity target;

  /**
   * One saved reference per clickable view, kept because unbind() clears the activity's own fields
   * before it touches the listeners.
   */
  private View viewBtnLlFanhui;

  private View viewBtnPay;

  private View viewBtnZiti2;

  private View viewBtnZiti1;

  private View viewBtnAddress;

  public GoodsAwardConfirmOrderActivity_ViewBinding(GoodsAwardConfirmOrderActivity target) {
    // Searches the whole decor view, so all twenty-two ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAwardConfirmOrderActivity_ViewBinding(final GoodsAwardConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView puts this description in its exception when the id is missing, and castView
    // does the same when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_ll_fanhui, "field 'btnLlFanhui' and method 'onClick'");
    target.btnLlFanhui = Utils.castView(view, R.id.btn_ll_fanhui, "field 'btnLlFanhui'", LinearLayout.class);
    viewBtnLlFanhui = view;
    // The listener hands over the clicked view, so onClick has to branch on its id to tell back,
    // pay, address and the two pick-up options apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFuwuwangdian = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian, "field 'tvFuwuwangdian'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // Both lists must be NoScrollRecycleView in the layout; a view of any other class fails the
    // type check.
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", NoScrollRecycleView.class);
    target.llGoods1 = Utils.findRequiredViewAsType(source, R.id.ll_goods_1, "field 'llGoods1'", LinearLayout.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", NoScrollRecycleView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tvShiPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_shi_paymoney, "field 'tvShiPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // Pay is cast to TextView, while the other four clickable views are LinearLayouts.
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pick-up options are bound in the order btn_ziti_2, then btn_ziti_1; the order only
    // affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btn_ziti_2, "field 'btnZiti2' and method 'onClick'");
    target.btnZiti2 = Utils.castView(view, R.id.btn_ziti_2, "field 'btnZiti2'", LinearLayout.class);
    viewBtnZiti2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivZitidian = Utils.findRequiredViewAsType(source, R.id.iv_zitidian, "field 'ivZitidian'", ImageView.class);
    target.tvFuwuwangdianAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian_address, "field 'tvFuwuwangdianAddress'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFuwuwangdianQingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian_qingxuanze, "field 'tvFuwuwangdianQingxuanze'", TextView.class);
    target.tvQingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_qingxuanze, "field 'tvQingxuanze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ziti_1, "field 'btnZiti1' and method 'onClick'");
    target.btnZiti1 = Utils.castView(view, R.id.btn_ziti_1, "field 'btnZiti1'", LinearLayout.class);
    viewBtnZiti1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", LinearLayout.class);
    viewBtnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGoods2 = Utils.findRequiredViewAsType(source, R.id.ll_goods_2, "field 'llGoods2'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsAwardConfirmOrderActivity target = this.target;
    // A second unbind() finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two fields are nulled, so the activity gets null from any of them after
    // unbinding.
    target.btnLlFanhui = null;
    target.tvFuwuwangdian = null;
    target.tvTime1 = null;
    target.recycleView1 = null;
    target.llGoods1 = null;
    target.recycleView2 = null;
    target.etRemark = null;
    target.tvTextNum = null;
    target.tvShiPaymoney = null;
    target.btnPay = null;
    target.btnZiti2 = null;
    target.tvName = null;
    target.ivZitidian = null;
    target.tvFuwuwangdianAddress = null;
    target.tvTime2 = null;
    target.tvPhone = null;
    target.tvFuwuwangdianQingxuanze = null;
    target.tvQingxuanze = null;
    target.btnZiti1 = null;
    target.btnAddress = null;
    target.llGoods2 = null;
    target.llBottom = null;

    // Detaching each listener also frees the anonymous class that captured target in the
    // constructor.
    viewBtnLlFanhui.setOnClickListener(null);
    viewBtnLlFanhui = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnZiti2.setOnClickListener(null);
    viewBtnZiti2 = null;
    viewBtnZiti1.setOnClickListener(null);
    viewBtnZiti1 = null;
    viewBtnAddress.setOnClickListener(null);
    viewBtnAddress = null;
  }
}
