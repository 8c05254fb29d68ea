/*
 * Wires OrderDetailsUserActivity's annotated fields to views found by id under a root view, and
 * hooks the whole-order refund button to onViewClicked; unbind reverses both. The one-argument
 * constructor uses the activity's decor view as that root, so it only works after the layout is
 * set. Lookups go through ButterKnife's required-view helpers, which throw with the quoted field
 * description when an id is missing or the view has the wrong type.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

public class OrderDetailsUserActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can reach its fields; nulling it during unbind marks this binding
   * as spent.
   */
  private OrderDetailsUserActivity target;

  /**
   * Kept apart from target.tvAllTui so unbind can still remove the click listener after that field
   * has been nulled.
   */
  private View tvAllTuiView;

  public OrderDetailsUserActivity_ViewBinding(OrderDetailsUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsUserActivity_ViewBinding(final OrderDetailsUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatePic = Utils.findRequiredViewAsType(source, R.id.tv_state_pic, "field 'tvStatePic'", ImageView.class);
    target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.ivErweimameng = Utils.findRequiredView(source, R.id.iv_erweimameng, "field 'ivErweimameng'");
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFuwuwangdian = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian, "field 'tvFuwuwangdian'", TextView.class);
    target.tvAddressDes = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tvAddressDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", NoScrollRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderTiTime = Utils.findRequiredViewAsType(source, R.id.tv_order_ti_time, "field 'tvOrderTiTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
    target.ivZitidian = Utils.findRequiredViewAsType(source, R.id.iv_zitidian, "field 'ivZitidian'", ImageView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvYouhuiquanMoney = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_money, "field 'tvYouhuiquanMoney'", TextView.class);
    target.btnYouhuiquan = Utils.findRequiredViewAsType(source, R.id.btn_youhuiquan, "field 'btnYouhuiquan'", LinearLayout.class);
    target.tvShifuMoney = Utils.findRequiredViewAsType(source, R.id.tv_shifu_money, "field 'tvShifuMoney'", TextView.class);
    target.btnShifu = Utils.findRequiredViewAsType(source, R.id.btn_shifu, "field 'btnShifu'", LinearLayout.class);
    target.llZongji = Utils.findRequiredViewAsType(source, R.id.ll_zongji, "field 'llZongji'", LinearLayout.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses at once.
    view = Utils.findRequiredView(source, R.id.tv_all_tui, "field 'tvAllTui' and method 'onViewClicked'");
    target.tvAllTui = Utils.castView(view, R.id.tv_all_tui, "field 'tvAllTui'", TextView.class);
    tvAllTuiView = view;
    // The debouncing wrapper ignores further taps until its reset runs on the main thread, so a
    // quick double tap opens the refund screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llAllBack = Utils.findRequiredViewAsType(source, R.id.ll_all_back, "field 'llAllBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsUserActivity target = this.target;
    // A second call throws instead of doing nothing, because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatePic = null;
    target.tvStateTitle = null;
    target.ivErweima = null;
    target.ivErweimameng = null;
    target.llItem1 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvFuwuwangdian = null;
    target.tvAddressDes = null;
    target.tvTime = null;
    target.llItem2 = null;
    target.recycleView = null;
    target.tvOrderNo = null;
    target.tvOrderPayTime = null;
    target.tvOrderTiTime = null;
    target.tvOrderRemark = null;
    target.tvDes1 = null;
    target.ivZitidian = null;
    target.tvTotalMoney = null;
    target.tvYouhuiquanMoney = null;
    target.btnYouhuiquan = null;
    target.tvShifuMoney = null;
    target.btnShifu = null;
    target.llZongji = null;
    target.tvAllTui = null;
    target.llAllBack = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // final target parameter.
    tvAllTuiView.setOnClickListener(null);
    tvAllTuiView = null;
  }
}
