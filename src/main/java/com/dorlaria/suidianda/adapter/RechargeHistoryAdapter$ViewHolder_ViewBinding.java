/*
 * Connects a RechargeHistoryAdapter.ViewHolder to the eight views of one history row, and releases
 * them in unbind. ButterKnife.bind in the holder's constructor leads here, and each field is found
 * by id under the row's root view.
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

public class RechargeHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeHistoryAdapter.ViewHolder target;

  @UiThread
  public RechargeHistoryAdapter$ViewHolder_ViewBinding(RechargeHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the inflated layout, or its view has another class, the lookup
    // throws with the quoted field text. So a constructed holder never starts with a null view
    // field.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView8.class);
    target.tvAnme = Utils.findRequiredViewAsType(source, R.id.tv_anme, "field 'tvAnme'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvRechargeAction = Utils.findRequiredViewAsType(source, R.id.tv_recharge_action, "field 'tvRechargeAction'", TextView.class);
    target.tvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvRechargeTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeHistoryAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvAnme = null;
    target.tvPrice = null;
    target.tvTotalTime = null;
    target.tvRechargeAction = null;
    target.tvRechargeTime = null;
    target.tvDes = null;
    target.llItem = null;
  }
}
