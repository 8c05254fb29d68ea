/*
 * Binds SearchGoodsActivity's fields to views looked up by id and routes clicks on the back,
 * search and cart views to target.onClick through ButterKnife's DebouncingOnClickListener. The
 * constructor performs every lookup up front, and unbind reverses it by nulling the fields and
 * detaching the listeners. unbind may run only once.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.EditText;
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

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View btnBackView;
  private View btnTvSearchView;
  private View btnGouwucheView;

  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in its message, when the id is absent.
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in a single
    // findRequiredViewAsType call.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_search, "field 'btnTvSearch' and method 'onClick'");
    target.btnTvSearch = Utils.castView(view, R.id.btn_tv_search, "field 'btnTvSearch'", TextView.class);
    btnTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLlSearch = Utils.findRequiredViewAsType(source, R.id.btn_ll_search, "field 'btnLlSearch'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    target.tvNumCard = Utils.findRequiredViewAsType(source, R.id.tv_num_card, "field 'tvNumCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gouwuche, "field 'btnGouwuche' and method 'onClick'");
    target.btnGouwuche = Utils.castView(view, R.id.btn_gouwuche, "field 'btnGouwuche'", RelativeLayout.class);
    btnGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.etText = null;
    target.btnTvSearch = null;
    target.btnLlSearch = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNoData = null;
    target.tvNumCard = null;
    target.btnGouwuche = null;

    // Removing the click listeners stops these views from reaching the activity through
    // target.onClick after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTvSearchView.setOnClickListener(null);
    btnTvSearchView = null;
    btnGouwucheView.setOnClickListener(null);
    btnGouwucheView = null;
  }
}
