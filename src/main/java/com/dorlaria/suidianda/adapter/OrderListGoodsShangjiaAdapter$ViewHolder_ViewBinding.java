/*
 * Binds the single cover image of an OrderListGoodsShangjiaAdapter.ViewHolder when
 * ButterKnife.bind runs. unbind nulls that field and target; a second call throws
 * IllegalStateException.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class OrderListGoodsShangjiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListGoodsShangjiaAdapter.ViewHolder target;

  public OrderListGoodsShangjiaAdapter$ViewHolder_ViewBinding(
      OrderListGoodsShangjiaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if iv_pic is missing or is not a RoundImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    OrderListGoodsShangjiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared so a repeated unbind fails the check above.
    this.target = null;

    target.ivPic = null;
  }
}
