/*
 * Binds GailiaGoodListActivity's list, refresh layout, empty view and add button from the window,
 * and routes clicks on the add button to onViewClicked. unbind sets those fields to null, detaches
 * the listener, and throws if it is called a second time.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class GailiaGoodListActivity_ViewBinding implements Unbinder {
  private GailiaGoodListActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been set to null.
   */
  private View btnAddGaijiaView;

  @UiThread
  public GailiaGoodListActivity_ViewBinding(GailiaGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GailiaGoodListActivity_ViewBinding(final GailiaGoodListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the window or the view found there has a
    // different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_gaijia, "field 'btnAddGaijia' and method 'onViewClicked'");
    target.btnAddGaijia = Utils.castView(view, R.id.btn_add_gaijia, "field 'btnAddGaijia'", TextView.class);
    btnAddGaijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GailiaGoodListActivity target = this.target;
    // target doubles as the bound flag: it is cleared here, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;
    target.btnAddGaijia = null;

    btnAddGaijiaView.setOnClickListener(null);
    btnAddGaijiaView = null;
  }
}
