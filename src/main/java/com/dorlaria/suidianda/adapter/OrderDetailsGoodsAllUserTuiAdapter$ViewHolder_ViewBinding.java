/*
 * Binds the seven view fields of an OrderDetailsGoodsAllUserTuiAdapter.ViewHolder to child views
 * of an inflated item, and clears them in unbind. The constructor finds each view by id under
 * source and casts it to the field's declared type. unbind drops the stored holder and then nulls
 * each field.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class OrderDetailsGoodsAllUserTuiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodsAllUserTuiAdapter.ViewHolder target;

  public OrderDetailsGoodsAllUserTuiAdapter$ViewHolder_ViewBinding(
      OrderDetailsGoodsAllUserTuiAdapter.ViewHolder target, View source) {
    this.target = target;

    // pic_goods is fetched as RoundImageView, so the layout must declare that type for this id or
    // the lookup fails.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // The two button images are bound separately because the adapter gives each its own click
    // listener.
    target.btnIvJian = Utils.findRequiredViewAsType(source, R.id.btn_iv_jian, "field 'btnIvJian'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.btnIvJia = Utils.findRequiredViewAsType(source, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodsAllUserTuiAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picGoods = null;
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.btnIvJian = null;
    target.tvGoodsNum = null;
    target.btnIvJia = null;
    target.llAdd = null;
  }
}
