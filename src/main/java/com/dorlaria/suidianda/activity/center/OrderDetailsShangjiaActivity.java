/*
 * Shows one order's details for the merchant side, for the order named by the "id" extra of the
 * launching Intent. onCreate binds the views, attaches the goods adapter over mList, and requests
 * the order once from the shop order info endpoint with the token and order id. On a success code,
 * the reply's goods list replaces mList. The order info then fills the status header, the contact
 * rows, the order number, times and remark, and, for style "1", the money breakdown. Otherwise the
 * server message is shown as a toast. There is no paging or refresh, so the screen shows a single
 * snapshot.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.OrderDetailsGoodsShangjiaAdapter;
import com.dorlaria.suidianda.bean.OrderDetailsShangjiaActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情（商家）
 */
public class OrderDetailsShangjiaActivity extends BaseActivity {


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
    @BindView(R.id.tv_state_des)
    TextView tvStateDes;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_zongji)
    LinearLayout llZongji;
    @BindView(R.id.tv_youhuiquan_money)
    TextView tvYouhuiquanMoney;
    @BindView(R.id.btn_youhuiquan)
    LinearLayout btnYouhuiquan;
    @BindView(R.id.tv_shifu_money)
    TextView tvShifuMoney;
    @BindView(R.id.btn_shifu)
    LinearLayout btnShifu;
    private OrderDetailsGoodsShangjiaAdapter mAdapter;
    /**
     * Only changed in place, because this instance was passed to the adapter's constructor.
     */
    private List<OrderDetailsShangjiaActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Taken from the Intent extra "id" and sent unchanged as order_id. getStringExtra gives null
     * when the extra is absent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // STATUS_BAR_VISIBLE is zero, so this clears any system UI visibility flags that were set
        // earlier on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
        // Must be read before initDate, which puts it into the request.
        id = getIntent().getStringExtra("id");
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order_details_shangjia;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    private void initViews() {
        mAdapter = new OrderDetailsGoodsShangjiaAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * Builds the request from the token and the order id. The log copy leaves the token out.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("order_id", id);
        // keep the login token out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.shoporderinfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("订单详情商家", response.body());
                OrderDetailsShangjiaActivityBean orderDetailsActivityBean = new Gson().fromJson(response.body(), OrderDetailsShangjiaActivityBean.class);
                if (Contans.LOGIN_CODE1 == orderDetailsActivityBean.getCode()) {
                    // Cleared first so that a repeated call does not duplicate the goods rows.
                    mList.clear();
                    mList.addAll(orderDetailsActivityBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    // order_type "1" and "2" set the status title and description. Any other value
                    // keeps whatever the layout shows.
                    if ("1".equals(orderDetailsActivityBean.getData().getOrderinfo().getOrder_type())) {
                        tvStateTitle.setText("待提货");
                        tvStateDes.setText("客户待提货 如有疑问请联系客户");
                    } else if ("2".equals(orderDetailsActivityBean.getData().getOrderinfo().getOrder_type())) {
                        tvStateTitle.setText("提货成功");
                        tvStateDes.setText("客户已成功提货 如有疑问请联系客户");
                    }
                    // Style "1" shows the total, coupon and paid rows, while "2" and "3" hide all
                    // three; any other value leaves their visibility unchanged. Amounts are shown
                    // as received, so a total of 25.00 with a coupon of 5.00 reads "¥ 25.00" and
                    // "-¥5.00".
                    if ("1".equals(orderDetailsActivityBean.getData().getOrderinfo().getStyle())) {
                        llZongji.setVisibility(View.VISIBLE);
                        btnYouhuiquan.setVisibility(View.VISIBLE);
                        btnShifu.setVisibility(View.VISIBLE);
                        tvTotalMoney.setText("¥ " + orderDetailsActivityBean.getData().getOrderinfo().getTotal_amount());
                        tvYouhuiquanMoney.setText("-¥" + orderDetailsActivityBean.getData().getOrderinfo().getCoupon_amount());
                        tvShifuMoney.setText("¥ " + orderDetailsActivityBean.getData().getOrderinfo().getTotal_money());
                    } else if ("2".equals(orderDetailsActivityBean.getData().getOrderinfo().getStyle())) {
                        llZongji.setVisibility(View.GONE);
                        btnYouhuiquan.setVisibility(View.GONE);
                        btnShifu.setVisibility(View.GONE);
                    } else if ("3".equals(orderDetailsActivityBean.getData().getOrderinfo().getStyle())) {
                        llZongji.setVisibility(View.GONE);
                        btnYouhuiquan.setVisibility(View.GONE);
                        btnShifu.setVisibility(View.GONE);
                    }
                    // Contact and pickup time take the raw strings. The order rows below add a
                    // fixed label in front.
                    tvName.setText(orderDetailsActivityBean.getData().getOrderinfo().getShipper_username());
                    tvPhone.setText(orderDetailsActivityBean.getData().getOrderinfo().getShipper_mobile());
                    tvTime.setText(orderDetailsActivityBean.getData().getOrderinfo().getPickuptime());
                    tvOrderNo.setText("订单号：" + orderDetailsActivityBean.getData().getOrderinfo().getOrder_num());
                    tvOrderPayTime.setText("支付时间：" + orderDetailsActivityBean.getData().getOrderinfo().getPaytime());
                    tvOrderTiTime.setText("提货时间：" + orderDetailsActivityBean.getData().getOrderinfo().getActual_pockuptime());
                    tvOrderRemark.setText("备注：" + orderDetailsActivityBean.getData().getOrderinfo().getRemark());

                } else {
                    // A non-success code leaves the current screen content as it is and shows the
                    // server's msg.
                    ToastUtils.showToast(orderDetailsActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network or HTTP failure shows the generic error string; nothing is retried.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

}
