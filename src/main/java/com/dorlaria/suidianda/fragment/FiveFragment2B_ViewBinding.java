/*
 * Wires the views of one inflated layout into fields of a FiveFragment2B and routes clicks on
 * fourteen of those views to the fragment's single onClick method. The constructor looks each view
 * up by resource id under the given root, casts it to the field's declared type and stores it on
 * the fragment. For each clickable view it also keeps its own reference and attaches a debouncing
 * listener. unbind must run once after the constructor: it nulls every fragment field it set and
 * detaches each listener, so the views no longer hold the fragment.
 */
package com.dorlaria.suidianda.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.view.RoundImageView8;

/**
 * Implements Unbinder so whoever creates the binding can later release it through a single unbind
 * call without knowing the fragment's fields.
 */
public class FiveFragment2B_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as the sign
   * that the bindings are already gone.
   */
  private FiveFragment2B target;

  /**
   * Each of these fields holds the same view object that was given a click listener. unbind clears
   * the matching fragment fields first, so it still needs these references to remove the
   * listeners.
   */
  private View pingtaishezhiClick;
  private View llHeadClick;
  private View jifenClick;
  private View youhuiquanClick;
  private View qiandaoClick;
  private View shoucangClick;
  private View vipClick;
  private View zhuanshujiangpinClick;
  private View geqiqupaimingClick;
  private View orderClick;
  private View shangjiazhongxinClick;
  private View fenxiangClick;
  private View tuichudengluClick;
  private View tvYuyueClick;

  /**
   * source is the root to search under, and every lookup below is required. A layout lacking any
   * of these ids, or using a different widget type for one, makes construction fail with an
   * IllegalStateException whose message includes the quoted field description, leaving the
   * fragment with only the fields assigned before that point.
   */
  public FiveFragment2B_ViewBinding(final FiveFragment2B target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once into it, then cast for the
    // fragment field, saved for unbind and given its listener, so all four steps act on one
    // object.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The description names both the field and onClick, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_pingtaishezhi, "field 'btnPingtaishezhi' and method 'onClick'");
    // castView checks that the found view is an ImageView, so a different widget type fails here
    // rather than later inside the fragment.
    target.btnPingtaishezhi = Utils.castView(view, R.id.btn_pingtaishezhi, "field 'btnPingtaishezhi'", ImageView.class);
    pingtaishezhiClick = view;
    // All fourteen listeners share the library's debounce state. After one accepted click, any tap
    // on these views is ignored until the main thread runs the re-enable step the library posts,
    // which keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, so the fragment's onClick has to tell the
        // fourteen views apart by the view it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ll_head, "field 'btnLlHead' and method 'onClick'");
    target.btnLlHead = Utils.castView(view, R.id.btn_ll_head, "field 'btnLlHead'", LinearLayout.class);
    llHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jifen, "field 'btnJifen' and method 'onClick'");
    target.btnJifen = Utils.castView(view, R.id.btn_jifen, "field 'btnJifen'", TextView.class);
    jifenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_youhuiquan, "field 'btnYouhuiquan' and method 'onClick'");
    target.btnYouhuiquan = Utils.castView(view, R.id.btn_youhuiquan, "field 'btnYouhuiquan'", TextView.class);
    youhuiquanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao' and method 'onClick'");
    target.btnQiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btnQiandao'", TextView.class);
    qiandaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
    target.btnShoucang = Utils.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", TextView.class);
    shoucangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The display-only views from here to tvChakan get no listener, so they have no click field
    // and unbind only nulls them.
    target.ivJibie = Utils.findRequiredViewAsType(source, R.id.iv_jibie, "field 'ivJibie'", ImageView.class);
    target.tvJibie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tvJibie'", TextView.class);
    target.tvGouwuzhi = Utils.findRequiredViewAsType(source, R.id.tv_gouwuzhi, "field 'tvGouwuzhi'", TextView.class);
    target.tvChengzhangzhi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhangzhi, "field 'tvChengzhangzhi'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    // btnVip is cast as a LinearLayout, so onClick receives this container as the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onClick'");
    target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", LinearLayout.class);
    vipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llJiangpin = Utils.findRequiredViewAsType(source, R.id.ll_jiangpin, "field 'llJiangpin'", LinearLayout.class);
    // Bound with findRequiredView and no cast, so any widget type under this id is accepted and
    // the field stays a plain View.
    target.ViewZhuanshuaBottom = Utils.findRequiredView(source, R.id._view_zhuanshua_bottom, "field 'ViewZhuanshuaBottom'");
    target.recycleViewVipLing = Utils.findRequiredViewAsType(source, R.id.recycleView_vip_ling, "field 'recycleViewVipLing'", RecyclerView.class);
    // Although the id and field begin with ll, the cast requires a TextView; if the layout used a
    // LinearLayout here, this cast would fail.
    view = Utils.findRequiredView(source, R.id.ll_zhuanshujiangpin, "field 'llZhuanshujiangpin' and method 'onClick'");
    target.llZhuanshujiangpin = Utils.castView(view, R.id.ll_zhuanshujiangpin, "field 'llZhuanshujiangpin'", TextView.class);
    zhuanshujiangpinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_geqiqupaiming, "field 'btnGeqiqupaiming' and method 'onClick'");
    target.btnGeqiqupaiming = Utils.castView(view, R.id.btn_geqiqupaiming, "field 'btnGeqiqupaiming'", TextView.class);
    geqiqupaimingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three groups of six lookups below bind parallel slots numbered 1 to 3. Each group has an
    // iv_head of the custom RoundImageView8 type, an iv_dengji, a tv_dengji, an ll_dengji, a
    // tv_name and an ll container, and none of them is clickable.
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_1, "field 'ivHead1'", RoundImageView8.class);
    target.ivDengji1Xiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji1_xiaofei, "field 'ivDengji1Xiaofei'", ImageView.class);
    target.tv1Dengji = Utils.findRequiredViewAsType(source, R.id.tv_1_dengji, "field 'tv1Dengji'", TextView.class);
    target.ll1Dengji = Utils.findRequiredViewAsType(source, R.id.ll_1_dengji, "field 'll1Dengji'", LinearLayout.class);
    target.tv1Name = Utils.findRequiredViewAsType(source, R.id.tv_1_name, "field 'tv1Name'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'ivHead2'", RoundImageView8.class);
    target.ivDengji2Xiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji2_xiaofei, "field 'ivDengji2Xiaofei'", ImageView.class);
    target.tv2Dengji = Utils.findRequiredViewAsType(source, R.id.tv_2_dengji, "field 'tv2Dengji'", TextView.class);
    target.ll2Dengji = Utils.findRequiredViewAsType(source, R.id.ll_2_dengji, "field 'll2Dengji'", LinearLayout.class);
    target.tv2Name = Utils.findRequiredViewAsType(source, R.id.tv_2_name, "field 'tv2Name'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head_3, "field 'ivHead3'", RoundImageView8.class);
    target.ivDengji3Xiaofei = Utils.findRequiredViewAsType(source, R.id.iv_dengji3_xiaofei, "field 'ivDengji3Xiaofei'", ImageView.class);
    target.tv3Dengji = Utils.findRequiredViewAsType(source, R.id.tv_3_dengji, "field 'tv3Dengji'", TextView.class);
    target.ll3Dengji = Utils.findRequiredViewAsType(source, R.id.ll_3_dengji, "field 'll3Dengji'", LinearLayout.class);
    target.tv3Name = Utils.findRequiredViewAsType(source, R.id.tv_3_name, "field 'tv3Name'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // The four LinearLayout views from here to btnTuichudenglu follow the same pattern as above:
    // look up, cast, keep for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", LinearLayout.class);
    orderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shangjiazhongxin, "field 'btnShangjiazhongxin' and method 'onClick'");
    target.btnShangjiazhongxin = Utils.castView(view, R.id.btn_shangjiazhongxin, "field 'btnShangjiazhongxin'", LinearLayout.class);
    shangjiazhongxinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenxiang' and method 'onClick'");
    target.btnFenxiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenxiang'", LinearLayout.class);
    fenxiangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuichudenglu, "field 'btnTuichudenglu' and method 'onClick'");
    target.btnTuichudenglu = Utils.castView(view, R.id.btn_tuichudenglu, "field 'btnTuichudenglu'", LinearLayout.class);
    tuichudengluClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llJyqw = Utils.findRequiredViewAsType(source, R.id.ll_jyqw, "field 'llJyqw'", LinearLayout.class);
    // tv_chengzhanzhi is a separate id from tv_chengzhangzhi bound earlier, so both must exist in
    // the layout.
    target.tvChengzhanzhi = Utils.findRequiredViewAsType(source, R.id.tv_chengzhanzhi, "field 'tvChengzhanzhi'", TextView.class);
    // Despite the iv prefix, this field is cast as a LinearLayout, so the layout's iv_no_data must
    // be a LinearLayout or a subclass.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", LinearLayout.class);
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    // The listener goes on btn_tv_yuyue, the LinearLayout, not on the tv_yuyue TextView bound just
    // above.
    view = Utils.findRequiredView(source, R.id.btn_tv_yuyue, "field 'btnTvYuyue' and method 'onClick'");
    target.btnTvYuyue = Utils.castView(view, R.id.btn_tv_yuyue, "field 'btnTvYuyue'", LinearLayout.class);
    tvYuyueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This last binding is not clickable, so the click fields end with tvYuyueClick.
    target.llYuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'llYuyue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the fragment.
    FiveFragment2B target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields, so the binding itself no longer holds the fragment once
    // unbind returns.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping the
    // views reachable. After this, fragment code that touches these fields gets a
    // NullPointerException until a new binding is made.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnPingtaishezhi = null;
    target.btnLlHead = null;
    target.btnJifen = null;
    target.btnYouhuiquan = null;
    target.btnQiandao = null;
    target.btnShoucang = null;
    target.ivJibie = null;
    target.tvJibie = null;
    target.tvGouwuzhi = null;
    target.tvChengzhangzhi = null;
    target.progress = null;
    target.tvChakan = null;
    target.btnVip = null;
    target.llJiangpin = null;
    target.ViewZhuanshuaBottom = null;
    target.recycleViewVipLing = null;
    target.llZhuanshujiangpin = null;
    target.btnGeqiqupaiming = null;
    target.ivHead1 = null;
    target.ivDengji1Xiaofei = null;
    target.tv1Dengji = null;
    target.ll1Dengji = null;
    target.tv1Name = null;
    target.ll1 = null;
    target.ivHead2 = null;
    target.ivDengji2Xiaofei = null;
    target.tv2Dengji = null;
    target.ll2Dengji = null;
    target.tv2Name = null;
    target.ll2 = null;
    target.ivHead3 = null;
    target.ivDengji3Xiaofei = null;
    target.tv3Dengji = null;
    target.ll3Dengji = null;
    target.tv3Name = null;
    target.ll3 = null;
    target.btnOrder = null;
    target.btnShangjiazhongxin = null;
    target.btnFenxiang = null;
    target.btnTuichudenglu = null;
    target.llJyqw = null;
    target.tvChengzhanzhi = null;
    target.ivNoData = null;
    target.tvYuyue = null;
    target.btnTvYuyue = null;
    target.llYuyue = null;

    // Each listener is an anonymous class holding the final target parameter, so a view that kept
    // its listener would still hold the fragment; removing the listener cuts that link. These
    // calls go through the click fields because the fragment's matching fields are already null.
    pingtaishezhiClick.setOnClickListener(null);
    pingtaishezhiClick = null;
    llHeadClick.setOnClickListener(null);
    llHeadClick = null;
    jifenClick.setOnClickListener(null);
    jifenClick = null;
    youhuiquanClick.setOnClickListener(null);
    youhuiquanClick = null;
    qiandaoClick.setOnClickListener(null);
    qiandaoClick = null;
    shoucangClick.setOnClickListener(null);
    shoucangClick = null;
    vipClick.setOnClickListener(null);
    vipClick = null;
    zhuanshujiangpinClick.setOnClickListener(null);
    zhuanshujiangpinClick = null;
    geqiqupaimingClick.setOnClickListener(null);
    geqiqupaimingClick = null;
    orderClick.setOnClickListener(null);
    orderClick = null;
    shangjiazhongxinClick.setOnClickListener(null);
    shangjiazhongxinClick = null;
    fenxiangClick.setOnClickListener(null);
    fenxiangClick = null;
    tuichudengluClick.setOnClickListener(null);
    tuichudengluClick = null;
    // This is the last of the fourteen pairs. A view given a listener in the constructor needs its
    // own click field and a pair here, or its listener keeps the fragment reachable.
    tvYuyueClick.setOnClickListener(null);
    tvYuyueClick = null;
  }
}
