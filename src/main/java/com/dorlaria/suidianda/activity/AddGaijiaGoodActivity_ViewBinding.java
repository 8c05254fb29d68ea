/*
 * Binds AddGaijiaGoodActivity's back button, search box, list, refresh layout and empty-state view
 * by id. It routes back-button clicks to onViewClicked. unbind clears every field and removes the
 * click listener so the views stop referring to the activity.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class AddGaijiaGoodActivity_ViewBinding implements Unbinder {
  private AddGaijiaGoodActivity target;

  /**
   * The back-button view is kept here so unbind can remove its click listener later.
   */
  private View btnLlFanhuiView;

  public AddGaijiaGoodActivity_ViewBinding(AddGaijiaGoodActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddGaijiaGoodActivity_ViewBinding(final AddGaijiaGoodActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the view throws if the id is absent. The description names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_ll_fanhui, "field 'btnLlFanhui' and method 'onViewClicked'");
    target.btnLlFanhui = Utils.castView(view, R.id.btn_ll_fanhui, "field 'btnLlFanhui'", LinearLayout.class);
    btnLlFanhuiView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddGaijiaGoodActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLlFanhui = null;
    target.etText = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;

    // The listener is removed because it captures the activity, which would otherwise stay
    // reachable through the view.
    btnLlFanhuiView.setOnClickListener(null);
    btnLlFanhuiView = null;
  }
}
