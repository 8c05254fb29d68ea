/*
 * Binds the eight views of an OrderDetailsGoodsUserAdapter.ViewHolder row to their fields by
 * resource id, and releases them on unbind. When the holder calls ButterKnife.bind, each view is
 * found in source, cast to its field's type and assigned. unbind nulls those fields and target, so
 * the holder no longer holds the row's views.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class OrderDetailsGoodsUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private OrderDetailsGoodsUserAdapter.ViewHolder target;

  public OrderDetailsGoodsUserAdapter$ViewHolder_ViewBinding(
      OrderDetailsGoodsUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view type differs.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvTuiDes = Utils.findRequiredViewAsType(source, R.id.tv_tui_des, "field 'tvTuiDes'", TextView.class);
    // tv_tui_state is bound only in this row, not in the Shangjia detail row.
    target.tvTuiState = Utils.findRequiredViewAsType(source, R.id.tv_tui_state, "field 'tvTuiState'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodsUserAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.picGoods = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvTuiDes = null;
    target.tvTuiState = null;
    target.llGoods = null;
    target.tvGuige = null;
  }
}
