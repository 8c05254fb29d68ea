/*
 * Binds ThreeFragment's views and its click handler. The constructor looks each required view up
 * by id in the inflated layout, stores it in the fragment's field, and gives every clickable view
 * a listener that forwards to ThreeFragment.onClick. References to the nine clickable views are
 * also kept here, so unbind can detach their listeners after the fragment's fields have been
 * nulled. The fragment gets this object from ButterKnife.bind in onCreateView and calls unbind
 * from onDestroyView; unbind may run only once.
 */
package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ThreeFragment target;

  /**
   * Kept here because the fragment's fields are cleared first, and btn_tv_xiche has no fragment
   * field at all.
   */
  private View weihuClickView;
  private View huishouClickView;
  private View lingyangClickView;
  private View zufangClickView;
  private View yishengClickView;
  private View jiazengClickView;
  private View falvClickView;
  private View pinzhishenghuoClickView;
  private View xicheClickView;

  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type, and its message names the field from the description string.
    target.tvSuidianda = Utils.findRequiredViewAsType(source, R.id.tv_suidianda, "field 'tvSuidianda'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.marqueeView2 = Utils.findRequiredViewAsType(source, R.id.marqueeView2, "field 'marqueeView2'", MarqueeView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_tv_weihu, "field 'btnTvWeihu' and method 'onClick'");
    target.btnTvWeihu = Utils.castView(view, R.id.btn_tv_weihu, "field 'btnTvWeihu'", ImageView.class);
    weihuClickView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click has finished
    // being handled, then calls doClick, which passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_huishou, "field 'btnTvHuishou' and method 'onClick'");
    target.btnTvHuishou = Utils.castView(view, R.id.btn_tv_huishou, "field 'btnTvHuishou'", ImageView.class);
    huishouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_lingyang, "field 'btnIvLingyang' and method 'onClick'");
    target.btnIvLingyang = Utils.castView(view, R.id.btn_iv_lingyang, "field 'btnIvLingyang'", ImageView.class);
    lingyangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_zufang, "field 'btnIvZufang' and method 'onClick'");
    target.btnIvZufang = Utils.castView(view, R.id.btn_iv_zufang, "field 'btnIvZufang'", ImageView.class);
    zufangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_yisheng, "field 'btnIvYisheng' and method 'onClick'");
    target.btnIvYisheng = Utils.castView(view, R.id.btn_iv_yisheng, "field 'btnIvYisheng'", ImageView.class);
    yishengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_jiazeng, "field 'btnIvJiazeng' and method 'onClick'");
    target.btnIvJiazeng = Utils.castView(view, R.id.btn_iv_jiazeng, "field 'btnIvJiazeng'", ImageView.class);
    jiazengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_falv, "field 'btnIvFalv' and method 'onClick'");
    target.btnIvFalv = Utils.castView(view, R.id.btn_iv_falv, "field 'btnIvFalv'", ImageView.class);
    falvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_pinzhishenghuo, "field 'btnIvPinzhishenghuo' and method 'onClick'");
    target.btnIvPinzhishenghuo = Utils.castView(view, R.id.btn_iv_pinzhishenghuo, "field 'btnIvPinzhishenghuo'", RoundImageView.class);
    pinzhishenghuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, so there is no cast and no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_tv_xiche, "method 'onClick'");
    xicheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds views from the destroyed
    // layout.
    target.tvSuidianda = null;
    target.marqueeView = null;
    target.marqueeView2 = null;
    target.btnTvWeihu = null;
    target.btnTvHuishou = null;
    target.btnIvLingyang = null;
    target.btnIvZufang = null;
    target.btnIvYisheng = null;
    target.btnIvJiazeng = null;
    target.btnIvFalv = null;
    target.btnIvPinzhishenghuo = null;

    // Removing each listener drops the listener's captured reference to the fragment from views
    // that may outlive it.
    weihuClickView.setOnClickListener(null);
    weihuClickView = null;
    huishouClickView.setOnClickListener(null);
    huishouClickView = null;
    lingyangClickView.setOnClickListener(null);
    lingyangClickView = null;
    zufangClickView.setOnClickListener(null);
    zufangClickView = null;
    yishengClickView.setOnClickListener(null);
    yishengClickView = null;
    jiazengClickView.setOnClickListener(null);
    jiazengClickView = null;
    falvClickView.setOnClickListener(null);
    falvClickView = null;
    pinzhishenghuoClickView.setOnClickListener(null);
    pinzhishenghuoClickView = null;
    xicheClickView.setOnClickListener(null);
    xicheClickView = null;
  }
}
