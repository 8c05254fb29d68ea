/*
 * Shows one order's details. The order id arrives as an intent extra, and initDate posts it with
 * the saved login token to the order-info endpoint. The parsed response fills the goods list, the
 * pickup QR code, the pickup-point block, the amounts and the order metadata. The adapter is
 * created once in initViews and shares mList with the response handler, which clears and refills
 * it on each load. Item taps go to goods pages or refund screens, chosen by the style and per-item
 * refund status saved from the last response, and two event-bus channels let other screens close
 * or reload this page.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsDesActivity;
import com.dorlaria.suidianda.activity.PointsMallGoodsDesActivity;
import com.dorlaria.suidianda.adapter.OrderDetailsGoodsUserAdapter;
import com.dorlaria.suidianda.bean.OrderDetailsUserActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsUserActivity extends BaseActivity {

    @BindView(R.id.tv_state_pic)
    ImageView tvStatePic;
    @BindView(R.id.tv_state_title)
    TextView tvStateTitle;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_erweimameng)
    View ivErweimameng;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fuwuwangdian)
    TextView tvFuwuwangdian;
    @BindView(R.id.tv_address_des)
    TextView tvAddressDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;


    @BindView(R.id.recycle_view)
    NoScrollRecycleView recycleView;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_ti_time)
    TextView tvOrderTiTime;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.iv_zitidian)
    ImageView ivZitidian;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_youhuiquan_money)
    TextView tvYouhuiquanMoney;
    @BindView(R.id.btn_youhuiquan)
    LinearLayout btnYouhuiquan;
    @BindView(R.id.tv_shifu_money)
    TextView tvShifuMoney;
    @BindView(R.id.btn_shifu)
    LinearLayout btnShifu;
    @BindView(R.id.ll_zongji)
    LinearLayout llZongji;
    @BindView(R.id.tv_all_tui)
    TextView tvAllTui;
    @BindView(R.id.ll_all_back)
    LinearLayout llAllBack;

    /**
     * Order id from the launching intent; sent as order_id on every load and passed unchanged to
     * the whole-order refund screen.
     */
    private String id;
    /**
     * Style from the latest successful response, read by the item click handler; it stays null
     * until the first load succeeds, so goods taps before then match no branch and open nothing.
     */
    private String style;

    /**
     * This one instance is handed to the adapter and is only cleared and refilled, never
     * reassigned, so adapter positions index straight into it.
     */
    private List<OrderDetailsUserActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    private OrderDetailsGoodsUserAdapter mAdapter;

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order_details_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout from setBaseView is already in the window; the
        // generated binding throws for any required id it cannot find.
        ButterKnife.bind(this);

        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any system UI flags set earlier on the
        // decor view.
        int option = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(option);

        id = getIntent().getStringExtra("id");

        // initViews must come first, because the response handler in initDate calls
        // notifyDataSetChanged on mAdapter, which is only created there.
        initViews();
        initDate();

        // Both observers are tied to this activity's lifecycle, so delivery stops once it is
        // destroyed; neither uses the payload string.
        LiveEventBus.get()  //关闭订单详情/订单列表
                .with("closeOrderDetailsUserActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });

        LiveEventBus.get()  //刷新订单详情/列表
                .with("updateOrderDetailsUserActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // A reload reuses the same id, then replaces the list contents and every
                        // text field with the new response.
                        initDate();
                    }
                });
    }

    private void initViews() {
        mAdapter = new OrderDetailsGoodsUserAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are told apart by the id of the tapped child view inside the item; position
                // only selects which list entry to use.
                switch (view.getId()) {
                    case R.id.ll_goods:
                        if (("1").equals(style)) {
                            startActivity(new Intent(mContext, GoodsDesActivity.class)
                                    .putExtra("id", mList.get(position).getGoods_id()));
                        } else if (("2").equals(style)) {
                            startActivity(new Intent(mContext, PointsMallGoodsDesActivity.class)
                                    .putExtra("id", mList.get(position).getGoods_id()));
                        } else if (("3").equals(style)) {

                        }
                        break;
                    case R.id.tv_tui_des:
                        // Statuses 0 and 3 open a new refund application, and 1 and 2 open the
                        // refund details; both pass the item's order_son_id, not the order id, and
                        // any other status opens nothing.
                        switch (mList.get(position).getRefund_status()) {
                            case "0"://未退货
                                startActivity(new Intent(mContext, ApplyRefundOrderActivity.class).putExtra("id", mList.get(position).getOrder_son_id()));//申请退货
                                break;
                            case "1"://退货中
                                startActivity(new Intent(mContext, RefundOrderDesActivity.class).putExtra("id", mList.get(position).getOrder_son_id()));//退货详情
                                break;
                            case "2"://已退货
                                startActivity(new Intent(mContext, RefundOrderDesActivity.class).putExtra("id", mList.get(position).getOrder_son_id()));//退货详情
                                break;
                            case "3"://再次申请退货
                                startActivity(new Intent(mContext, ApplyRefundOrderActivity.class).putExtra("id", mList.get(position).getOrder_son_id()));//申请退货
                                break;
                        }
                        break;
                }
            }
        });
    }

    //订单详情
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("order_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.orderinfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("订单详情", response.body());
                OrderDetailsUserActivityBean bean = new Gson().fromJson(response.body(), OrderDetailsUserActivityBean.class);
                // Only a code equal to LOGIN_CODE1 counts as success; anything else shows the
                // server's message and leaves the current screen content as it was.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList.clear();
                    mList.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();

                    // Order types 1 and 2 both render a 400×400 QR code of SAOMIAO followed by the
                    // order id. They differ in title, hint text and whether ivErweimameng is
                    // shown. Any other order_type leaves these views as set by the previous load
                    // or by the layout, and a null bitmap keeps the old image.
                    if (("1").equals(bean.getData().getOrderinfo().getOrder_type())) {//待提货
                        tvStateTitle.setText("购买成功 待提货");
                        tvDes1.setText("请到指定服务网点核销自提码提货");
                        Bitmap bitmap = CodeCreator.createQRCode(Contans.SAOMIAO + bean.getData().getOrderinfo().getOrder_id(), 400, 400, null);
                        if (bitmap != null) {
                            ivErweima.setImageBitmap(bitmap);
                        }
                        ivErweimameng.setVisibility(View.GONE);
                    } else if (("2").equals(bean.getData().getOrderinfo().getOrder_type())) {//提货成功
                        tvStateTitle.setText("提货成功");
                        tvDes1.setText("提货后有意见请联系服务网点");
                        Bitmap bitmap = CodeCreator.createQRCode(Contans.SAOMIAO + bean.getData().getOrderinfo().getOrder_id(), 400, 400, null);
                        if (bitmap != null) {
                            ivErweima.setImageBitmap(bitmap);
                        }
                        ivErweimameng.setVisibility(View.VISIBLE);
                    }
                    tvName.setText(bean.getData().getOrderinfo().getShipper_username());
                    tvPhone.setText(bean.getData().getOrderinfo().getShipper_mobile());
                    tvFuwuwangdian.setText(bean.getData().getOrderinfo().getPointname());
                    tvAddressDes.setText(bean.getData().getOrderinfo().getAddress());
                    GlideUtil.ShowRoundCornerImg(mContext, bean.getData().getOrderinfo().getAvatar(), ivZitidian, 5);
                    tvTime.setText(bean.getData().getOrderinfo().getPickuptime());
                    // Saved for the item click handler so later taps use the style of the most
                    // recently loaded order.
                    style = bean.getData().getOrderinfo().getStyle();
                    if (("1").equals(bean.getData().getOrderinfo().getStyle())) {//1商品2积分
                        llZongji.setVisibility(View.VISIBLE);
                        btnYouhuiquan.setVisibility(View.VISIBLE);
                        btnShifu.setVisibility(View.VISIBLE);
                        tvTotalMoney.setText("¥ " + bean.getData().getOrderinfo().getTotal_amount());
                        tvYouhuiquanMoney.setText("-¥" + bean.getData().getOrderinfo().getCoupon_amount());
                        tvShifuMoney.setText("¥ " + bean.getData().getOrderinfo().getTotal_money());
                        // The whole-order refund bar needs more than one item and at least one
                        // item with status 0 or 3. For example, statuses "2","0" make it visible,
                        // while "1","2" keep it hidden. A single-item order always hides it, and
                        // once any item matches, later items cannot hide it again.
                        if (mList.size() > 1) {
                            llAllBack.setVisibility(View.GONE);
                            for (int i = 0; i < mList.size(); i++) {
                                if (("0").equals(mList.get(i).getRefund_status())) {
                                    llAllBack.setVisibility(View.VISIBLE);
                                } else if (("3").equals(mList.get(i).getRefund_status())) {
                                    llAllBack.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            llAllBack.setVisibility(View.GONE);
                        }
                    } else if (("2").equals(bean.getData().getOrderinfo().getStyle())) {
                        llZongji.setVisibility(View.GONE);
                        btnYouhuiquan.setVisibility(View.GONE);
                        btnShifu.setVisibility(View.GONE);
                        llAllBack.setVisibility(View.GONE);
                    } else if (("3").equals(bean.getData().getOrderinfo().getStyle())) {
                        llZongji.setVisibility(View.GONE);
                        btnYouhuiquan.setVisibility(View.GONE);
                        btnShifu.setVisibility(View.GONE);
                        llAllBack.setVisibility(View.GONE);
                    }
                    tvOrderNo.setText("订单号：" + bean.getData().getOrderinfo().getOrder_num());
                    tvOrderPayTime.setText("支付时间：" + bean.getData().getOrderinfo().getPaytime());
                    tvOrderTiTime.setText("提货时间：" + bean.getData().getOrderinfo().getActual_pockuptime());
                    tvOrderRemark.setText("备注：" + bean.getData().getOrderinfo().getRemark());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Request or transport failures show a generic string resource and leave the
                // previous content on screen.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @OnClick(R.id.tv_all_tui)
    public void onViewClicked() {
        // Sends the whole order id from the intent, whereas per-item refunds send the item's
        // order_son_id.
        startActivity(new Intent(mContext, ApplyRefundOrderAllActivity.class)
                .putExtra("id", id));
    }
}
