/*
 * Fills PingtaiZizhiActivity's list and refresh-layout fields from its view tree by resource id,
 * and clears them in unbind. It registers no listeners; the activity sets up its own.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class PingtaiZizhiActivity_ViewBinding implements Unbinder {
  private PingtaiZizhiActivity target;

  public PingtaiZizhiActivity_ViewBinding(PingtaiZizhiActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  public PingtaiZizhiActivity_ViewBinding(PingtaiZizhiActivity target, View source) {
    this.target = target;

    target.recycleZizhi = Utils.findRequiredViewAsType(source, R.id.recycle_zizhi, "field 'recycleZizhi'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PingtaiZizhiActivity target = this.target;
    // unbind is one-shot; a repeat call throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleZizhi = null;
    target.refresh = null;
  }
}
