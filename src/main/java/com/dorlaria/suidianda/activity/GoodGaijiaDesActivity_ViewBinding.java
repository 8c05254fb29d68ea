/*
 * Binds GoodGaijiaDesActivity's list, submit button, title, price label and item row from the
 * window. Clicks on the submit button and on the price label both go to onViewClicked, which
 * switches on the view id. The two clickable views are kept so unbind can detach their listeners
 * after setting the fields to null; a second unbind throws.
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

import com.dorlaria.suidianda.R;

public class GoodGaijiaDesActivity_ViewBinding implements Unbinder {
  private GoodGaijiaDesActivity target;

  /**
   * The clickable views are saved here because the target's fields for them are set to null before
   * these listeners are removed.
   */
  private View btnComitGaijiaView;

  private View tvPriceView;

  @UiThread
  public GoodGaijiaDesActivity_ViewBinding(GoodGaijiaDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodGaijiaDesActivity_ViewBinding(final GoodGaijiaDesActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_comit_gaijia, "field 'btnComitGaijia' and method 'onViewClicked'");
    target.btnComitGaijia = Utils.castView(view, R.id.btn_comit_gaijia, "field 'btnComitGaijia'", TextView.class);
    btnComitGaijiaView = view;
    // Both listeners pass the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGaijiaDesActivity target = this.target;
    // target doubles as the bound flag: it is cleared here, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.btnComitGaijia = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llItem = null;

    btnComitGaijiaView.setOnClickListener(null);
    btnComitGaijiaView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}
