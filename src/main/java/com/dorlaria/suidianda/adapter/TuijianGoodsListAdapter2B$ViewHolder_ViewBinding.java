/*
 * Binds the cover, title, price and card views of a 2B recommended-goods row into
 * TuijianGoodsListAdapter2B.ViewHolder. picGoods is looked up as a RoundImageView, so the layout
 * must use that view class at pic_goods or the lookup throws. unbind nulls all four references and
 * can run only once per binding.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

/**
 * Fills the ViewHolder's fields from the _item_tuijian_goods_list2b row.
 */
public class TuijianGoodsListAdapter2B$ViewHolder_ViewBinding implements Unbinder {
  private TuijianGoodsListAdapter2B.ViewHolder target;

  public TuijianGoodsListAdapter2B$ViewHolder_ViewBinding(TuijianGoodsListAdapter2B.ViewHolder target,
      View source) {
    this.target = target;

    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuijianGoodsListAdapter2B.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llItem = null;
  }
}
