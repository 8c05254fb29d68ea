/*
 * Connects PointsMallActivity's points text, two tab buttons, list, refresh layout and empty view
 * to views found under a root view, and routes both tab buttons to onViewClicked(View). The tabs
 * are kept in private references so unbind() can remove their listeners after the activity's
 * fields are nulled; a second unbind() throws.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

/**
 * Binds PointsMallActivity's points text, its two tabs (both to onViewClicked), the list, its
 * refresh layout and the empty-state view.
 */
public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  /**
   * Both tab views are held here only so unbind() can detach their listeners.
   */
  private View viewBtnDuihuan;

  private View viewBtnMingxi;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(final PointsMallActivity target, View source) {
    this.target = target;

    View view;
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    // The tab is fetched untyped, cast for the field, then given a listener; a missing id or wrong
    // view type throws during construction.
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = Utils.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
    viewBtnDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call the same method; onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mingxi, "field 'btnMingxi' and method 'onViewClicked'");
    target.btnMingxi = Utils.castView(view, R.id.btn_mingxi, "field 'btnMingxi'", TextView.class);
    viewBtnMingxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycleView, refresh and ivNoData must be bound before the activity's initViews() runs,
    // since it uses them right away.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // A cleared target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJifen = null;
    target.btnDuihuan = null;
    target.btnMingxi = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;

    // Listeners are removed through the private references because the activity's fields were
    // nulled just above.
    viewBtnDuihuan.setOnClickListener(null);
    viewBtnDuihuan = null;
    viewBtnMingxi.setOnClickListener(null);
    viewBtnMingxi = null;
  }
}
