/*
 * Connects a RechargeActionAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. The constructor runs when ButterKnife.bind is called from the holder's constructor. It
 * fills each view field by looking up its id under the row's root view and assigning the result
 * straight into the holder. unbind reverses this: it nulls every field and can run only once.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView8;

public class RechargeActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RechargeActionAdapter.ViewHolder target;

  @UiThread
  public RechargeActionAdapter$ViewHolder_ViewBinding(RechargeActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that quotes the field text if the id is missing
    // from the layout or the view is not of the given class. So the row layout must contain all
    // thirteen ids with matching view types.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView8.class);
    target.tvAnme = Utils.findRequiredViewAsType(source, R.id.tv_anme, "field 'tvAnme'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRechargeAction = Utils.findRequiredViewAsType(source, R.id.tv_recharge_action, "field 'tvRechargeAction'", TextView.class);
    target.tvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvRechargeTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvNumDangqian = Utils.findRequiredViewAsType(source, R.id.tv_num_dangqian, "field 'tvNumDangqian'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvLingqu = Utils.findRequiredViewAsType(source, R.id.tv_lingqu, "field 'tvLingqu'", TextView.class);
    target.llItemJindu = Utils.findRequiredViewAsType(source, R.id.ll_item_jindu, "field 'llItemJindu'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.recycleViewItem = Utils.findRequiredViewAsType(source, R.id.recycleView_item, "field 'recycleViewItem'", NoScrollRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActionAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running again
    // on an already emptied holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. Any use of these fields
    // after unbind would see null.
    target.ivPic = null;
    target.tvAnme = null;
    target.tvPrice = null;
    target.tvRechargeAction = null;
    target.tvRechargeTime = null;
    target.tvDes = null;
    target.tvTotalTime = null;
    target.tvNumDangqian = null;
    target.progress = null;
    target.tvLingqu = null;
    target.llItemJindu = null;
    target.llItem = null;
    target.recycleViewItem = null;
  }
}
