/*
 * Connects the four views of one row layout to the fields of a YueHistoryAdapter.ViewHolder, and
 * clears them in unbind. Each view is found by id under source and stored on the holder. unbind
 * drops target first, so a second call fails its null check.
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

public class YueHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YueHistoryAdapter.ViewHolder target;

  @UiThread
  public YueHistoryAdapter$ViewHolder_ViewBinding(YueHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the field in its message, if the id is absent or the view has a
    // different class.
    target.tvTitleJifen = Utils.findRequiredViewAsType(source, R.id.tv_title_jifen, "field 'tvTitleJifen'", TextView.class);
    target.tvTimeJifen = Utils.findRequiredViewAsType(source, R.id.tv_time_jifen, "field 'tvTimeJifen'", TextView.class);
    target.tvMoneyJifen = Utils.findRequiredViewAsType(source, R.id.tv_money_jifen, "field 'tvMoneyJifen'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YueHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleJifen = null;
    target.tvTimeJifen = null;
    target.tvMoneyJifen = null;
    // After unbind, all four holder fields are null and must not be used.
    target.llItem = null;
  }
}
