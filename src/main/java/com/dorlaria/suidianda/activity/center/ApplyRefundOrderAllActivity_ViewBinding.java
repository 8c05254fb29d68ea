/*
 * Wires ApplyRefundOrderAllActivity's layout: the goods and reason lists, the remark field, the
 * amount label and the submit button. The button alone gets a debounced listener that calls the
 * activity's onClick(View). unbind() clears the five fields and that listener, and throws if
 * called twice.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

/**
 * Binds ApplyRefundOrderAllActivity's goods and reason lists, remark, amount and submit button;
 * the submit button goes to onClick.
 */
public class ApplyRefundOrderAllActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards is the already-cleared signal.
   */
  private ApplyRefundOrderAllActivity target;

  private View viewBtnPay;

  public ApplyRefundOrderAllActivity_ViewBinding(ApplyRefundOrderAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundOrderAllActivity_ViewBinding(final ApplyRefundOrderAllActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", NoScrollRecycleView.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", NoScrollRecycleView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvShiPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_shi_paymoney, "field 'tvShiPaymoney'", TextView.class);
    // Looked up once for two roles: the activity's btnPay field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    // Debouncing drops a fast second tap before the activity's own isClick guard is even reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundOrderAllActivity target = this.target;
    // A second unbind() throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.recycleView1 = null;
    target.etRemark = null;
    target.tvShiPaymoney = null;
    target.btnPay = null;

    // The listener is removed through this object's copy, because target.btnPay is already null at
    // this point.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
