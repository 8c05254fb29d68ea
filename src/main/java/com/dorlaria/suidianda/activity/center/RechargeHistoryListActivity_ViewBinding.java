/*
 * Connects the ten annotated view fields of RechargeHistoryListActivity to views found by id, and
 * routes clicks on btn_yiji and btn_erji to onViewClicked. It keeps those two buttons in
 * view2131230985 and view2131230883 so that unbind can detach their listeners. unbind nulls each
 * field, the target and both kept views, and a second call throws IllegalStateException.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class RechargeHistoryListActivity_ViewBinding implements Unbinder {
  private RechargeHistoryListActivity target;

  private View view2131230985;

  private View view2131230883;

  public RechargeHistoryListActivity_ViewBinding(RechargeHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public RechargeHistoryListActivity_ViewBinding(final RechargeHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    // Looked up once as a plain View so the same reference is cast into the field, kept for unbind
    // and given the listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_yiji, "field 'btnYiji' and method 'onViewClicked'");
    target.btnYiji = Utils.castView(view, R.id.btn_yiji, "field 'btnYiji'", TextView.class);
    view2131230985 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not trigger two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, whose id onViewClicked switches on.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_erji, "field 'btnErji' and method 'onViewClicked'");
    target.btnErji = Utils.castView(view, R.id.btn_erji, "field 'btnErji'", TextView.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", RelativeLayout.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.refresh2 = Utils.findRequiredViewAsType(source, R.id.refresh2, "field 'refresh2'", TwinklingRefreshLayout.class);
    target.ivNoData2 = Utils.findRequiredViewAsType(source, R.id.iv_no_data2, "field 'ivNoData2'", LinearLayout.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;
    target.btnYiji = null;
    target.btnErji = null;
    target.llItem1 = null;
    target.recycleView2 = null;
    target.refresh2 = null;
    target.ivNoData2 = null;
    target.llItem2 = null;

    // Removing the listeners stops the kept buttons from holding the activity through the captured
    // target.
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
  }
}
