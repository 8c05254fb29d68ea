/*
 * Binds 37 views from one layout to fields on an OneFragment2B and sends clicks on 13 of them to
 * its single onClick(View) method. The constructor looks each view up by resource id under the
 * given root, casts it to the field's declared class and stores it on the fragment. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind must
 * run at most once after construction: it nulls all 37 fragment fields, then detaches the 13
 * listeners through those private references. Any field added to the constructor needs a matching
 * null in unbind.
 */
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
import com.dorlaria.suidianda.view.RoundImageSwitcher24;
import com.dorlaria.suidianda.view.RoundImageView;

public class OneFragment2B_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses it to detect a repeated call.
   */
  private OneFragment2B target;

  /**
   * These 13 views are the clickable ones, kept here and not read back from the fragment. unbind
   * can then clear their listeners after it has nulled the fragment's fields.
   */
  private View btnCollectView;
  private View btnShareView;
  private View btnPhoneView;
  private View tvAddressView;
  private View btnLlSearchView;
  private View btnChongzhihaoliView;
  private View btnJifenshangchengView;
  private View btnPpAllView;
  private View ivHaowu1View;
  private View ivHaowu2View;
  private View ivDapai1View;
  private View ivDapai2View;
  private View btnTvChoiceView;

  /**
   * The lookups run in declaration order, and the first missing id or wrong view class throws.
   * Bindings made before that point stay on the fragment, and no Unbinder is returned to clear
   * them.
   */
  public OneFragment2B_ViewBinding(final OneFragment2B target, View source) {
    this.target = target;

    View view;
    // A clickable view is found untyped first, so the same reference can be cast into the field
    // and also kept locally for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    btnCollectView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the last handled one has
    // been let through. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to the same target.onClick, so OneFragment2B must branch on
        // v's id to know which of the 13 views was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are fetched and cast in one call, and no private reference is
    // kept for them.
    target.picShop = Utils.findRequiredViewAsType(source, R.id.pic_shop, "field 'picShop'", RoundImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_search, "field 'btnLlSearch' and method 'onClick'");
    target.btnLlSearch = Utils.castView(view, R.id.btn_ll_search, "field 'btnLlSearch'", LinearLayout.class);
    btnLlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhihaoli, "field 'btnChongzhihaoli' and method 'onClick'");
    target.btnChongzhihaoli = Utils.castView(view, R.id.btn_chongzhihaoli, "field 'btnChongzhihaoli'", ImageView.class);
    btnChongzhihaoliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jifenshangcheng, "field 'btnJifenshangcheng' and method 'onClick'");
    target.btnJifenshangcheng = Utils.castView(view, R.id.btn_jifenshangcheng, "field 'btnJifenshangcheng'", ImageView.class);
    btnJifenshangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPphw = Utils.findRequiredViewAsType(source, R.id.tv_pphw, "field 'tvPphw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pp_all, "field 'btnPpAll' and method 'onClick'");
    target.btnPpAll = Utils.castView(view, R.id.btn_pp_all, "field 'btnPpAll'", LinearLayout.class);
    btnPpAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleViewTuijian = Utils.findRequiredViewAsType(source, R.id.recycleView_tuijian, "field 'recycleViewTuijian'", RecyclerView.class);
    target.btnLlPinpaihaowu = Utils.findRequiredViewAsType(source, R.id.btn_ll_pinpaihaowu, "field 'btnLlPinpaihaowu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_haowu_1, "field 'ivHaowu1' and method 'onClick'");
    // Each of the four views in this pattern is cast to RoundImageSwitcher24 and is clickable. Its
    // TextView partner on the next binding gets no listener.
    target.ivHaowu1 = Utils.castView(view, R.id.iv_haowu_1, "field 'ivHaowu1'", RoundImageSwitcher24.class);
    ivHaowu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHaowu1 = Utils.findRequiredViewAsType(source, R.id.tv_haowu_1, "field 'tvHaowu1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_haowu_2, "field 'ivHaowu2' and method 'onClick'");
    target.ivHaowu2 = Utils.castView(view, R.id.iv_haowu_2, "field 'ivHaowu2'", RoundImageSwitcher24.class);
    ivHaowu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHaowu2 = Utils.findRequiredViewAsType(source, R.id.tv_haowu_2, "field 'tvHaowu2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dapai_1, "field 'ivDapai1' and method 'onClick'");
    target.ivDapai1 = Utils.castView(view, R.id.iv_dapai_1, "field 'ivDapai1'", RoundImageSwitcher24.class);
    ivDapai1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDapai1 = Utils.findRequiredViewAsType(source, R.id.tv_dapai_1, "field 'tvDapai1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dapai_2, "field 'ivDapai2' and method 'onClick'");
    target.ivDapai2 = Utils.castView(view, R.id.iv_dapai_2, "field 'ivDapai2'", RoundImageSwitcher24.class);
    ivDapai2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDapai2 = Utils.findRequiredViewAsType(source, R.id.tv_dapai_2, "field 'tvDapai2'", TextView.class);
    target.tvJxsp = Utils.findRequiredViewAsType(source, R.id.tv_jxsp, "field 'tvJxsp'", TextView.class);
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycle_goods, "field 'recycleGoods'", NoScrollRecycleView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // llTop and the line views below are bound as plain View, so only the id must exist in the
    // layout, not any subclass.
    target.llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.tvAddressWangdian = Utils.findRequiredViewAsType(source, R.id.tv_address_wangdian, "field 'tvAddressWangdian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tv_choice, "field 'btnTvChoice' and method 'onClick'");
    target.btnTvChoice = Utils.castView(view, R.id.btn_tv_choice, "field 'btnTvChoice'", TextView.class);
    btnTvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.viewLine10Zhan = Utils.findRequiredView(source, R.id.view_line10_zhan, "field 'viewLine10Zhan'");
    target.viewLineLeft10 = Utils.findRequiredView(source, R.id.view_line_left_10, "field 'viewLineLeft10'");
    target.viewLineRight10 = Utils.findRequiredView(source, R.id.view_line_right_10, "field 'viewLineRight10'");
    target.llViewTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_view_top_title, "field 'llViewTopTitle'", LinearLayout.class);
    // btnLlSearch1 is bound as a LinearLayout with no listener, unlike btnLlSearch above. Taps on
    // it do not reach onClick from this class.
    target.btnLlSearch1 = Utils.findRequiredViewAsType(source, R.id.btn_ll_search1, "field 'btnLlSearch1'", LinearLayout.class);
    target.viewLineZhanLeft5 = Utils.findRequiredView(source, R.id.view_line_zhan_left_5, "field 'viewLineZhanLeft5'");
    target.viewLineZhanRight5 = Utils.findRequiredView(source, R.id.view_line_zhan_right_5, "field 'viewLineZhanRight5'");
    target.llItemTuijian = Utils.findRequiredViewAsType(source, R.id.ll_item_tuijian, "field 'llItemTuijian'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the fragment can still be reached after this.target
    // is cleared.
    OneFragment2B target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before any other work means a second call throws even if this call
    // fails partway through.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // holding it. Code in the fragment that touches these fields after unbind will see null.
    target.btnCollect = null;
    target.btnShare = null;
    target.btnPhone = null;
    target.tvAddress = null;
    target.picShop = null;
    target.tvSearch = null;
    target.btnLlSearch = null;
    target.btnChongzhihaoli = null;
    target.btnJifenshangcheng = null;
    target.tvPphw = null;
    target.btnPpAll = null;
    target.recycleViewTuijian = null;
    target.btnLlPinpaihaowu = null;
    target.ivHaowu1 = null;
    target.tvHaowu1 = null;
    target.ivHaowu2 = null;
    target.tvHaowu2 = null;
    target.ivDapai1 = null;
    target.tvDapai1 = null;
    target.ivDapai2 = null;
    target.tvDapai2 = null;
    target.tvJxsp = null;
    target.recycleGoods = null;
    target.scrollview = null;
    target.llTop = null;
    target.tvAddressWangdian = null;
    target.btnTvChoice = null;
    target.ivHead = null;
    target.viewLine10Zhan = null;
    target.viewLineLeft10 = null;
    target.viewLineRight10 = null;
    target.llViewTopTitle = null;
    target.btnLlSearch1 = null;
    target.viewLineZhanLeft5 = null;
    target.viewLineZhanRight5 = null;
    target.llItemTuijian = null;
    target.ivNoData = null;

    // Each listener captures the fragment, so it is removed from all 13 views. A view that stays
    // alive elsewhere then no longer keeps the fragment reachable, and stray taps no longer reach
    // onClick.
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnLlSearchView.setOnClickListener(null);
    btnLlSearchView = null;
    btnChongzhihaoliView.setOnClickListener(null);
    btnChongzhihaoliView = null;
    btnJifenshangchengView.setOnClickListener(null);
    btnJifenshangchengView = null;
    btnPpAllView.setOnClickListener(null);
    btnPpAllView = null;
    ivHaowu1View.setOnClickListener(null);
    ivHaowu1View = null;
    ivHaowu2View.setOnClickListener(null);
    ivHaowu2View = null;
    ivDapai1View.setOnClickListener(null);
    ivDapai1View = null;
    ivDapai2View.setOnClickListener(null);
    ivDapai2View = null;
    btnTvChoiceView.setOnClickListener(null);
    btnTvChoiceView = null;
  }
}
