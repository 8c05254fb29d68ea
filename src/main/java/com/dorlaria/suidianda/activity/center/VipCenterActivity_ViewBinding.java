/*
 * Connects VipCenterActivity's annotated view fields to views found by id in a source view, which
 * is the window's decor view when only the activity is given. Each lookup throws if the id is
 * missing or the view has the wrong type. The back, zhangcheng and quanyijieshao views also get
 * click listeners that forward to target.onClick. Those three views are kept so that unbind can
 * detach their listeners. unbind clears every bound field and may run only once.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private VipCenterActivity target;

  /**
   * These three are kept only so unbind can remove the click listeners from those views.
   */
  private View viewBtnBack;
  private View viewBtnZhangcheng;
  private View viewBtnQuanyijieshao;

  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Searches from the decor view, so the activity's layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener lets taps that arrive in quick succession trigger onClick only
    // once, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJibie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tvJibie'", TextView.class);
    target.tvChengzhanzhi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhanzhi, "field 'tvChengzhanzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangcheng, "field 'btnZhangcheng' and method 'onClick'");
    target.btnZhangcheng = Utils.castView(view, R.id.btn_zhangcheng, "field 'btnZhangcheng'", LinearLayout.class);
    viewBtnZhangcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnNum2 = Utils.findRequiredViewAsType(source, R.id.btn_num2, "field 'btnNum2'", TextView.class);
    target.btnNum3 = Utils.findRequiredViewAsType(source, R.id.btn_num3, "field 'btnNum3'", TextView.class);
    target.ivJibie = Utils.findRequiredViewAsType(source, R.id.iv_jibie, "field 'ivJibie'", ImageView.class);
    target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_vip, "field 'btnVip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_quanyijieshao, "field 'btnQuanyijieshao' and method 'onClick'");
    target.btnQuanyijieshao = Utils.castView(view, R.id.btn_quanyijieshao, "field 'btnQuanyijieshao'", TextView.class);
    viewBtnQuanyijieshao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleViewGoods = Utils.findRequiredViewAsType(source, R.id.recycleView_goods, "field 'recycleViewGoods'", RecyclerView.class);
    target.goodsReBg = Utils.findRequiredViewAsType(source, R.id.goods_re_bg, "field 'goodsReBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvJibie = null;
    target.tvChengzhanzhi = null;
    target.btnZhangcheng = null;
    target.progress = null;
    target.tvNum = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.ivJibie = null;
    target.btnVip = null;
    target.btnQuanyijieshao = null;
    target.recycleViewGoods = null;
    target.goodsReBg = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnZhangcheng.setOnClickListener(null);
    viewBtnZhangcheng = null;
    viewBtnQuanyijieshao.setOnClickListener(null);
    viewBtnQuanyijieshao = null;
  }
}
