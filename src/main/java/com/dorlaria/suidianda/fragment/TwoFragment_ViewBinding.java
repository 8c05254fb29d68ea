/*
 * Connects a TwoFragment's view fields to the views found under a given root view, and sends taps
 * on btn_ll_search to the fragment's onClick. The constructor does every lookup at once, and
 * unbind reverses it. The pair is meant to be used once: a second unbind throws.
 */
package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  /**
   * Holds the clicked view so that unbind can detach its listener after the fragment's own field
   * has been nulled.
   */
  private View btnLlSearchClickView;

  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    // Each required lookup throws at once if the id is missing under source or the view is not of
    // the given type, so a layout mismatch fails here rather than later.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ll_search, "field 'btnLlSearch' and method 'onClick'");
    target.btnLlSearch = Utils.castView(view, R.id.btn_ll_search, "field 'btnLlSearch'", LinearLayout.class);
    btnLlSearchClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.recycleFenlei = Utils.findRequiredViewAsType(source, R.id.recycle_fenlei, "field 'recycleFenlei'", RecyclerView.class);
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycleGoods'", RecyclerView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TwoFragment target = this.target;
    // A null target means unbind already ran, so calling it twice fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.btnLlSearch = null;
    target.recycleFenlei = null;
    target.recycleGoods = null;
    target.etText = null;
    target.ivNoData = null;

    // The listener's inner class keeps a reference to the fragment, so it is removed here.
    btnLlSearchClickView.setOnClickListener(null);
    btnLlSearchClickView = null;
  }
}
