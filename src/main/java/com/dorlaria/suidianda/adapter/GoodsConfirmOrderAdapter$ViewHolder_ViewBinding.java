/*
 * Fills the order-confirmation holder's six views from the inflated row and clears them in unbind.
 * The same holder type serves GoodsConfirmOrderAdapter and its two subclasses. ButterKnife.bind in
 * the holder's constructor finds this class by its name.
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

public class GoodsConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsConfirmOrderAdapter.ViewHolder target;

  @UiThread
  public GoodsConfirmOrderAdapter$ViewHolder_ViewBinding(GoodsConfirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or its type differs, so
    // _item_goods_confirm_order_list must provide every id bound below.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // llItem is the view that showGoods attaches the click listener to.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsConfirmOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to the row views.
    target.picGoods = null;
    target.tvTitle = null;
    target.tvGuige = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.llItem = null;
  }
}
