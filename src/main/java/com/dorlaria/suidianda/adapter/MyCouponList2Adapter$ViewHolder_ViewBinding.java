/*
 * Wires the seven view fields of a MyCouponList2Adapter.ViewHolder to views in a row and clears
 * them again. Each lookup in the constructor checks the view's id and class. If either is wrong,
 * it throws with a message naming the field. Unbind may be called once; a second call throws
 * because the target is already null.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class MyCouponList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponList2Adapter.ViewHolder target;

  public MyCouponList2Adapter$ViewHolder_ViewBinding(MyCouponList2Adapter.ViewHolder target,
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
    // The local copy keeps the holder reachable while the field itself is nulled first, which
    // marks this binding as spent.
    MyCouponList2Adapter.ViewHolder target = this.target;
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
