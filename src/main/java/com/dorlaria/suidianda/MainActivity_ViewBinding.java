/*
 * Connects a MainActivity's view fields to views looked up by id and sends clicks on six of them
 * to its onViewClicked. The constructor writes straight into the activity's fields and keeps its
 * own reference to each clickable view. unbind() nulls the fields first and then uses those saved
 * references to detach the listeners. An instance works once: after unbind() target is null and a
 * second call throws.
 */
package com.dorlaria.suidianda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the five bottom tabs and their icons and labels. The tabs and the middle icon img3 all
 * go to onViewClicked(View); unbind() reverses each step.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held apart from target.btnLy1 because unbind() nulls the activity field before it clears this
   * view's listener.
   */
  private View viewBtnLy1;

  private View viewBtnLy2;

  private View viewBtnLy3;

  private View viewBtnLy4;

  private View viewBtnLy5;

  private View viewImg3;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so every id below must be somewhere in the activity's
    // window; the second constructor accepts any other root.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description, and castView throws if
    // the view is not a LinearLayout; both happen before a listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_ly1, "field 'btnLy1' and method 'onViewClicked'");
    target.btnLy1 = Utils.castView(view, R.id.btn_ly1, "field 'btnLy1'", LinearLayout.class);
    viewBtnLy1 = view;
    // Each listener forwards the clicked view itself, so onViewClicked tells the six sources apart
    // by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly2, "field 'btnLy2' and method 'onViewClicked'");
    target.btnLy2 = Utils.castView(view, R.id.btn_ly2, "field 'btnLy2'", LinearLayout.class);
    viewBtnLy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly3, "field 'btnLy3' and method 'onViewClicked'");
    target.btnLy3 = Utils.castView(view, R.id.btn_ly3, "field 'btnLy3'", LinearLayout.class);
    viewBtnLy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly4, "field 'btnLy4' and method 'onViewClicked'");
    // The fourth tab is cast to RelativeLayout, unlike the other four; changing its type in the
    // layout means changing this cast and the field together.
    target.btnLy4 = Utils.castView(view, R.id.btn_ly4, "field 'btnLy4'", RelativeLayout.class);
    viewBtnLy4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly5, "field 'btnLy5' and method 'onViewClicked'");
    target.btnLy5 = Utils.castView(view, R.id.btn_ly5, "field 'btnLy5'", LinearLayout.class);
    viewBtnLy5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // img3 has its own listener, so onViewClicked can also receive img3's id and has to handle it
    // as well as the tab ids.
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", FrameLayout.class);
    target.tvNumCard = Utils.findRequiredViewAsType(source, R.id.tv_num_card, "field 'tvNumCard'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target at the start makes a repeated unbind() fail at once instead of running on an
    // activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLy1 = null;
    target.btnLy2 = null;
    target.btnLy3 = null;
    target.btnLy4 = null;
    target.btnLy5 = null;
    target.img1 = null;
    target.tv1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.img5 = null;
    target.tv5 = null;
    target.llBottom = null;
    target.llTop = null;
    target.tvNumCard = null;

    // Dropping the listeners also releases the anonymous classes, each of which captured target in
    // the constructor.
    viewBtnLy1.setOnClickListener(null);
    viewBtnLy1 = null;
    viewBtnLy2.setOnClickListener(null);
    viewBtnLy2 = null;
    viewBtnLy3.setOnClickListener(null);
    viewBtnLy3 = null;
    viewBtnLy4.setOnClickListener(null);
    viewBtnLy4 = null;
    viewBtnLy5.setOnClickListener(null);
    viewBtnLy5 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
  }
}
