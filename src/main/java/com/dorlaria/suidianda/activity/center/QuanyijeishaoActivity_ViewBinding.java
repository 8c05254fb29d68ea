/*
 * Binds QuanyijeishaoActivity's single WebView field by resource id, using the window's decor view
 * as the default root. unbind nulls that field and then refuses any second call.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class QuanyijeishaoActivity_ViewBinding implements Unbinder {
  private QuanyijeishaoActivity target;

  public QuanyijeishaoActivity_ViewBinding(QuanyijeishaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuanyijeishaoActivity_ViewBinding(QuanyijeishaoActivity target, View source) {
    this.target = target;

    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", WebView.class);
  }

  @Override
  public void unbind() {
    QuanyijeishaoActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeirong = null;
  }
}
