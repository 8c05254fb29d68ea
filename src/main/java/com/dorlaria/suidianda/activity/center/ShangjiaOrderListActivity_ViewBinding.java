/*
 * Connects ShangjiaOrderListActivity's view fields to the views in its layout, sends their clicks
 * to the activity's single onClick method, and undoes all of it when unbound. The constructor
 * finds each view by resource id under a root view, checks it against the field's declared type
 * and stores it on the activity. Fourteen of the seventeen bound views also get a debounced click
 * listener, and this class keeps its own reference to each of those views. unbind may run only
 * once: it nulls the activity's fields, removes the listeners and drops the references held here.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class ShangjiaOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShangjiaOrderListActivity target;

  /**
   * The clickable views are kept here as well as on the activity so unbind can still remove their
   * listeners after the activity's fields have been cleared.
   */
  private View btnDaitihuoView;

  private View btnYitihuoView;

  private View btnTuikuanshouhouView;

  private View tvTimesView;

  private View btnBackView;

  private View ivCloseView;

  private View tvTodayView;

  private View tvYesterdayView;

  private View tv7dayView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View pwDialogCancleView;

  private View pwDialogConfirmView;

  private View llItemDialogView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content hierarchy when this runs.
   */
  public ShangjiaOrderListActivity_ViewBinding(ShangjiaOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is found, cast, remembered and then given a listener, in that order. A
   * missing id or a view of the wrong type makes ButterKnife throw IllegalStateException, and the
   * quoted description in that message names the field.
   */
  public ShangjiaOrderListActivity_ViewBinding(final ShangjiaOrderListActivity target, View source) {
    this.target = target;

    // Reused for every lookup; only the values copied into the fields are kept.
    View view;
    // findRequiredView throws instead of returning null when btn_daitihuo is not in the hierarchy
    // under source.
    view = Utils.findRequiredView(source, R.id.btn_daitihuo, "field 'btnDaitihuo' and method 'onClick'");
    target.btnDaitihuo = Utils.castView(view, R.id.btn_daitihuo, "field 'btnDaitihuo'", TextView.class);
    btnDaitihuoView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the main thread has run, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here passes the clicked view to the same target.onClick, so the activity
        // must tell the buttons apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yitihuo, "field 'btnYitihuo' and method 'onClick'");
    target.btnYitihuo = Utils.castView(view, R.id.btn_yitihuo, "field 'btnYitihuo'", TextView.class);
    btnYitihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuikuanshouhou, "field 'btnTuikuanshouhou' and method 'onClick'");
    target.btnTuikuanshouhou = Utils.castView(view, R.id.btn_tuikuanshouhou, "field 'btnTuikuanshouhou'", TextView.class);
    btnTuikuanshouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener, so the activity field is their only reference and unbind
    // only nulls it; findRequiredViewAsType does the lookup and the cast in one call.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // Although the field is named ivNoData, the iv_no_data view must be a LinearLayout here, or
    // the cast check throws.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_times, "field 'tvTimes' and method 'onClick'");
    target.tvTimes = Utils.castView(view, R.id.tv_times, "field 'tvTimes'", TextView.class);
    tvTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // btn_back must be a LinearLayout in the layout for this cast to pass.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    tvYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7day, "field 'tv7day' and method 'onClick'");
    target.tv7day = Utils.castView(view, R.id.tv_7day, "field 'tv7day'", TextView.class);
    tv7dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The dialog controls are looked up under the same root, so pw_dialog_cancle,
    // pw_dialog_confirm and ll_item_dialog must already be in the activity's hierarchy at bind
    // time.
    view = Utils.findRequiredView(source, R.id.pw_dialog_cancle, "field 'pwDialogCancle' and method 'onClick'");
    target.pwDialogCancle = Utils.castView(view, R.id.pw_dialog_cancle, "field 'pwDialogCancle'", TextView.class);
    pwDialogCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_dialog_confirm, "field 'pwDialogConfirm' and method 'onClick'");
    target.pwDialogConfirm = Utils.castView(view, R.id.pw_dialog_confirm, "field 'pwDialogConfirm'", TextView.class);
    pwDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_dialog, "field 'llItemDialog' and method 'onClick'");
    // ll_item_dialog must be a RelativeLayout in the layout.
    target.llItemDialog = Utils.castView(view, R.id.ll_item_dialog, "field 'llItemDialog'", RelativeLayout.class);
    llItemDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShangjiaOrderListActivity target = this.target;
    // A second call throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields read as null, so code that runs after unbind must
    // not use them.
    target.btnDaitihuo = null;
    target.btnYitihuo = null;
    target.btnTuikuanshouhou = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;
    target.tvTimes = null;
    target.btnBack = null;
    target.ivClose = null;
    target.tvToday = null;
    target.tvYesterday = null;
    target.tv7day = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.pwDialogCancle = null;
    target.pwDialogConfirm = null;
    target.llItemDialog = null;

    // The listeners are removed through the references kept here, because the activity's fields
    // were just cleared. Each listener captures the activity, so removing it also releases the
    // view's hold on the activity.
    btnDaitihuoView.setOnClickListener(null);
    btnDaitihuoView = null;
    btnYitihuoView.setOnClickListener(null);
    btnYitihuoView = null;
    btnTuikuanshouhouView.setOnClickListener(null);
    btnTuikuanshouhouView = null;
    tvTimesView.setOnClickListener(null);
    tvTimesView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvYesterdayView.setOnClickListener(null);
    tvYesterdayView = null;
    tv7dayView.setOnClickListener(null);
    tv7dayView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    pwDialogCancleView.setOnClickListener(null);
    pwDialogCancleView = null;
    pwDialogConfirmView.setOnClickListener(null);
    pwDialogConfirmView = null;
    llItemDialogView.setOnClickListener(null);
    llItemDialogView = null;
  }
}
