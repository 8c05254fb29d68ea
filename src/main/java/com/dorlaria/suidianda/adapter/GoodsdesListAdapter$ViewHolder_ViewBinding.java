/*
 * Fills the recommended-goods holder's image, title, price and plus button from the inflated row,
 * and nulls them in unbind. ButterKnife.bind in the holder's constructor reaches this class by its
 * name.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class GoodsdesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsdesListAdapter.ViewHolder target;

  @UiThread
  public GoodsdesListAdapter$ViewHolder_ViewBinding(GoodsdesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, so _item_goodsdes_list must keep all
    // four ids.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // btnIvJia is the only view in the row that the adapter gives a click listener.
    target.btnIvJia = Utils.findRequiredViewAsType(source, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsdesListAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.btnIvJia = null;
  }
}
