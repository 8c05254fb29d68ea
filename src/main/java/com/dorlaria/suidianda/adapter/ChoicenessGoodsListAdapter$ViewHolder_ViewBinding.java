/*
 * Fills the eight views of one featured-goods row into a ChoicenessGoodsListAdapter.ViewHolder and
 * nulls them again on unbind. Every lookup is a required one, so the row layout must contain all
 * eight ids with the listed classes. No listener is attached here. btn_buy and ll_item are plain
 * fields, so any click handling on them comes from the adapter, not from this binding.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class ChoicenessGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoicenessGoodsListAdapter.ViewHolder target;

  /**
   * ButterKnife throws if any of the eight ids is missing from source or has another class. The
   * message names the field from the quoted description.
   */
  @UiThread
  public ChoicenessGoodsListAdapter$ViewHolder_ViewBinding(ChoicenessGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvYuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumKucun = Utils.findRequiredViewAsType(source, R.id.tv_num_kucun, "field 'tvNumKucun'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicenessGoodsListAdapter.ViewHolder target = this.target;
    // Only the first unbind proceeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are cleared, but the views themselves are left as they are.
    target.picGoods = null;
    target.tvYuding = null;
    target.tvTitle = null;
    target.tvNumKucun = null;
    target.tvPrice = null;
    target.tvAddCard = null;
    target.btnBuy = null;
    target.llItem = null;
  }
}
