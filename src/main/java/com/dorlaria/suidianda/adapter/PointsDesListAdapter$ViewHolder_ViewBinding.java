/*
 * Connects the four view fields of a PointsDesListAdapter row holder to views found by id in the
 * inflated row, and nulls them again on unbind. The holder field doubles as the bound flag: unbind
 * clears it first, so only the first call succeeds and any later one throws IllegalStateException.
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

public class PointsDesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointsDesListAdapter.ViewHolder target;

  @UiThread
  public PointsDesListAdapter$ViewHolder_ViewBinding(PointsDesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class here fails immediately with an exception naming the
    // field, so the row layout must match these four ids and types.
    target.tvTitleJifen = Utils.findRequiredViewAsType(source, R.id.tv_title_jifen, "field 'tvTitleJifen'", TextView.class);
    target.tvTimeJifen = Utils.findRequiredViewAsType(source, R.id.tv_time_jifen, "field 'tvTimeJifen'", TextView.class);
    target.tvMoneyJifen = Utils.findRequiredViewAsType(source, R.id.tv_money_jifen, "field 'tvMoneyJifen'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleJifen = null;
    target.tvTimeJifen = null;
    target.tvMoneyJifen = null;
    target.llItem = null;
  }
}
