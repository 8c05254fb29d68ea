/*
 * Binds the seven view fields of a MyCouponListAdapter.ViewHolder to child views of an inflated
 * item, and clears them again. The constructor finds each view by id under source and casts it to
 * the field's type. unbind then nulls the stored holder and every field the constructor set.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class MyCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponListAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is missing from source or the view has another type,
   * Utils.findRequiredViewAsType fails instead of leaving the field null. The quoted field name is
   * used to describe that failure.
   */
  public MyCouponListAdapter$ViewHolder_ViewBinding(MyCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvYouhuiName = Utils.findRequiredViewAsType(source, R.id.tv_youhui_name, "field 'tvYouhuiName'", TextView.class);
    target.tvYouhuiMony = Utils.findRequiredViewAsType(source, R.id.tv_youhui_mony, "field 'tvYouhuiMony'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvYishouNum = Utils.findRequiredViewAsType(source, R.id.tv_yishou_num, "field 'tvYishouNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCause = null;
    target.tvYouhuiName = null;
    target.tvYouhuiMony = null;
    target.tvDes = null;
    target.tvUse = null;
    target.tvYishouNum = null;
    target.llItem = null;
  }
}
