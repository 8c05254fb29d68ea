/*
 * Fills the three view fields of PingtaiTuijianActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view, and a missing view fails in
 * findRequiredViewAsType with the field name in its message. unbind nulls target before the
 * fields, so calling it twice throws IllegalStateException.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class PingtaiTuijianActivity_ViewBinding implements Unbinder {
  private PingtaiTuijianActivity target;

  public PingtaiTuijianActivity_ViewBinding(PingtaiTuijianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingtaiTuijianActivity_ViewBinding(PingtaiTuijianActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PingtaiTuijianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;
  }
}
