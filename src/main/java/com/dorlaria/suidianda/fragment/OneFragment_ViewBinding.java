package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

/**
 * Binds OneFragment's views from source. Its nine clickable views go to onClick(View), and each
 * is kept in a field of its own so unbind can detach its listener.
 */
public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  private View viewTvAddress;

  private View viewBtnCollect;

  private View viewBtnPhone;

  private View viewBtnShare;

  private View viewBtnTvChoice;

  private View viewBtnPhbAll;

  private View viewBtnPpAll;

  private View viewBtnLLJifenshangcheng;

  private View viewBtnLlSearch;

  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    target.recycleViewPaihang = Utils.findRequiredViewAsType(source, R.id.recycle_view_paihang, "field 'recycleViewPaihang'", NoScrollRecycleView.class);
    target.recycleViewTuijian = Utils.findRequiredViewAsType(source, R.id.recycleView_tuijian, "field 'recycleViewTuijian'", RecyclerView.class);
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycleGoods'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressWangdian = Utils.findRequiredViewAsType(source, R.id.tv_address_wangdian, "field 'tvAddressWangdian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    viewBtnPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_choice, "field 'btnTvChoice' and method 'onClick'");
    target.btnTvChoice = Utils.castView(view, R.id.btn_tv_choice, "field 'btnTvChoice'", TextView.class);
    viewBtnTvChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaihangbang = Utils.findRequiredViewAsType(source, R.id.tv_paihangbang, "field 'tvPaihangbang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phb_all, "field 'btnPhbAll' and method 'onClick'");
    target.btnPhbAll = Utils.castView(view, R.id.btn_phb_all, "field 'btnPhbAll'", LinearLayout.class);
    viewBtnPhbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPphw = Utils.findRequiredViewAsType(source, R.id.tv_pphw, "field 'tvPphw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pp_all, "field 'btnPpAll' and method 'onClick'");
    target.btnPpAll = Utils.castView(view, R.id.btn_pp_all, "field 'btnPpAll'", TextView.class);
    viewBtnPpAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJfsc = Utils.findRequiredViewAsType(source, R.id.tv_jfsc, "field 'tvJfsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_LL_jifenshangcheng, "field 'btnLLJifenshangcheng' and method 'onClick'");
    target.btnLLJifenshangcheng = Utils.castView(view, R.id.btn_LL_jifenshangcheng, "field 'btnLLJifenshangcheng'", LinearLayout.class);
    viewBtnLLJifenshangcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJxsp = Utils.findRequiredViewAsType(source, R.id.tv_jxsp, "field 'tvJxsp'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_search, "field 'btnLlSearch' and method 'onClick'");
    target.btnLlSearch = Utils.castView(view, R.id.btn_ll_search, "field 'btnLlSearch'", LinearLayout.class);
    viewBtnLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLlPinpaihaowu = Utils.findRequiredViewAsType(source, R.id.btn_ll_pinpaihaowu, "field 'btnLlPinpaihaowu'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", View.class);
    target.ivJifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'ivJifen'", ImageView.class);
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewPaihang = null;
    target.recycleViewTuijian = null;
    target.recycleGoods = null;
    target.tvAddress = null;
    target.tvJifen = null;
    target.picShop = null;
    target.btnCollect = null;
    target.tvAddressWangdian = null;
    target.btnPhone = null;
    target.btnShare = null;
    target.btnTvChoice = null;
    target.tvPaihangbang = null;
    target.btnPhbAll = null;
    target.tvPphw = null;
    target.btnPpAll = null;
    target.tvJfsc = null;
    target.btnLLJifenshangcheng = null;
    target.tvJxsp = null;
    target.scrollview = null;
    target.tvSearch = null;
    target.btnLlSearch = null;
    target.btnLlPinpaihaowu = null;
    target.llTop = null;
    target.ivJifen = null;

    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnPhone.setOnClickListener(null);
    viewBtnPhone = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnTvChoice.setOnClickListener(null);
    viewBtnTvChoice = null;
    viewBtnPhbAll.setOnClickListener(null);
    viewBtnPhbAll = null;
    viewBtnPpAll.setOnClickListener(null);
    viewBtnPpAll = null;
    viewBtnLLJifenshangcheng.setOnClickListener(null);
    viewBtnLLJifenshangcheng = null;
    viewBtnLlSearch.setOnClickListener(null);
    viewBtnLlSearch = null;
  }
}
