/*
 * Connects the annotated fields of SearchBranchActivity to views found under a root view, and
 * sends taps on the back and search buttons to its onClick. With one argument, the root is the
 * window's decor view. Required lookups make a missing id or a wrong view type fail while the
 * binding is being built. unbind sets every field to null and detaches both listeners, and it may
 * be called only once.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.suidianda.R;

public class SearchBranchActivity_ViewBinding implements Unbinder {
  private SearchBranchActivity target;

  private View btnBackView;

  /**
   * Kept so that unbind can detach the search button's listener.
   */
  private View btnTvSearchView;

  public SearchBranchActivity_ViewBinding(SearchBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBranchActivity_ViewBinding(final SearchBranchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Repeat taps are debounced before onClick switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_search, "field 'btnTvSearch' and method 'onClick'");
    target.btnTvSearch = Utils.castView(view, R.id.btn_tv_search, "field 'btnTvSearch'", TextView.class);
    btnTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // ivNoData is bound here like the other views and must be present in the layout, or this
    // lookup fails.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchBranchActivity target = this.target;
    // Binding state is single-use: after the first unbind the target is null and another call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etSearch = null;
    target.btnTvSearch = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;

    // Listeners are detached so the button views no longer hold the activity through the anonymous
    // listeners.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTvSearchView.setOnClickListener(null);
    btnTvSearchView = null;
  }
}
