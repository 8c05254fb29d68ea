/*
 * Binds the ten views of a RechargeHistoryDesDialogAdapter row holder by id, and clears every one
 * of them on unbind. Lookups are required, so the row layout must contain each id with a view of
 * the stated type. Once unbind has run, the binding keeps no reference to the holder.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class RechargeHistoryDesDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeHistoryDesDialogAdapter.ViewHolder target;

  public RechargeHistoryDesDialogAdapter$ViewHolder_ViewBinding(
      RechargeHistoryDesDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only goes into the error raised when a view is missing or has the
    // wrong type.
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvJinduzhi = Utils.findRequiredViewAsType(source, R.id.tv_jinduzhi, "field 'tvJinduzhi'", TextView.class);
    target.llItemJindu = Utils.findRequiredViewAsType(source, R.id.ll_item_jindu, "field 'llItemJindu'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLing = Utils.findRequiredViewAsType(source, R.id.tv_ling, "field 'tvLing'", TextView.class);
    target.tvLingTime = Utils.findRequiredViewAsType(source, R.id.tv_ling_time, "field 'tvLingTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryDesDialogAdapter.ViewHolder target = this.target;
    // Guards against a second unbind. The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, which releases the holder's references
    // to the row views.
    target.tvTiem = null;
    target.tvTitle = null;
    target.progress = null;
    target.tvJinduzhi = null;
    target.llItemJindu = null;
    target.tvDes = null;
    target.tvState = null;
    target.tvLing = null;
    target.tvLingTime = null;
    target.llItem = null;
  }
}
