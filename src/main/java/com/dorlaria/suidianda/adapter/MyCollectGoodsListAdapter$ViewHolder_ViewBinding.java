/*
 * Binds the fourteen view fields of a MyCollectGoodsListAdapter.ViewHolder from a row view and
 * clears them on unbind. The constructor resolves each id against the row and checks its class. A
 * layout missing one of these views, or holding one of a different class, therefore fails when the
 * holder is created rather than later during binding. Unbind is single-use: it nulls its own
 * target first and throws on any further call.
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

public class MyCollectGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectGoodsListAdapter.ViewHolder target;

  public MyCollectGoodsListAdapter$ViewHolder_ViewBinding(
      MyCollectGoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // picGoods is looked up as RoundImageView, so the pic_goods view in the row layout must be
    // that class or a subclass.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.tvYuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumKucun = Utils.findRequiredViewAsType(source, R.id.tv_num_kucun, "field 'tvNumKucun'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.btnIvJian = Utils.findRequiredViewAsType(source, R.id.btn_iv_jian, "field 'btnIvJian'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.btnIvJia = Utils.findRequiredViewAsType(source, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local lets the field be set to null before the views are released.
    // A repeat call then hits the check.
    MyCollectGoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picGoods = null;
    target.tvZhekou = null;
    target.tvYuding = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvNumKucun = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.btnIvJian = null;
    target.tvGoodsNum = null;
    target.btnIvJia = null;
    target.llAdd = null;
    target.tvAddCard = null;
    target.llItem = null;
  }
}
