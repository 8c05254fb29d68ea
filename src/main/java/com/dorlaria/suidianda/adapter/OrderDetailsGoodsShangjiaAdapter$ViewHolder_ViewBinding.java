/*
 * Wires the eight views of an OrderDetailsGoodsShangjiaAdapter.ViewHolder row to their fields by
 * resource id, and clears them again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind. It finds each view in source, casts it to the field's widget type and assigns
 * it. unbind nulls the same fields and the stored target, so the holder stops referencing the
 * row's views.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class OrderDetailsGoodsShangjiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private OrderDetailsGoodsShangjiaAdapter.ViewHolder target;

  public OrderDetailsGoodsShangjiaAdapter$ViewHolder_ViewBinding(
      OrderDetailsGoodsShangjiaAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, citing the quoted field, if the layout
    // lacks the id or the view has another type, so layout mismatches surface when the holder is
    // created.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTuikuanState = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_state, "field 'tvTuikuanState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvTuiDes = Utils.findRequiredViewAsType(source, R.id.tv_tui_des, "field 'tvTuiDes'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodsShangjiaAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.picGoods = null;
    target.tvTuikuanState = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvTuiDes = null;
    target.llGoods = null;
    target.tvGuige = null;
  }
}
