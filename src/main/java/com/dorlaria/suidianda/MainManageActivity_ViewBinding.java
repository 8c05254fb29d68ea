/*
 * Fills a MainManageActivity's seven view fields by id and sends clicks on the two tabs to
 * onViewClicked. It keeps its own references to the two clickable views, so unbind() can detach
 * their listeners after the activity fields have been nulled. After one unbind() target is null
 * and any further call throws.
 */
package com.dorlaria.suidianda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the manager shell's two bottom tabs, their icons and labels, and the fragment container.
 * Both tabs go to onViewClicked(View); unbind() reverses each step.
 */
public class MainManageActivity_ViewBinding implements Unbinder {
  private MainManageActivity target;

  private View viewBtnLy1;

  private View viewBtnLy2;

  public MainManageActivity_ViewBinding(MainManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainManageActivity_ViewBinding(final MainManageActivity target, View source) {
    // A missing id or a wrong view type throws from Utils partway through the constructor, and the
    // fields assigned up to that point stay set.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ly1, "field 'btnLy1' and method 'onViewClicked'");
    target.btnLy1 = Utils.castView(view, R.id.btn_ly1, "field 'btnLy1'", LinearLayout.class);
    viewBtnLy1 = view;
    // onViewClicked switches on the id of the forwarded view: btn_ly1 opens page 0 and btn_ly2
    // opens page 1.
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
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // ll_top is the container that showFragment adds both fragments into.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLy1 = null;
    target.btnLy2 = null;
    target.img1 = null;
    target.tv1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.llTop = null;

    // Listeners are removed through the saved views because target's fields were already nulled
    // above.
    viewBtnLy1.setOnClickListener(null);
    viewBtnLy1 = null;
    viewBtnLy2.setOnClickListener(null);
    viewBtnLy2 = null;
  }
}
