/*
 * Looks up the collect screen's views under a root view and stores them in the activity's fields.
 * It also routes clicks on the goods and store tab buttons through a debouncing listener to the
 * activity's onClick. unbind reverses this by clearing the fields, dropping both click listeners
 * and forgetting the target, and a second unbind throws.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyCollectActivity target;

  /**
   * Holds the goods tab button so unbind can remove its click listener.
   */
  private View view2131230890;

  /**
   * Holds the store tab button for the same reason.
   */
  private View view2131230979;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under the root, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.btn_goods, "field 'btnGoods' and method 'onClick'");
    target.btnGoods = Utils.castView(view, R.id.btn_goods, "field 'btnGoods'", TextView.class);
    view2131230890 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before handing the view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wangdian, "field 'btnWangdian' and method 'onClick'");
    target.btnWangdian = Utils.castView(view, R.id.btn_wangdian, "field 'btnWangdian'", TextView.class);
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.refresh2 = Utils.findRequiredViewAsType(source, R.id.refresh2, "field 'refresh2'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Calling unbind twice throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoods = null;
    target.btnWangdian = null;
    target.recycleView = null;
    target.refresh = null;
    target.recycleView2 = null;
    target.refresh2 = null;
    target.ivNoData = null;

    // Removing the listeners stops the button views from keeping the activity reachable through
    // the anonymous click handlers.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
  }
}
