/*
 * Fills the spec-price holder's title, price and row container from the inflated row, and clears
 * them in unbind. ButterKnife.bind in the holder's constructor reaches this class through its
 * name.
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

public class GaijiaGoodDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GaijiaGoodDesAdapter.ViewHolder target;

  @UiThread
  public GaijiaGoodDesAdapter$ViewHolder_ViewBinding(GaijiaGoodDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the stated type, so the row layout
    // must keep all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaijiaGoodDesAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so any later call throws; only the first call
    // clears the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.llItem = null;
  }
}
