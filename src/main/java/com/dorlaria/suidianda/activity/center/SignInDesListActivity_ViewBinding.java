/*
 * Connects SignInDesListActivity's bound fields to the views under a root view, and routes clicks
 * on the two date text views to onViewClicked. Each lookup is required and type-checked. The two
 * clickable views are kept here so unbind can remove their debounced listeners. unbind clears the
 * activity's fields and may run only once; a second call throws.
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

public class SignInDesListActivity_ViewBinding implements Unbinder {
  private SignInDesListActivity target;

  /**
   * Start-date view, kept so unbind can detach its listener.
   */
  private View view7f080422;

  /**
   * End-date view, kept for the same reason as the start-date view.
   */
  private View view7f080420;

  public SignInDesListActivity_ViewBinding(SignInDesListActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignInDesListActivity_ViewBinding(final SignInDesListActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so one instance serves both the field and the listener; both date
    // views forward to onViewClicked, which branches on the view ID.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view7f080422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws an exception naming the field if the layout lacks the ID or the view has another
    // type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.refresh2 = Utils.findRequiredViewAsType(source, R.id.refresh2, "field 'refresh2'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignInDesListActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.recycleView = null;
    target.refresh = null;
    target.recycleView2 = null;
    target.refresh2 = null;
    target.ivNoData = null;

    view7f080422.setOnClickListener(null);
    view7f080422 = null;
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
  }
}
