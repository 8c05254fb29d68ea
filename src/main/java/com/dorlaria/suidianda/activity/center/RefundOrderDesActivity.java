/*
 * Shows the details of one refund request, picked by the "id" intent extra, by posting the login
 * token and that id to the refund info endpoint and rendering the reply. onCreate binds the views,
 * sets up two RecyclerViews over the activity's own lists, and then starts the request. On success
 * the callback appends the refund log and the remark image URLs to those lists and notifies the
 * adapters. It then styles a two-step indicator from the refund status string and fills the goods
 * and refund text fields. Tapping a remark image opens a zoom view over the whole image list.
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

public class RefundOrderDesActivity extends BaseActivity {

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
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    /**
     * Refund log entries shown in recycleViewState. The adapter is built with this same list
     * object, so the response handler fills it with addAll instead of assigning a new list.
     */
    private HistoryRefundOrderRecordListAdapter mAdapter;
    private List<RefundOrderDesActivityBean.DataBean.RefundLogBean> mList = new ArrayList<>();
    /**
     * Remark image URLs for the 4-column grid and for ImageZoom, filled in the same way as mList.
     */
    private List<String> mList2 = new ArrayList<>();
    private SelectPhotoListShowAdapter mAdapter2;
    /**
     * Order id taken from the "id" extra and sent as order_son_id. It is null if the extra is
     * absent.
     */
    private String id;

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each @BindView id is looked up in the window's decor view. A missing id makes the bind
        // fail instead of leaving a field null.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Read before initDate, which needs it for the request parameters.
        id = getIntent().getStringExtra("id");
        // Adapters and layout managers are attached before the request starts, so the callback
        // only has to add to the lists and notify.
        initViews();
        initDate();
    }

    private void initViews() {
        mAdapter = new HistoryRefundOrderRecordListAdapter(mList, mContext);
        recycleViewState.setLayoutManager(new LinearLayoutManager(this));
        recycleViewState.setAdapter(mAdapter);
        mAdapter2 = new SelectPhotoListShowAdapter(mList2, mContext);
        // Lays the remark images out four to a row.
        GridLayoutManager mGridLayout = new GridLayoutManager(mContext, 4);
        recycleViewPic.setLayoutManager(mGridLayout);
        recycleViewPic.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped index together with the full URL list, so the zoom view can
                // open at that image.
                ImageZoom.show(RefundOrderDesActivity.this, position, mList2);
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_refund_order_des;
    }

    /**
     * Called from onCreate. Results are appended to mList and mList2, so calling it again without
     * clearing them would show every entry twice.
     */
    private void initDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("order_son_id", id);
        com.dorlaria.suidianda.utils.Logger.d("map", params.toString());
        // Sends params as a JSON body. Either onSuccess or onError handles the outcome.
        OkgoUtils.upJson(MyUrl.refundinfo, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("申请退款详情", response.body());
                RefundOrderDesActivityBean mBean = new Gson().fromJson(response.body(), RefundOrderDesActivityBean.class);
                // Only a reply whose code equals Contans.LOGIN_CODE1 is rendered. Any other code
                // shows the server's msg in a toast and leaves the screen as laid out.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    mList.addAll(mBean.getData().getRefund_log());
                    mAdapter.notifyDataSetChanged();

                    mList2.addAll(mBean.getData().getOrder_son().getRemark_images());
                    mAdapter2.notifyDataSetChanged();
                    // The status is compared as a string. "1" gives tv2Yuan theme-coloured text on
                    // a light background, greys out tv3Yuan and tv33Yuan, and sets only the first
                    // caption. "2" and "3" apply identical colours to both steps and to viewLine1,
                    // and differ only in the three caption texts. Any other value matches no case,
                    // so the step views keep their layout appearance.
                    switch (mBean.getData().getOrder_son().getRefund_status()) {
                        case "1": {
                            tv2Yuan.setTextColor(getResources().getColor(R.color.themeColor));
                            tv2Yuan.setBackground(getResources().getDrawable(R.drawable.bg_feeaea_corner_30));
                            tv22Yuan.setTextColor(getResources().getColor(R.color.themeColor));
                            viewLine1.setBackgroundColor(getResources().getColor(R.color.line));
                            tv3Yuan.setTextColor(getResources().getColor(R.color.color22));
                            tv3Yuan.setBackground(getResources().getDrawable(R.drawable.bg_e5e5e5_corner_30));
                            tv33Yuan.setTextColor(getResources().getColor(R.color.color22));
                            tvCase1.setText("平台正在审核订单 请您耐心等候");
                            // Clears the two later captions, leaving only the first line under
                            // status "1".
                            tvCase2.setText("");
                            tvCase3.setText("");
                            break;
                        }
                        case "2": {
                            tv2Yuan.setTextColor(getResources().getColor(R.color.white));
                            tv2Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                            tv22Yuan.setTextColor(getResources().getColor(R.color.color22));
                            viewLine1.setBackgroundColor(getResources().getColor(R.color.themeColor));
                            tv3Yuan.setTextColor(getResources().getColor(R.color.white));
                            tv3Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                            tv33Yuan.setTextColor(getResources().getColor(R.color.themeColor));
                            tvCase1.setText("您的退款申请");
                            tvCase2.setText("审核成功");
                            tvCase3.setText("记得查收账单");
                            break;
                        }
                        case "3": {
                            tv2Yuan.setTextColor(getResources().getColor(R.color.white));
                            tv2Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                            tv22Yuan.setTextColor(getResources().getColor(R.color.color22));
                            viewLine1.setBackgroundColor(getResources().getColor(R.color.themeColor));
                            tv3Yuan.setTextColor(getResources().getColor(R.color.white));
                            tv3Yuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                            tv33Yuan.setTextColor(getResources().getColor(R.color.themeColor));
                            tvCase1.setText("您的退款申请");
                            tvCase2.setText("审核失败");
                            tvCase3.setText("请核实");
                            break;
                        }
                    }

                    // The cover image URL is handed to GlideUtil, which loads it into the rounded
                    // image view.
                    GlideUtil.ShowImage(mContext, mBean.getData().getOrder_son().getGoods_cover(), picGoods);
                    tvTitle.setText(mBean.getData().getOrder_son().getGoods_title());

                    // Each value is concatenated as returned after its label, so a null field
                    // would appear as the text "null".
                    tvGoodsPrice.setText("¥" + mBean.getData().getOrder_son().getGoods_price());
                    tvGoodsNum.setText("共" + mBean.getData().getOrder_son().getRefund_num() + "件");
                    tvOrderMoney.setText("退款金额：¥" + mBean.getData().getOrder_son().getReturn_money());
                    tvOrderNo.setText("订单号：" + mBean.getData().getOrder_son().getOrder_num());
                    tvOrderTuiTime.setText("退款原因：" + mBean.getData().getOrder_son().getRefund_reason());
                    tvOrderRemark.setText("退款描述：" + mBean.getData().getOrder_son().getRefund_remark());
                    // TextUtils.isEmpty treats null and "" alike, so in either case the "无"
                    // placeholder is shown instead of a bare label.
                    if (TextUtils.isEmpty(mBean.getData().getOrder_son().getGoods_sku_name())) {
                        tvGuige.setText("规格：无");
                    } else {
                        tvGuige.setText("规格：" + mBean.getData().getOrder_son().getGoods_sku_name());
                    }

                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Only the generic errintent message is shown. The lists and views keep their
                // initial state.
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
