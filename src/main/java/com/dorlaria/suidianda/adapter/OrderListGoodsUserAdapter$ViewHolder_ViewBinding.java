/*
 * Binds the cover image and discount label of an OrderListGoodsUserAdapter.ViewHolder by resource
 * id when ButterKnife.bind runs. unbind releases both fields and target.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class OrderListGoodsUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListGoodsUserAdapter.ViewHolder target;

  public OrderListGoodsUserAdapter$ViewHolder_ViewBinding(OrderListGoodsUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView.class);
    // Throws IllegalStateException if tv_zhekou is absent or not a TextView, as with iv_pic above.
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListGoodsUserAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvZhekou = null;
  }
}
