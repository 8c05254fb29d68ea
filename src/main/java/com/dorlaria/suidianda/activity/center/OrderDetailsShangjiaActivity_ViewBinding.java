/*
 * Finds each of the merchant order activity's annotated views under a root view and assigns it to
 * the matching field, then clears them all again on unbind. No click handlers are attached, so
 * this binder keeps only the target reference. unbind is one-shot: a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

/**
 * Holds only the activity reference, which also serves as the bound flag that unbind checks.
 */
public class OrderDetailsShangjiaActivity_ViewBinding implements Unbinder {
  private OrderDetailsShangjiaActivity target;

  /**
   * Searches from the activity window's decor view, so the content view has to be set before this
   * runs.
   */
  public OrderDetailsShangjiaActivity_ViewBinding(OrderDetailsShangjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsShangjiaActivity_ViewBinding(OrderDetailsShangjiaActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class. The description string names the field in the message.
    target.tvStatePic = Utils.findRequiredViewAsType(source, R.id.tv_state_pic, "field 'tvStatePic'", ImageView.class);
    target.tvStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_state_title, "field 'tvStateTitle'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    // Bound as a plain View, so this lookup does no class check.
    target.ivErweimameng = Utils.findRequiredView(source, R.id.iv_erweimameng, "field 'ivErweimameng'");
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
    // Bound as the project's NoScrollRecycleView, so the layout must declare that class for the
    // cast to pass.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", NoScrollRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderTiTime = Utils.findRequiredViewAsType(source, R.id.tv_order_ti_time, "field 'tvOrderTiTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvStateDes = Utils.findRequiredViewAsType(source, R.id.tv_state_des, "field 'tvStateDes'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llZongji = Utils.findRequiredViewAsType(source, R.id.ll_zongji, "field 'llZongji'", LinearLayout.class);
    target.tvYouhuiquanMoney = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_money, "field 'tvYouhuiquanMoney'", TextView.class);
    target.btnYouhuiquan = Utils.findRequiredViewAsType(source, R.id.btn_youhuiquan, "field 'btnYouhuiquan'", LinearLayout.class);
    target.tvShifuMoney = Utils.findRequiredViewAsType(source, R.id.tv_shifu_money, "field 'tvShifuMoney'", TextView.class);
    target.btnShifu = Utils.findRequiredViewAsType(source, R.id.btn_shifu, "field 'btnShifu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first and the activity's views still be
    // reached below.
    OrderDetailsShangjiaActivity target = this.target;
    // Clearing this.target makes the check fail on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so code that runs after unbind finds
    // no views.
    target.tvStatePic = null;
    target.tvStateTitle = null;
    target.ivErweima = null;
    target.ivErweimameng = null;
    target.llItem1 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.llItem2 = null;
    target.recycleView = null;
    target.tvOrderNo = null;
    target.tvOrderPayTime = null;
    target.tvOrderTiTime = null;
    target.tvOrderRemark = null;
    target.tvStateDes = null;
    target.tvTotalMoney = null;
    target.llZongji = null;
    target.tvYouhuiquanMoney = null;
    target.btnYouhuiquan = null;
    target.tvShifuMoney = null;
    target.btnShifu = null;
  }
}
