/*
 * Finds the coupon screen's list, refresh layout and empty-state view under a root view and stores
 * them in the activity's fields. unbind clears those fields and the held target, and a second
 * unbind throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class MyCouponList2Activity_ViewBinding implements Unbinder {
  private MyCouponList2Activity target;

  public MyCouponList2Activity_ViewBinding(MyCouponList2Activity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponList2Activity_ViewBinding(MyCouponList2Activity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponList2Activity target = this.target;
    // A repeated unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshOrder = null;
    target.ivNoData = null;
  }
}
