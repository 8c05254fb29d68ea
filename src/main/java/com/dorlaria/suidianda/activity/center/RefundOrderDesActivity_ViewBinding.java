/*
 * Connects RefundOrderDesActivity's @BindView fields to the views of its layout, and clears them
 * again on unbind. The constructor looks up each id under a source view and stores the result in
 * the matching field. By default that source is the activity window's decor view. unbind detaches
 * the activity and sets every one of those fields to null.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

public class RefundOrderDesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private RefundOrderDesActivity target;

  public RefundOrderDesActivity_ViewBinding(RefundOrderDesActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderDesActivity_ViewBinding(RefundOrderDesActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source, and puts the quoted field
    // description into that error. viewLine1 and viewLine2 are plain Views, so no type check is
    // made for them.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    // findRequiredViewAsType also casts to the given class, and fails with the description if the
    // view has another type. For example, it would fail if tv_2_yuan were not a TextView.
    target.tv2Yuan = Utils.findRequiredViewAsType(source, R.id.tv_2_yuan, "field 'tv2Yuan'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.tv3Yuan = Utils.findRequiredViewAsType(source, R.id.tv_3_yuan, "field 'tv3Yuan'", TextView.class);
    target.tv22Yuan = Utils.findRequiredViewAsType(source, R.id.tv_22_yuan, "field 'tv22Yuan'", TextView.class);
    target.tv33Yuan = Utils.findRequiredViewAsType(source, R.id.tv_33_yuan, "field 'tv33Yuan'", TextView.class);
    target.tvCase1 = Utils.findRequiredViewAsType(source, R.id.tv_case_1, "field 'tvCase1'", TextView.class);
    target.tvCase2 = Utils.findRequiredViewAsType(source, R.id.tv_case_2, "field 'tvCase2'", TextView.class);
    target.tvCase3 = Utils.findRequiredViewAsType(source, R.id.tv_case_3, "field 'tvCase3'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    // The custom NoScrollRecycleView and RoundImageView fields are checked against those classes
    // in the same way.
    target.recycleViewState = Utils.findRequiredViewAsType(source, R.id.recycle_view_state, "field 'recycleViewState'", NoScrollRecycleView.class);
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTuiTime = Utils.findRequiredViewAsType(source, R.id.tv_order_tui_time, "field 'tvOrderTuiTime'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.recycleViewPic = Utils.findRequiredViewAsType(source, R.id.recycle_view_pic, "field 'recycleViewPic'", NoScrollRecycleView.class);
    target.tvOrderTuiPic = Utils.findRequiredViewAsType(source, R.id.tv_order_tui_pic, "field 'tvOrderTuiPic'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    RefundOrderDesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null, so any later use of these views there
    // would fail.
    target.viewLine1 = null;
    target.tv2Yuan = null;
    target.viewLine2 = null;
    target.tv3Yuan = null;
    target.tv22Yuan = null;
    target.tv33Yuan = null;
    target.tvCase1 = null;
    target.tvCase2 = null;
    target.tvCase3 = null;
    target.llItem1 = null;
    target.recycleViewState = null;
    target.picGoods = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.llGoods = null;
    target.tvOrderMoney = null;
    target.tvOrderNo = null;
    target.tvOrderTuiTime = null;
    target.tvOrderRemark = null;
    target.recycleViewPic = null;
    target.tvOrderTuiPic = null;
    target.tvGuige = null;
  }
}
