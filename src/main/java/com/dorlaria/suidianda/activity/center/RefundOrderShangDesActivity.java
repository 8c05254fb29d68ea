/*
 * Shows the detail page for one refund request: the id from the launching intent is posted with
 * the saved login token, and the JSON reply fills two lists, a three-step progress header and the
 * goods and order text views. onCreate binds views, builds both adapters over empty lists, then
 * starts the request. The request callback appends to those same list objects and notifies the
 * adapters, so the adapters and the callback share the lists. The refund status in the reply picks
 * one of three header stylings; any other value leaves the header as the layout draws it.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.HistoryRefundOrderRecordListAdapter;
import com.dorlaria.suidianda.adapter.SelectPhotoListShowAdapter;
import com.dorlaria.suidianda.bean.RefundOrderDesActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.ImageZoom;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundOrderShangDesActivity extends BaseActivity {
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.tv_2_yuan)
    TextView tv2Yuan;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_3_yuan)
    TextView tv3Yuan;
    @BindView(R.id.tv_22_yuan)
    TextView tv22Yuan;
    @BindView(R.id.tv_33_yuan)
    TextView tv33Yuan;
    @BindView(R.id.tv_case_1)
    TextView tvCase1;
    @BindView(R.id.tv_case_2)
    TextView tvCase2;
    @BindView(R.id.tv_case_3)
    TextView tvCase3;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.recycle_view_state)
    NoScrollRecycleView recycleViewState;
    @BindView(R.id.pic_goods)
    RoundImageView picGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_tui_time)
    TextView tvOrderTuiTime;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.recycle_view_pic)
    NoScrollRecycleView recycleViewPic;
    @BindView(R.id.tv_order_tui_pic)
    LinearLayout tvOrderTuiPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;
    @BindView(R.id.tv_guige)
    TextView tvGuige;

    /**
     * Order id from the intent extra "id", sent as order_son_id; it is null when the extra is
     * absent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews and the request callback, since both write to the
        // bound view fields.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Read before initDate because the request map is built from it.
        id = getIntent().getStringExtra("id");
        initViews();
        initDate();
    }


    /**
     * Refund log rows in a vertical list.
     */
    private HistoryRefundOrderRecordListAdapter mAdapter;
    /**
     * Remark image URLs in a four-column grid; tapping one opens the zoom view.
     */
    private SelectPhotoListShowAdapter mAdapter2;
    /**
     * The adapter keeps this same list object, so filling it in place and notifying is what
     * updates the screen.
     */
    private List<RefundOrderDesActivityBean.DataBean.RefundLogBean> mList = new ArrayList<>();
    private List<String> mList2 = new ArrayList<>();

    /**
     * Attaches both adapters while the lists are still empty so the response only has to append
     * and notify.
     */
    private void initViews() {
        mAdapter = new HistoryRefundOrderRecordListAdapter(mList, mContext);
        recycleViewState.setLayoutManager(new LinearLayoutManager(this));
        recycleViewState.setAdapter(mAdapter);

        mAdapter2 = new SelectPhotoListShowAdapter(mList2, mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recycleViewPic.setLayoutManager(gridLayoutManager);
        recycleViewPic.setAdapter(mAdapter2);

        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the whole URL list with the tapped index, so the zoom view opens on the
                // tapped image and can move to the others.
                ImageZoom.show(RefundOrderShangDesActivity.this, position, mList2);
            }
        });
    }

    /**
     * Posts the token and order id as JSON and renders the reply; it runs once from onCreate, so
     * the appends in the callback start from empty lists.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("order_son_id", id);
        // the login token is kept out of the log
        Logger.d("map", "order_son_id=" + id);

        OkgoUtils.upJson(MyUrl.Shoprefundinfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("申请退款详情", response.body());
                RefundOrderDesActivityBean bean = new Gson().fromJson(response.body(), RefundOrderDesActivityBean.class);
                // Only a reply whose code equals Contans.LOGIN_CODE1 is rendered; any other code
                // just shows the server's msg as a toast and leaves the screen empty.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList.addAll(bean.getData().getRefund_log());
                    mAdapter.notifyDataSetChanged();
                    mList2.addAll(bean.getData().getOrder_son().getRemark_images());
                    mAdapter2.notifyDataSetChanged();

                    // The status is matched as a string, so "1", "2" and "3" pick a header styling
                    // and any other value or format skips the switch.
                    switch (bean.getData().getOrder_son().getRefund_status()) {
                        case "1":
                            already();
                            break;
                        case "2":
                            two();
                            break;
                        case "3":
                            three();
                            break;
                    }

                    tvName.setText(bean.getData().getPickupinfo().getShipper_username());
                    tvPhone.setText(bean.getData().getPickupinfo().getShipper_mobile());

                    GlideUtil.ShowImage(mContext, bean.getData().getOrder_son().getGoods_cover(), picGoods);
                    tvTitle.setText(bean.getData().getOrder_son().getGoods_title());
                    // Price and refund amount are shown as the raw string after the ¥ sign, with
                    // no formatting; e.g. goods_price "12.50" shows as ¥12.50.
                    tvGoodsPrice.setText("¥" + bean.getData().getOrder_son().getGoods_price());
                    // Count is wrapped as 共N件, e.g. refund_num 2 gives 共2件.
                    tvGoodsNum.setText("共" + bean.getData().getOrder_son().getRefund_num() + "件");
                    tvOrderMoney.setText("退款金额：" + "¥" + bean.getData().getOrder_son().getReturn_money());
                    tvOrderNo.setText("订单号：" + bean.getData().getOrder_son().getOrder_num());
                    tvOrderTuiTime.setText("退款原因：" + bean.getData().getOrder_son().getRefund_reason());
                    tvOrderRemark.setText("退款描述：" + bean.getData().getOrder_son().getRefund_remark());
                    // TextUtils.isEmpty is true for null as well as "", so a missing SKU name also
                    // shows 规格：无.
                    if (TextUtils.isEmpty(bean.getData().getOrder_son().getGoods_sku_name())) {
                        tvGuige.setText("规格：无");
                    } else {
                        tvGuige.setText("规格：" + bean.getData().getOrder_son().getGoods_sku_name());
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows the generic error string and leaves the lists and texts
                // as they were.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    //未处理
    private void already() {
        tv2Yuan.setTextColor(getResources().getColor(R.color.themeColor));
        tv2Yuan.setBackground(getResources().getDrawable(R.drawable.bg_feeaea_corner_30));
        tv22Yuan.setTextColor(getResources().getColor(R.color.themeColor));
        viewLine1.setBackgroundColor(getResources().getColor(R.color.line));
        tv3Yuan.setTextColor(getResources().getColor(R.color.color22));
        tv3Yuan.setBackground(getResources().getDrawable(R.drawable.bg_e5e5e5_corner_30));
        tv33Yuan.setTextColor(getResources().getColor(R.color.color22));

        tvCase1.setText("平台正在审核订单 请您耐心等候");
        tvCase2.setText("");
        tvCase3.setText("");
    }

    //已处理 成功
    private void two() {
        tv2Yuan.setTextColor(getResources().getColor(R.color.white));
        tv2Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
        tv22Yuan.setTextColor(getResources().getColor(R.color.color22));
        viewLine1.setBackgroundColor(getResources().getColor(R.color.themeColor));
        tv3Yuan.setTextColor(getResources().getColor(R.color.white));
        tv3Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
        tv33Yuan.setTextColor(getResources().getColor(R.color.themeColor));

        tvCase1.setText("退款申请");
        tvCase2.setText("审核成功");
        tvCase3.setText("记得查收账单");
    }

    //已处理 失败
    private void three() {
        tv2Yuan.setTextColor(getResources().getColor(R.color.white));
        tv2Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
        tv22Yuan.setTextColor(getResources().getColor(R.color.color22));
        viewLine1.setBackgroundColor(getResources().getColor(R.color.themeColor));
        tv3Yuan.setTextColor(getResources().getColor(R.color.white));
        tv3Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
        tv33Yuan.setTextColor(getResources().getColor(R.color.themeColor));

        tvCase1.setText("退款申请");
        tvCase2.setText("审核失败");
        tvCase3.setText("请核实");
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_refund_order_shang_des;
    }
}
