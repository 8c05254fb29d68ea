/*
 * Links the four views of one growth-value row to the fields of GrowthValueListAdapter.ViewHolder,
 * and later releases them. The constructor finds each view in the inflated row by its id and casts
 * it to the declared type. If an id is missing, the lookup fails and the quoted field name goes
 * into the error message. unbind sets the same four fields back to null.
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

public class GrowthValueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowthValueListAdapter.ViewHolder target;

  @UiThread
  public GrowthValueListAdapter$ViewHolder_ViewBinding(GrowthValueListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthValueListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.llItem = null;
  }
}
