/*
 * Connects a RechargeActionAdapter2.ViewHolder to the four views of one week cell, looking each up
 * by id under the cell's root; unbind clears them again. A lookup throws if its id is absent or
 * the view has another class. unbind can run only once, since it nulls target first and throws if
 * it finds target already null.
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

public class RechargeActionAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private RechargeActionAdapter2.ViewHolder target;

  @UiThread
  public RechargeActionAdapter2$ViewHolder_ViewBinding(RechargeActionAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTiem = Utils.findRequiredViewAsType(source, R.id.tv_tiem, "field 'tvTiem'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLing = Utils.findRequiredViewAsType(source, R.id.tv_ling, "field 'tvLing'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActionAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiem = null;
    target.tvState = null;
    target.tvLing = null;
    target.llItem = null;
  }
}
