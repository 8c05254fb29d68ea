/*
 * Wires TiHuoRenActivity's bound view fields and the btn_add click to views found under a source
 * view, and unbind() reverses both.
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

public class TiHuoRenActivity_ViewBinding implements Unbinder {
  private TiHuoRenActivity target;

  private View btnAddView;

  public TiHuoRenActivity_ViewBinding(TiHuoRenActivity target) {
    // Without an explicit source, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiHuoRenActivity_ViewBinding(final TiHuoRenActivity target, View source) {
    this.target = target;

    View view;
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    // One lookup serves both the field cast and the listener; the view is kept in btnAddView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TiHuoRenActivity target = this.target;
    // Unbinding is one-shot: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.recycleView = null;
    // Nulling refresh here is why TiHuoRenActivity's network callbacks test it before use.
    target.refresh = null;
    target.ivNoData = null;
    target.btnAdd = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
