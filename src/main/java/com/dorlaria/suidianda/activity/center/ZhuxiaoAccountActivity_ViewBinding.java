/*
 * Connects ZhuxiaoAccountActivity to its layout. It finds btn_comit, stores it in the activity's
 * btnComit field and routes clicks on it to onClick() through a debouncing listener, and unbind
 * later reverses all of this.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class ZhuxiaoAccountActivity_ViewBinding implements Unbinder {
  private ZhuxiaoAccountActivity target;

  private View viewBtnComit;

  public ZhuxiaoAccountActivity_ViewBinding(ZhuxiaoAccountActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuxiaoAccountActivity_ViewBinding(final ZhuxiaoAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onClick'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    viewBtnComit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuxiaoAccountActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComit = null;

    // Removing the listener drops its reference to the activity.
    viewBtnComit.setOnClickListener(null);
    viewBtnComit = null;
  }
}
