/*
 * Fills GrowthValueActivity's list, refresh layout and empty-state fields from a root view and
 * clears them in unbind(). No listeners are set, so unbind() only has to null fields.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

/**
 * Binds GrowthValueActivity's list, its refresh layout and the empty-state view.
 */
public class GrowthValueActivity_ViewBinding implements Unbinder {
  private GrowthValueActivity target;

  public GrowthValueActivity_ViewBinding(GrowthValueActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GrowthValueActivity_ViewBinding(GrowthValueActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrowthValueActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;
  }
}
