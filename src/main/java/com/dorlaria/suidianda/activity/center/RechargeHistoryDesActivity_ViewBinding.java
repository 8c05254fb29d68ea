/*
 * Connects the eight annotated view fields of RechargeHistoryDesActivity to views found by id
 * under a root view, and releases them again in unbind. The one-argument constructor uses the
 * activity's decor view as that root. unbind nulls every field and the stored target, and a second
 * call throws IllegalStateException.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView8;

public class RechargeHistoryDesActivity_ViewBinding implements Unbinder {
  private RechargeHistoryDesActivity target;

  public RechargeHistoryDesActivity_ViewBinding(RechargeHistoryDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeHistoryDesActivity_ViewBinding(RechargeHistoryDesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type, so layout ids and field types must stay in step.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView8.class);
    target.tvAnme = Utils.findRequiredViewAsType(source, R.id.tv_anme, "field 'tvAnme'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvRechargeAction = Utils.findRequiredViewAsType(source, R.id.tv_recharge_action, "field 'tvRechargeAction'", TextView.class);
    target.tvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvRechargeTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.recycleViewItem = Utils.findRequiredViewAsType(source, R.id.recycleView_item, "field 'recycleViewItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryDesActivity target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer references the activity.
    this.target = null;

    target.ivPic = null;
    target.tvAnme = null;
    target.tvPrice = null;
    target.tvTotalTime = null;
    target.tvRechargeAction = null;
    target.tvRechargeTime = null;
    target.tvDes = null;
    target.recycleViewItem = null;
  }
}
