/*
 * Binds a ChoiceBranchActivity's views into its fields and wires three of them so that a click
 * calls the activity's onClick with the clicked view. The constructor looks up each required view
 * by id under the source view and throws if one is missing or has the wrong type. It also keeps
 * the three clickable views so that unbind can detach their listeners. unbind is meant to run once
 * after construction; a second call throws because target has already been cleared.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

public class ChoiceBranchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ChoiceBranchActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners, because unbind
   * sets the matching target fields to null before it reaches them.
   */
  private View btnDingweiView;

  private View btnChoiceAddressView;

  private View tvFjfwwdView;

  @UiThread
  public ChoiceBranchActivity_ViewBinding(ChoiceBranchActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceBranchActivity_ViewBinding(final ChoiceBranchActivity target, View source) {
    this.target = target;

    target.tvDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tvDangqian'", TextView.class);
    View view;
    // One lookup serves both the typed field and the click listener; castView checks the type of
    // the view already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.btn_dingwei, "field 'btnDingwei' and method 'onClick'");
    target.btnDingwei = Utils.castView(view, R.id.btn_dingwei, "field 'btnDingwei'", TextView.class);
    btnDingweiView = view;
    // Forwards the click to onClick with the clicked view, so onClick has to tell the three
    // clickable views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choice_address, "field 'btnChoiceAddress' and method 'onClick'");
    target.btnChoiceAddress = Utils.castView(view, R.id.btn_choice_address, "field 'btnChoiceAddress'", LinearLayout.class);
    btnChoiceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", NoScrollRecycleView.class);
    target.tvQxzfwwd = Utils.findRequiredViewAsType(source, R.id.tv_qxzfwwd, "field 'tvQxzfwwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fjfwwd, "field 'tvFjfwwd' and method 'onClick'");
    target.tvFjfwwd = Utils.castView(view, R.id.tv_fjfwwd, "field 'tvFjfwwd'", TextView.class);
    tvFjfwwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDtxz = Utils.findRequiredViewAsType(source, R.id.tv_dtxz, "field 'tvDtxz'", TextView.class);
    target.refreshOrder = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'refreshOrder'", TwinklingRefreshLayout.class);
    target.tvNumWangdian = Utils.findRequiredViewAsType(source, R.id.tv_num_wangdian, "field 'tvNumWangdian'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceBranchActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDangqian = null;
    target.btnDingwei = null;
    target.tvAddress = null;
    target.btnChoiceAddress = null;
    target.recycleView = null;
    target.tvQxzfwwd = null;
    target.tvFjfwwd = null;
    target.tvDtxz = null;
    target.refreshOrder = null;
    target.tvNumWangdian = null;
    target.ivNoData = null;

    // Listeners are detached through the saved views, because the target's fields for these views
    // were set to null just above.
    btnDingweiView.setOnClickListener(null);
    btnDingweiView = null;
    btnChoiceAddressView.setOnClickListener(null);
    btnChoiceAddressView = null;
    tvFjfwwdView.setOnClickListener(null);
    tvFjfwwdView = null;
  }
}
