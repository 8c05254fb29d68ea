/*
 * Connects the annotated fields of PointsMallGoodsDesActivity to views found under a root view,
 * and sends taps on the back and order buttons to its onClick. The one-argument constructor uses
 * the window's decor view as the root. Each lookup is required, so a missing id or a view of the
 * wrong type fails while the binding is being built. unbind clears the fields and click listeners,
 * and it may be called only once.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dorlaria.suidianda.R;

public class PointsMallGoodsDesActivity_ViewBinding implements Unbinder {
  private PointsMallGoodsDesActivity target;

  /**
   * The button view is kept so that unbind can detach its listener after the target's fields have
   * been set to null.
   */
  private View btnBackView;

  private View btnXiadanView;

  public PointsMallGoodsDesActivity_ViewBinding(PointsMallGoodsDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallGoodsDesActivity_ViewBinding(final PointsMallGoodsDesActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ConvenientBanner.class);
    target.tvJifenMoney = Utils.findRequiredViewAsType(source, R.id.tv_jifen_money, "field 'tvJifenMoney'", TextView.class);
    target.tvJifenNum = Utils.findRequiredViewAsType(source, R.id.tv_jifen_num, "field 'tvJifenNum'", TextView.class);
    target.tvJifenName = Utils.findRequiredViewAsType(source, R.id.tv_jifen_name, "field 'tvJifenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat taps before it calls onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xiadan, "field 'btnXiadan' and method 'onClick'");
    target.btnXiadan = Utils.castView(view, R.id.btn_xiadan, "field 'btnXiadan'", TextView.class);
    btnXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXuzhi = Utils.findRequiredViewAsType(source, R.id.tv_xuzhi, "field 'tvXuzhi'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // llTop is declared as a plain View, so it needs no type argument or cast.
    target.llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'");
  }

  @Override
  public void unbind() {
    PointsMallGoodsDesActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvJifenMoney = null;
    target.tvJifenNum = null;
    target.tvJifenName = null;
    target.btnBack = null;
    target.btnXiadan = null;
    target.tvXuzhi = null;
    target.scrollView = null;
    target.llTop = null;

    // Removing the listeners drops the anonymous listeners' reference to the target activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnXiadanView.setOnClickListener(null);
    btnXiadanView = null;
  }
}
