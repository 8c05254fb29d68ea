/*
 * Binds the six view fields of a OneManageFragmentListAdapter.ViewHolder to child views of an
 * inflated item, and clears them in unbind. The constructor finds each view by id under source and
 * casts it. unbind nulls the stored holder first, then each field.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class OneManageFragmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneManageFragmentListAdapter.ViewHolder target;

  public OneManageFragmentListAdapter$ViewHolder_ViewBinding(
      OneManageFragmentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail instead of leaving the field
    // null.
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGaijia = Utils.findRequiredViewAsType(source, R.id.tv_gaijia, "field 'tvGaijia'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneManageFragmentListAdapter.ViewHolder target = this.target;
    // Throws on a second call because target is already null, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picGoods = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvGaijia = null;
    target.llItem = null;
  }
}
