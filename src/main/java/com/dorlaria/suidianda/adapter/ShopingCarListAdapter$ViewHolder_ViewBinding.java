/*
 * Connects a shopping-cart row holder to the views of its inflated layout, and later releases
 * them. The constructor finds fifteen required views by id and assigns each one directly into the
 * holder's package-visible fields. unbind clears those fields again. unbind can succeed only once,
 * because a second call finds the target already cleared and throws.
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

public class ShopingCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShopingCarListAdapter.ViewHolder target;

  public ShopingCarListAdapter$ViewHolder_ViewBinding(ShopingCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id,
    // or a view of another type, stops binding with an exception whose message uses the quoted
    // field description, so layout ids and these calls must change together.
    target.btnIvCheck = Utils.findRequiredViewAsType(source, R.id.btn_iv_check, "field 'btnIvCheck'", ImageView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
    target.tvYuding = Utils.findRequiredViewAsType(source, R.id.tv_yuding, "field 'tvYuding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnIvJian = Utils.findRequiredViewAsType(source, R.id.btn_iv_jian, "field 'btnIvJian'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.btnIvJia = Utils.findRequiredViewAsType(source, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tvAddCard'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopingCarListAdapter.ViewHolder target = this.target;
    // The field is read into a local and nulled before any view is cleared, so a second call
    // throws here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer points at the views of a discarded
    // layout.
    target.btnIvCheck = null;
    target.tvZhekou = null;
    target.picGoods = null;
    target.tvYuding = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvGuige = null;
    target.tvNum = null;
    target.btnIvJian = null;
    target.tvGoodsNum = null;
    target.btnIvJia = null;
    target.llAdd = null;
    target.tvAddCard = null;
    target.llItem = null;
  }
}
