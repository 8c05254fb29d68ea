/*
 * Uses ButterKnife helpers to look up views under a source View, store them in fields of a
 * FiveFragment, and send clicks on twelve of them to that fragment's single onClick method. The
 * constructor does all binding at once, and unbind later reverses it. The private View fields
 * exist only so that unbind can reach the clicked views again and remove their listeners. The
 * target field is the shared state: it is non-null while bound and null after unbind.
 */
package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class FiveFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value means the bindings are
   * gone, which is how a second unbind call is detected.
   */
  private FiveFragment target;

  /**
   * Each of these fields holds the uncast view that got a click listener, so unbind can detach it.
   * They are needed even for the two clickable views that have no field on the fragment.
   */
  private View btnLlHeadView;

  private View btnVipView;

  private View btnJifenView;

  private View btnQiandaoView;

  private View btnShoucangView;

  private View btnOrderView;

  private View btnShangjiazhongxinView;

  private View btnFenxiangView;

  private View btnPingtaishezhiView;

  private View btnTuichudengluView;

  private View btnChongzhihaoliView;

  private View btnYouhuiquanView;

  /**
   * The source is the root view searched by id. Every lookup is required: a missing id or a view
   * of the wrong class stops binding with an error that uses the quoted description. So the layout
   * must contain all these ids with matching widget types before this runs.
   */
  public FiveFragment_ViewBinding(final FiveFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Clickable fields take two steps. First the view is found untyped, then it is cast for the
    // fragment's field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ll_head, "field 'btnLlHead' and method 'onClick'");
    target.btnLlHead = Utils.castView(view, R.id.btn_ll_head, "field 'btnLlHead'", LinearLayout.class);
    btnLlHeadView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs, so a
    // quick double tap reaches onClick once. Every listener passes the clicked view, so onClick
    // has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound for display only and get no listener.
    target.tvJibie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tvJibie'", TextView.class);
    target.ivJibie = Utils.findRequiredViewAsType(source, R.id.iv_jibie, "field 'ivJibie'", ImageView.class);
    target.tvChengzhangzhi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangzhi, "field 'tvChengzhangzhi'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onClick'");
    target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", LinearLayout.class);
    btnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jifen, "field 'btnJifen' and method 'onClick'");
    // This clickable view is cast to TextView rather than LinearLayout. Changing its widget type
    // in the layout means changing the fragment field's type too.
    target.btnJifen = Utils.castView(view, R.id.btn_jifen, "field 'btnJifen'", TextView.class);
    btnJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao' and method 'onClick'");
    target.btnQiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btnQiandao'", TextView.class);
    btnQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
    target.btnShoucang = Utils.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", TextView.class);
    btnShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", LinearLayout.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shangjiazhongxin, "field 'btnShangjiazhongxin' and method 'onClick'");
    target.btnShangjiazhongxin = Utils.castView(view, R.id.btn_shangjiazhongxin, "field 'btnShangjiazhongxin'", LinearLayout.class);
    btnShangjiazhongxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenxiang' and method 'onClick'");
    target.btnFenxiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenxiang'", LinearLayout.class);
    btnFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pingtaishezhi, "field 'btnPingtaishezhi' and method 'onClick'");
    target.btnPingtaishezhi = Utils.castView(view, R.id.btn_pingtaishezhi, "field 'btnPingtaishezhi'", LinearLayout.class);
    btnPingtaishezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuichudenglu, "field 'btnTuichudenglu' and method 'onClick'");
    target.btnTuichudenglu = Utils.castView(view, R.id.btn_tuichudenglu, "field 'btnTuichudenglu'", LinearLayout.class);
    btnTuichudengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are display-only lookups. The RecyclerView is only stored here; nothing in this
    // class gives it an adapter.
    target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    target.tvGouwuzhi = Utils.findRequiredViewAsType(source, R.id.tv_gouwuzhi, "field 'tvGouwuzhi'", TextView.class);
    target.recycleViewVipLing = Utils.findRequiredViewAsType(source, R.id.recycleView_vip_ling, "field 'recycleViewVipLing'", RecyclerView.class);
    // This view is bound only for its click, so no fragment field is set. btnChongzhihaoliView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_chongzhihaoli, "method 'onClick'");
    btnChongzhihaoliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_youhuiquan, "method 'onClick'");
    btnYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases what the constructor set up, in this order: it checks and clears target, nulls the
   * fragment's fields, then detaches listeners. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is nulled. That way the rest of the
    // method still reaches it, while any re-entry sees the cleared state.
    FiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null. Code in the fragment that touches them
    // after unbind will get a NullPointerException.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnLlHead = null;
    target.tvJibie = null;
    target.ivJibie = null;
    target.tvChengzhangzhi = null;
    target.progress = null;
    target.btnVip = null;
    target.btnJifen = null;
    target.btnQiandao = null;
    target.btnShoucang = null;
    target.btnOrder = null;
    target.btnShangjiazhongxin = null;
    target.btnFenxiang = null;
    target.btnPingtaishezhi = null;
    target.btnTuichudenglu = null;
    target.tvChakan = null;
    target.tvGouwuzhi = null;
    target.recycleViewVipLing = null;

    // Each listener is an anonymous class that holds the fragment. Removing it means a view that
    // outlives the binding no longer keeps the fragment reachable, and nulling the field drops
    // this binding's own hold on the view.
    btnLlHeadView.setOnClickListener(null);
    btnLlHeadView = null;
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    btnJifenView.setOnClickListener(null);
    btnJifenView = null;
    btnQiandaoView.setOnClickListener(null);
    btnQiandaoView = null;
    btnShoucangView.setOnClickListener(null);
    btnShoucangView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnShangjiazhongxinView.setOnClickListener(null);
    btnShangjiazhongxinView = null;
    btnFenxiangView.setOnClickListener(null);
    btnFenxiangView = null;
    btnPingtaishezhiView.setOnClickListener(null);
    btnPingtaishezhiView = null;
    btnTuichudengluView.setOnClickListener(null);
    btnTuichudengluView = null;
    btnChongzhihaoliView.setOnClickListener(null);
    btnChongzhihaoliView = null;
    btnYouhuiquanView.setOnClickListener(null);
    btnYouhuiquanView = null;
  }
}
