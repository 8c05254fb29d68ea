/*
 * Connects each view field of OrderListShangjiaAdapter.ViewHolder to its view in an inflated row,
 * and later clears those fields again. The constructor looks up every field by resource id with
 * Utils.findRequiredViewAsType. That call throws if the id is absent from the row or names a view
 * of another type, and it uses the quoted field name in the error. unbind hands back the holder
 * and nulls the same fields. It works once per instance, because a second call finds target
 * already null and throws.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class OrderListShangjiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in and later cleared; it is set to null by unbind, which marks
   * the binding as released.
   */
  private OrderListShangjiaAdapter.ViewHolder target;

  public OrderListShangjiaAdapter$ViewHolder_ViewBinding(OrderListShangjiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches inside source, so source must be the inflated item row that holds all
    // fifteen ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.llGoods2 = Utils.findRequiredViewAsType(source, R.id.ll_goods_2, "field 'llGoods2'", RelativeLayout.class);
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.llGoods1 = Utils.findRequiredViewAsType(source, R.id.ll_goods_1, "field 'llGoods1'", LinearLayout.class);
    target.tvYuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListShangjiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind fails at the null check above
    // instead of nulling the fields twice.
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.recycleView = null;
    target.tvPrice2 = null;
    target.tvNum2 = null;
    target.llGoods2 = null;
    target.picGoods = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.llGoods1 = null;
    target.tvYuding = null;
    target.tvDel = null;
    target.tvDes = null;
    target.llItem = null;
  }
}
