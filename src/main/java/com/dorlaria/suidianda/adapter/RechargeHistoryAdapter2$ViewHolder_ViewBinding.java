/*
 * Binds the four views of a RechargeHistoryAdapter2 row holder to the matching ids in an inflated
 * row. The same fields are set back to null when the holder is unbound.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class RechargeHistoryAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private RechargeHistoryAdapter2.ViewHolder target;

  public RechargeHistoryAdapter2$ViewHolder_ViewBinding(RechargeHistoryAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one, so a row layout without one of these ids, or with a view of
    // another type, fails while the holder is being built.
    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLing = Utils.findRequiredViewAsType(source, R.id.tv_ling, "field 'tvLing'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryAdapter2.ViewHolder target = this.target;
    // Unbind works once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem = null;
    target.tvState = null;
    target.tvLing = null;
    target.llItem = null;
  }
}
