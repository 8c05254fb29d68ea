/*
 * Connects PointsMallConfirmOrderActivity to its layout. The constructor looks up each bound view
 * by id, casts it into the activity's field, and wires four clickable views to the activity's
 * onClick, whose switch on the view id picks the action. Those four views are also kept here, so
 * that unbind can detach their listeners after nulling the activity's fields. unbind may run only
 * once per instance.
 */
package com.dorlaria.suidianda.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView;

public class PointsMallConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private PointsMallConfirmOrderActivity target;

  /**
   * Held only so unbind can remove their listeners. btn_ll_time has no field in the activity, so
   * btnLlTimeView is its only reference here.
   */
  private View btnAddressView;
  private View btnPayView;
  private View btnLlFanhuiView;
  private View btnLlTimeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PointsMallConfirmOrderActivity_ViewBinding(PointsMallConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallConfirmOrderActivity_ViewBinding(final PointsMallConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type, so the layout and the field types must stay in
    // step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", LinearLayout.class);
    btnAddressView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on one of
    // these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFuwuwangdian = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian, "field 'tvFuwuwangdian'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvServerTimes = Utils.findRequiredViewAsType(source, R.id.tv_server_times, "field 'tvServerTimes'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvXiadanNum = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_num, "field 'tvXiadanNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_fanhui, "field 'btnLlFanhui' and method 'onClick'");
    target.btnLlFanhui = Utils.castView(view, R.id.btn_ll_fanhui, "field 'btnLlFanhui'", LinearLayout.class);
    btnLlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFuwuwangdianAddress = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian_address, "field 'tvFuwuwangdianAddress'", TextView.class);
    target.tvQingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_qingxuanze, "field 'tvQingxuanze'", TextView.class);
    target.tvFuwuwangdianQingxuanze = Utils.findRequiredViewAsType(source, R.id.tv_fuwuwangdian_qingxuanze, "field 'tvFuwuwangdianQingxuanze'", TextView.class);
    target.ivZitidian = Utils.findRequiredViewAsType(source, R.id.iv_zitidian, "field 'ivZitidian'", ImageView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // Only the listener is attached here; the view is kept solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn_ll_time, "method 'onClick'");
    btnLlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsMallConfirmOrderActivity target = this.target;
    // A second call finds target null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first so it no longer holds the views. Listener
    // removal follows, using the views kept in this object.
    target.tvName = null;
    target.tvPhone = null;
    target.btnAddress = null;
    target.tvFuwuwangdian = null;
    target.ivHead = null;
    target.tvServerName = null;
    target.tvServerTimes = null;
    target.tvMoney = null;
    target.tvXiadanNum = null;
    target.llItem = null;
    target.etRemark = null;
    target.tvTextNum = null;
    target.btnPay = null;
    target.llBottom = null;
    target.btnLlFanhui = null;
    target.tvFuwuwangdianAddress = null;
    target.tvQingxuanze = null;
    target.tvFuwuwangdianQingxuanze = null;
    target.ivZitidian = null;
    target.tvTime1 = null;

    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnLlFanhuiView.setOnClickListener(null);
    btnLlFanhuiView = null;
    btnLlTimeView.setOnClickListener(null);
    btnLlTimeView = null;
  }
}
