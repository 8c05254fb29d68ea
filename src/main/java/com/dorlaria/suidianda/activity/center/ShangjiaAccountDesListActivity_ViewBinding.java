/*
 * Binds the account detail list screen's views to the activity's fields and sends clicks on the
 * start and end time labels to its onViewClicked method. Both labels share that one handler, which
 * must tell them apart by the clicked view. unbind undoes all of it.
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

public class ShangjiaAccountDesListActivity_ViewBinding implements Unbinder {
  private ShangjiaAccountDesListActivity target;

  /**
   * Kept so unbind can detach the click listener from the start-time label.
   */
  private View view7f080422;

  /**
   * Kept so unbind can detach the click listener from the end-time label.
   */
  private View view7f080420;

  public ShangjiaAccountDesListActivity_ViewBinding(ShangjiaAccountDesListActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShangjiaAccountDesListActivity_ViewBinding(final ShangjiaAccountDesListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view7f080422 = view;
    // DebouncingOnClickListener filters out repeated rapid clicks, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    ShangjiaAccountDesListActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.recycleView = null;
    target.refresh = null;
    target.recycleView2 = null;
    target.refresh2 = null;
    target.ivNoData = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view7f080422.setOnClickListener(null);
    view7f080422 = null;
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
  }
}
