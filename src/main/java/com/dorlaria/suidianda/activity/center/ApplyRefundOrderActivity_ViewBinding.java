/*
 * Wires ApplyRefundOrderActivity's single-item refund form. It fills the activity's text, image,
 * list, edit and layout fields from the source view. The plus and minus icons and the submit
 * button are stored both in activity fields and in this object. All three are routed to the
 * activity's onClick(View), which tells them apart by view id. unbind() clears each field and
 * listener once; a second call throws.
 */
package com.dorlaria.suidianda.activity.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

/**
 * Binds the refund form. The plus and minus icons and the submit button go to onClick(View);
 * unbind() reverses each step.
 */
public class ApplyRefundOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value doubles as the already-unbound flag.
   */
  private ApplyRefundOrderActivity target;

  /**
   * A separate copy of the view, so listener removal in unbind() still works after the activity's
   * btnIvJia has been nulled.
   */
  private View viewBtnIvJia;

  private View viewBtnIvJian;

  private View viewBtnPay;

  public ApplyRefundOrderActivity_ViewBinding(ApplyRefundOrderActivity target) {
    // Uses the decor view, so this constructor is only valid after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundOrderActivity_ViewBinding(final ApplyRefundOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // The same view serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_iv_jia, "field 'btnIvJia' and method 'onClick'");
    // castView throws if the layout element is not an ImageView, so changing the widget type in
    // XML requires changing the field type too.
    target.btnIvJia = Utils.castView(view, R.id.btn_iv_jia, "field 'btnIvJia'", ImageView.class);
    viewBtnIvJia = view;
    // A debounced listener, so quick repeat taps on plus do not each get through before the first
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_iv_jian, "field 'btnIvJian' and method 'onClick'");
    target.btnIvJian = Utils.castView(view, R.id.btn_iv_jian, "field 'btnIvJian'", ImageView.class);
    viewBtnIvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists are the custom NoScrollRecycleView type, so the layout must use that class for
    // these ids.
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", NoScrollRecycleView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", NoScrollRecycleView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvShiPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_shi_paymoney, "field 'tvShiPaymoney'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    // The submit button is a TextView, which the activity can restyle.
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picGoods = Utils.findRequiredViewAsType(source, R.id.pic_goods, "field 'picGoods'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundOrderActivity target = this.target;
    // Throws if unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound in the constructor are nulled here, so the activity must not touch
    // them after unbinding.
    target.tvTitle = null;
    target.tvGoodsPrice = null;
    target.btnIvJia = null;
    target.tvGoodsNum = null;
    target.btnIvJian = null;
    target.recycleView1 = null;
    target.llAdd = null;
    target.etRemark = null;
    target.recycleView2 = null;
    target.llBottom = null;
    target.tvShiPaymoney = null;
    target.tvTextNum = null;
    target.btnPay = null;
    target.picGoods = null;

    // Listeners are removed via this object's own copies, since the activity fields were already
    // cleared above.
    viewBtnIvJia.setOnClickListener(null);
    viewBtnIvJia = null;
    viewBtnIvJian.setOnClickListener(null);
    viewBtnIvJian = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
