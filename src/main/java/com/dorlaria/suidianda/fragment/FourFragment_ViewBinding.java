/*
 * Binds the views of a fragment's layout to fields on a FourFragment and routes clicks on three of
 * them to its onClick. The constructor does all lookups and listener wiring at once against the
 * given root view. unbind undoes both exactly once: it nulls the fragment's fields and detaches
 * the listeners, so afterwards neither side keeps the other reachable.
 */
package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. It doubles as the "still bound" flag that unbind
   * checks.
   */
  private FourFragment target;

  /**
   * These keep the three clickable views only so that unbind can detach their listeners. The
   * fragment's own fields may already have been changed by then.
   */
  private View tvEditView;
  private View btnAllCheckView;
  private View btnTvDelPayView;

  /**
   * Each required lookup fails with an exception carrying its description string if the id is
   * missing from source or the view has another class. A layout change therefore breaks here, not
   * later with a null field.
   */
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    View view;
    target.tvCareNum = Utils.findRequiredViewAsType(source, R.id.tv_care_num, "field 'tvCareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. Nulling
    // this.target in unbind does not release it, which is why unbind also clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, so FourFragment must tell the views apart by
        // v.
        target.onClick(v);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_check, "field 'btnAllCheck' and method 'onClick'");
    target.btnAllCheck = Utils.castView(view, R.id.btn_all_check, "field 'btnAllCheck'", ImageView.class);
    btnAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPriceTotoal = Utils.findRequiredViewAsType(source, R.id.tv_price_totoal, "field 'tvPriceTotoal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_del_pay, "field 'btnTvDelPay' and method 'onClick'");
    target.btnTvDelPay = Utils.castView(view, R.id.btn_tv_del_pay, "field 'btnTvDelPay'", TextView.class);
    btnTvDelPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
  }

  @Override
  public void unbind() {
    FourFragment target = this.target;
    // A second unbind call is rejected, because this.target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCareNum = null;
    target.tvEdit = null;
    target.ivNoData = null;
    target.recycleView = null;
    target.btnAllCheck = null;
    target.tvPriceTotoal = null;
    target.btnTvDelPay = null;
    target.llBottomView = null;
    target.tvHeji = null;

    // Removing the listeners drops their captured fragment reference from the views, which may
    // live on elsewhere in the hierarchy.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    btnAllCheckView.setOnClickListener(null);
    btnAllCheckView = null;
    btnTvDelPayView.setOnClickListener(null);
    btnTvDelPayView = null;
  }
}
