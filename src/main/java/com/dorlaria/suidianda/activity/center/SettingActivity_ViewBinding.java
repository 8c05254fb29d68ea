/*
 * Connects SettingActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and casts it into the matching target field. For
 * each view with a click binding, it also keeps the view and attaches a debouncing listener that
 * forwards to target.onClick. unbind reverses this by clearing the target's fields and detaching
 * every listener. It works once only, since a second call finds target null and throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks that bindings are already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each of these keeps a view that received a listener, so that unbind can detach exactly those
   * listeners later.
   */
  private View btnGerenziliaoClick;
  private View btnZhanghaoanquanClick;
  private View tvHuancunClick;
  private View btnClearClick;
  private View btnAboutusClick;
  private View btnUpdateClick;
  private View llItemTuijianClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The single-argument form searches the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_gerenziliao, "field 'btnGerenziliao' and method 'onClick'");
    target.btnGerenziliao = Utils.castView(view, R.id.btn_gerenziliao, "field 'btnGerenziliao'", TextView.class);
    btnGerenziliaoClick = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhanghaoanquan, "field 'btnZhanghaoanquan' and method 'onClick'");
    target.btnZhanghaoanquan = Utils.castView(view, R.id.btn_zhanghaoanquan, "field 'btnZhanghaoanquan'", TextView.class);
    btnZhanghaoanquanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huancun, "field 'tvHuancun' and method 'onClick'");
    target.tvHuancun = Utils.castView(view, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
    tvHuancunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", LinearLayout.class);
    btnClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aboutus, "field 'btnAboutus' and method 'onClick'");
    target.btnAboutus = Utils.castView(view, R.id.btn_aboutus, "field 'btnAboutus'", TextView.class);
    btnAboutusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBanben, btnTuichu and btnCheck get no click listener, so they are fetched with a typed
    // lookup and no view reference is kept for them.
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", LinearLayout.class);
    btnUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnTuichu = Utils.findRequiredViewAsType(source, R.id.btn_tuichu, "field 'btnTuichu'", TextView.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_tuijian, "field 'llItemTuijian' and method 'onClick'");
    target.llItemTuijian = Utils.castView(view, R.id.ll_item_tuijian, "field 'llItemTuijian'", LinearLayout.class);
    llItemTuijianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGerenziliao = null;
    target.btnZhanghaoanquan = null;
    target.tvHuancun = null;
    target.btnClear = null;
    target.btnAboutus = null;
    target.tvBanben = null;
    target.btnUpdate = null;
    target.btnTuichu = null;
    target.btnCheck = null;
    target.llItemTuijian = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    btnGerenziliaoClick.setOnClickListener(null);
    btnGerenziliaoClick = null;
    btnZhanghaoanquanClick.setOnClickListener(null);
    btnZhanghaoanquanClick = null;
    tvHuancunClick.setOnClickListener(null);
    tvHuancunClick = null;
    btnClearClick.setOnClickListener(null);
    btnClearClick = null;
    btnAboutusClick.setOnClickListener(null);
    btnAboutusClick = null;
    btnUpdateClick.setOnClickListener(null);
    btnUpdateClick = null;
    llItemTuijianClick.setOnClickListener(null);
    llItemTuijianClick = null;
  }
}
