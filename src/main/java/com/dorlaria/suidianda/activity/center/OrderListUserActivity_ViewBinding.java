/*
 * Connects OrderListUserActivity's view fields to the views in its layout, and sends clicks on its
 * three tab buttons to its onClick. The one-argument constructor searches under the activity's
 * window decor view. The two-argument constructor looks up each id, and a lookup fails when a
 * required view is missing or has the wrong type. The three button views are kept so that unbind
 * can detach their listeners, and unbind also nulls the activity's fields. Bindings can be cleared
 * only once.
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

public class OrderListUserActivity_ViewBinding implements Unbinder {
  private OrderListUserActivity target;

  private View btnDaitihuoView;
  private View btnYitihuoView;
  private View btnTuikuanshouhouView;

  public OrderListUserActivity_ViewBinding(OrderListUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListUserActivity_ViewBinding(final OrderListUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_daitihuo, "field 'btnDaitihuo' and method 'onClick'");
    target.btnDaitihuo = Utils.castView(view, R.id.btn_daitihuo, "field 'btnDaitihuo'", TextView.class);
    btnDaitihuoView = view;
    // Each button gets a debouncing listener, which filters out rapid repeat taps before calling
    // target.onClick with the tapped view. onClick then tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yitihuo, "field 'btnYitihuo' and method 'onClick'");
    target.btnYitihuo = Utils.castView(view, R.id.btn_yitihuo, "field 'btnYitihuo'", TextView.class);
    btnYitihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuikuanshouhou, "field 'btnTuikuanshouhou' and method 'onClick'");
    target.btnTuikuanshouhou = Utils.castView(view, R.id.btn_tuikuanshouhou, "field 'btnTuikuanshouhou'", TextView.class);
    btnTuikuanshouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListUserActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDaitihuo = null;
    target.btnYitihuo = null;
    target.btnTuikuanshouhou = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;

    // Removing the listeners means the retained button views no longer hold the callbacks that
    // point back to the activity.
    btnDaitihuoView.setOnClickListener(null);
    btnDaitihuoView = null;
    btnYitihuoView.setOnClickListener(null);
    btnYitihuoView = null;
    btnTuikuanshouhouView.setOnClickListener(null);
    btnTuikuanshouhouView = null;
  }
}
