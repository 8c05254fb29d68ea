/*
 * Connects PaihangbangActivity's fields to views found under a root view and routes five clickable
 * views to the activity's single onClick(View), which must tell them apart by id. Each click
 * target is looked up untyped, cast into its field and also held privately so unbind() can detach
 * its listener after the activity's fields are cleared. unbind() nulls every bound field, removes
 * every listener it set, and throws if called a second time.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the ranking screen. Back, the area picker and the three ranking tabs go to
 * onClick(View); unbind() reverses each step.
 */
public class PaihangbangActivity_ViewBinding implements Unbinder {
  private PaihangbangActivity target;

  /**
   * These five references mirror the click targets so unbind() can still reach the views after it
   * has nulled the activity's own fields.
   */
  private View viewTvSheng;

  private View viewBtnBack;

  private View viewBtnShengPaihang;

  private View viewBtnShiPaihang;

  private View viewBtnQuPaihang;

  public PaihangbangActivity_ViewBinding(PaihangbangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaihangbangActivity_ViewBinding(final PaihangbangActivity target, View source) {
    this.target = target;

    View view;
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    // A view that is both a field and a click target is fetched once, then cast for the field; a
    // missing id or wrong type throws right here, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_sheng, "field 'tvSheng' and method 'onClick'");
    target.tvSheng = Utils.castView(view, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    viewTvSheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sheng_paihang, "field 'btnShengPaihang' and method 'onClick'");
    target.btnShengPaihang = Utils.castView(view, R.id.btn_sheng_paihang, "field 'btnShengPaihang'", TextView.class);
    viewBtnShengPaihang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shi_paihang, "field 'btnShiPaihang' and method 'onClick'");
    target.btnShiPaihang = Utils.castView(view, R.id.btn_shi_paihang, "field 'btnShiPaihang'", TextView.class);
    viewBtnShiPaihang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qu_paihang, "field 'btnQuPaihang' and method 'onClick'");
    target.btnQuPaihang = Utils.castView(view, R.id.btn_qu_paihang, "field 'btnQuPaihang'", TextView.class);
    viewBtnQuPaihang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views take no clicks, so a typed lookup is enough and no private reference is
    // kept.
    target.tvDangSheng = Utils.findRequiredViewAsType(source, R.id.tv_dang_sheng, "field 'tvDangSheng'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaihangbangActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; listeners are then removed through the private references, which
    // still point at the views.
    target.ivNoData = null;
    target.tvSheng = null;
    target.btnBack = null;
    target.btnShengPaihang = null;
    target.btnShiPaihang = null;
    target.btnQuPaihang = null;
    target.tvDangSheng = null;
    target.refresh = null;
    target.recycleView = null;

    viewTvSheng.setOnClickListener(null);
    viewTvSheng = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShengPaihang.setOnClickListener(null);
    viewBtnShengPaihang = null;
    viewBtnShiPaihang.setOnClickListener(null);
    viewBtnShiPaihang = null;
    viewBtnQuPaihang.setOnClickListener(null);
    viewBtnQuPaihang = null;
  }
}
