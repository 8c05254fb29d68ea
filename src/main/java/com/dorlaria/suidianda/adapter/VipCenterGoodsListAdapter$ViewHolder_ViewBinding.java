/*
 * Connects the six views of one row layout to the matching fields of a
 * VipCenterGoodsListAdapter.ViewHolder, and clears them later. The constructor finds each view by
 * id under source and stores it on the holder. unbind drops the holder reference and then nulls
 * every field, so the holder no longer keeps the row's views.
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
import com.dorlaria.suidianda.view.RoundImageView8;

public class VipCenterGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCenterGoodsListAdapter.ViewHolder target;

  @UiThread
  public VipCenterGoodsListAdapter$ViewHolder_ViewBinding(VipCenterGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing under source or
    // the view is not of the requested class.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView8.class);
    target.tvAnme = Utils.findRequiredViewAsType(source, R.id.tv_anme, "field 'tvAnme'", TextView.class);
    target.tvGouwuzhi = Utils.findRequiredViewAsType(source, R.id.tv_gouwuzhi, "field 'tvGouwuzhi'", TextView.class);
    target.tvGouwuzhiText = Utils.findRequiredViewAsType(source, R.id.tv_gouwuzhi_text, "field 'tvGouwuzhiText'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterGoodsListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvAnme = null;
    target.tvGouwuzhi = null;
    target.tvGouwuzhiText = null;
    target.tvState = null;
    target.llItem = null;
  }
}
