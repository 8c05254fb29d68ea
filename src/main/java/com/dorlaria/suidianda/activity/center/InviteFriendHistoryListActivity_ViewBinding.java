/*
 * Connects the @BindView fields and the onViewClicked handler of InviteFriendHistoryListActivity
 * to the views in its layout, and later undoes that link. The constructors look up each view by id
 * under a root view, cast it to the field's type and store it in the activity. They also keep
 * every clicked view in a private field. unbind then nulls the activity's fields and removes those
 * listeners. Construction must come before any use of the views, and unbind works only once.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class InviteFriendHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so a null value means the bindings are already gone.
   */
  private InviteFriendHistoryListActivity target;

  private View view7f080089;

  private View view7f0800ea;

  private View view7f0800e8;

  private View view7f080109;

  private View view7f0800a3;

  private View view7f0800e9;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public InviteFriendHistoryListActivity_ViewBinding(InviteFriendHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendHistoryListActivity_ViewBinding(final InviteFriendHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f080089 = view;
    // The listener forwards the click to onViewClicked, which switches on the view id;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_end, "field 'btnStartEnd' and method 'onViewClicked'");
    target.btnStartEnd = Utils.castView(view, R.id.btn_start_end, "field 'btnStartEnd'", TextView.class);
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yiji, "field 'btnYiji' and method 'onViewClicked'");
    target.btnYiji = Utils.castView(view, R.id.btn_yiji, "field 'btnYiji'", TextView.class);
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_erji, "field 'btnErji' and method 'onViewClicked'");
    target.btnErji = Utils.castView(view, R.id.btn_erji, "field 'btnErji'", TextView.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so they are found and cast in one step and are not
    // kept for unbind.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    // btn_start_end2 only triggers onViewClicked and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_start_end2, "method 'onViewClicked'");
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendHistoryListActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, late callbacks see null views; the refreshOrder check in the initDate reply
    // depends on that.
    target.btnBack = null;
    target.btnStartTime = null;
    target.btnStartEnd = null;
    target.btnYiji = null;
    target.btnErji = null;
    target.recycleView = null;
    target.refreshOrder = null;
    target.ivNoData = null;

    // Removing each listener drops the reference it holds back to the activity through the
    // captured target.
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
  }
}
