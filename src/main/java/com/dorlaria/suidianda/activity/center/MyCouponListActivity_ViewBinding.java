/*
 * Connects the coupon activity's annotated fields and its click handler to views found under a
 * given root, and undoes all of that on unbind. Both tab buttons get debouncing listeners that
 * forward to onViewClicked. Those two views are kept here so unbind can detach their listeners.
 * unbind may run once; a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  private View btnDaishiyongView;
  private View btnYishiyongView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set when this is called.
   */
  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws here with a message built from the
    // description string naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_daishiyong, "field 'btnDaishiyong' and method 'onViewClicked'");
    target.btnDaishiyong = Utils.castView(view, R.id.btn_daishiyong, "field 'btnDaishiyong'", TextView.class);
    btnDaishiyongView = view;
    // Ignores a click that arrives before the previous one has finished, which limits duplicate
    // reloads from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yishiyong, "field 'btnYishiyong' and method 'onViewClicked'");
    target.btnYishiyong = Utils.castView(view, R.id.btn_yishiyong, "field 'btnYishiyong'", TextView.class);
    btnYishiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponListActivity target = this.target;
    // target doubles as the bound flag: clearing it below makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDaishiyong = null;
    target.btnYishiyong = null;
    target.recycleView = null;
    target.refreshOrder = null;
    target.ivNoData = null;
    target.llTop = null;

    // Removing the listeners stops the buttons from holding references back to the activity
    // through onViewClicked.
    btnDaishiyongView.setOnClickListener(null);
    btnDaishiyongView = null;
    btnYishiyongView.setOnClickListener(null);
    btnYishiyongView = null;
  }
}
