/*
 * Wires AboutUsActivity's layout into the activity: the constructor looks up five text views and
 * stores them in the activity's fields. It also looks up three clickable rows and routes all of
 * them to the single onViewClicked(View) handler. The rows are kept only in this object's fields,
 * so unbind() can remove their listeners. unbind() must be called once; a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

/**
 * Binds AboutUsActivity's five texts; the qualification and two agreement rows have no field and
 * all go to onViewClicked.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so a null here marks bindings that were already released.
   */
  private AboutUsActivity target;

  /**
   * Kept only so unbind() can detach the listener; the activity has no field for this row.
   */
  private View viewBtnZizhi;

  private View viewBtnFuwuxieyi;

  private View viewBtnYinsixieyi;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvShengming = Utils.findRequiredViewAsType(source, R.id.tv_shengming, "field 'tvShengming'", TextView.class);
    // Throws if the id is missing from the layout, naming the method it was needed for.
    view = Utils.findRequiredView(source, R.id.btn_zizhi, "method 'onViewClicked'");
    viewBtnZizhi = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one's
    // handling is released, so a fast double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fuwuxieyi, "method 'onViewClicked'");
    viewBtnFuwuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yinsixieyi, "method 'onViewClicked'");
    viewBtnYinsixieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvWeixin = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvShengming = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewBtnZizhi.setOnClickListener(null);
    viewBtnZizhi = null;
    viewBtnFuwuxieyi.setOnClickListener(null);
    viewBtnFuwuxieyi = null;
    viewBtnYinsixieyi.setOnClickListener(null);
    viewBtnYinsixieyi = null;
  }
}
