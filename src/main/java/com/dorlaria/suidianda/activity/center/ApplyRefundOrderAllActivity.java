/*
 * Builds the whole-order refund form. initDate loads the order's goods and the refund reasons with
 * the order id from the intent. It records each item's bought quantity in chuNums as the ceiling
 * for plus taps. Plus and minus taps change goods_num inside mList itself, which showMoney re-sums
 * and applyrefund later sends. The reason list is single-choice and sets refund_id, without which
 * submission is refused. isClick and the button's grey background block a second submit until the
 * request returns.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.dorlaria.suidianda.adapter.OrderDetailsGoodsAllUserTuiAdapter;
import com.dorlaria.suidianda.adapter.SelectCaseListAdapter;
import com.dorlaria.suidianda.bean.ApplyRefundOrderActivityBean;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 整单退款：订单内可退的商品、退款原因、退款描述
 */
public class ApplyRefundOrderAllActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    NoScrollRecycleView recycleView;
    @BindView(R.id.recycle_view1)
    NoScrollRecycleView recycleView1;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_shi_paymoney)
    TextView tvShiPaymoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    private OrderDetailsGoodsAllUserTuiAdapter mAdapter;
    /**
     * Refund rows; each item's goods_num starts as the bought count and is overwritten by
     * plus/minus taps, so it always holds the refund count that will be sent.
     */
    private List<ApplyRefundOrderActivityBean.DataBean.InfosBean> mList = new ArrayList<>();
    private SelectCaseListAdapter mAdapter1;
    /**
     * Reasons from the same reply; only one of them has check set at a time.
     */
    private List<ApplyRefundOrderActivityBean.DataBean.RefundlistBean> mList1 = new ArrayList<>();
    /**
     * 各商品的购买数量，退款数量的上限
     */
    private List<String> chuNums = new ArrayList<>();

    /**
     * 订单id
     */
    private String id;
    /**
     * Stays null until a reason is tapped; onClick refuses to submit while it is empty.
     */
    private String refund_id;
    /**
     * True while the refund request is in flight; cleared in both callbacks.
     */
    private boolean isClick = false;

    @Override
    public int setBaseView() {
        return R.layout.activity_apply_refund_order_all;
    }

    @Override
    public String setTitleText() {
        return "整单退款";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The "id" extra is the order id used by both the page load and the submit.
        id = getIntent().getStringExtra("id");
        // Adapters must exist before initDate, because its callback notifies them.
        initViews();
        initDate();
    }

    private void initViews() {
        //退款商品：各商品的退款数量在1和购买数量之间
        mAdapter = new OrderDetailsGoodsAllUserTuiAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList and chuNums alike; both are filled in the same order in
                // initDate.
                ApplyRefundOrderActivityBean.DataBean.InfosBean bean = mList.get(position);
                String num = bean.getGoods_num();
                switch (view.getId()) {
                    case R.id.btn_iv_jia:
                        // Example: an item bought 3 times and now at 3 stops here with a toast; at
                        // 2 it rises to 3.
                        if (Integer.parseInt(num) >= Integer.parseInt(chuNums.get(position))) {
                            ToastUtils.showToast("最大数量为购买数量");
                            return;
                        }
                        bean.setGoods_num(ArithmeticUtils.add(num, "1", 0));
                        break;
                    case R.id.btn_iv_jian:
                        // The floor is 1, so each item stays in the refund; it cannot be dropped
                        // to zero.
                        if (Integer.parseInt(num) <= 1) {
                            ToastUtils.showToast("最低数量为1");
                            return;
                        }
                        bean.setGoods_num(ArithmeticUtils.sub(num, "1", 0));
                        break;
                }
                // Redraws the counts and re-sums the refund amount after any accepted change.
                mAdapter.notifyDataSetChanged();
                showMoney();
            }
        });
        //退款原因，单选
        mAdapter1 = new SelectCaseListAdapter(mList1, mContext);
        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        recycleView1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: clear every check, then mark only the tapped reason.
                for (ApplyRefundOrderActivityBean.DataBean.RefundlistBean bean : mList1) {
                    bean.setCheck(false);
                }
                mList1.get(position).setCheck(true);
                // Remembers the server id of the chosen reason for the submit request.
                refund_id = mList1.get(position).getId();
                mAdapter1.notifyDataSetChanged();
            }
        });
    }

    private void initDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("order_id", id);
        OkgoUtils.upJson(MyUrl.applyrefundtotalPage, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("整单退款页面", response.body());
                ApplyRefundOrderActivityBean bean = new Gson().fromJson(response.body(), ApplyRefundOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Appends to the lists; this relies on initDate running once, from onCreate.
                    mList.addAll(bean.getData().getInfos());
                    mAdapter.notifyDataSetChanged();
                    mList1.addAll(bean.getData().getRefundlist());
                    mAdapter1.notifyDataSetChanged();
                    // Snapshot of the server's counts before any tap, giving each item's upper
                    // bound.
                    for (ApplyRefundOrderActivityBean.DataBean.InfosBean infosBean : mList) {
                        chuNums.add(infosBean.getGoods_num());
                    }
                    // The first total is the full refund, since every count starts at its bought
                    // value.
                    showMoney();
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 退款金额为各商品 单价×退款数量 之和
     */
    private void showMoney() {
        // Starts from "0" so an empty goods list shows ¥0. Example: price 12.5 with count 2 plus
        // price 3 with count 1 gives 25 + 3 = 28.
        String total = "0";
        for (ApplyRefundOrderActivityBean.DataBean.InfosBean infosBean : mList) {
            total = ArithmeticUtils.add(total, ArithmeticUtils.mul(infosBean.getGoods_price(), infosBean.getGoods_num(), 2), 2);
        }
        tvShiPaymoney.setText("¥" + total);
    }

    private void applyrefund() {
        // Ignores taps while a submit is pending, so one order is not sent twice.
        if (isClick) {
            return;
        }
        isClick = true;
        // The grey background shows the busy state; both callbacks restore the theme background.
        btnPay.setBackground(getResources().getDrawable(R.drawable.bg_ccc_corner_30));
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("order_id", id);
        // 各商品的退款数量，与商品id按顺序以逗号隔开
        List<String> ids = new ArrayList<>(), nums = new ArrayList<>();
        for (ApplyRefundOrderActivityBean.DataBean.InfosBean infosBean : mList) {
            ids.add(infosBean.getOrder_son_id());
            nums.add(infosBean.getGoods_num());
        }
        params.put("order_son_id", TextUtils.join(",", ids));
        params.put("refund_num", TextUtils.join(",", nums));
        params.put("refund_id", refund_id);
        // The remark is optional and may be sent as an empty string.
        params.put("refund_remark", etRemark.getText().toString());
        OkgoUtils.upJson(MyUrl.applytotalrefund, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("整单退款", response.body());
                // Reset before parsing, so any server code lets the user try again.
                isClick = false;
                btnPay.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                ApplyRefundOrderActivityBean bean = new Gson().fromJson(response.body(), ApplyRefundOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // 刷新订单列表和订单详情（详情里各商品显示退款进度）后关闭
                    ToastUtils.showToast(bean.getMsg());
                    // The event keys must match those observed by the order list and order details
                    // screens, or those screens will not reload.
                    LiveEventBus.get().with("updateOrderListUserActivity").post("");
                    LiveEventBus.get().with("updateOrderDetailsUserActivity").post("");
                    finish();
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                isClick = false;
                btnPay.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @OnClick(R.id.btn_pay)
    public void onClick(View view) {
        // The reason check runs before applyrefund, so the busy state is not entered without a
        // reason.
        if (TextUtils.isEmpty(refund_id)) {
            ToastUtils.showToast("请选择退款原因");
        } else {
            applyrefund();
        }
    }
}
