/*
 * Lists coupons for an order in one paged, pull-to-refresh list and hands the tapped coupon back
 * to the screen that opened this one. The "money" extra read at start is sent with each page
 * request. Pull-down resets the page to 1, pull-up fetches the next page, a page-1 result replaces
 * the list and later pages are appended. Tapping a row sets RESULT_OK with that coupon's price and
 * id and closes the screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.MyCouponList2Adapter;
import com.dorlaria.suidianda.bean.MyCouponListActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponList2Activity extends BaseActivity {

    @BindView(R.id.refresh_order)
    TwinklingRefreshLayout refreshOrder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    private MyCouponList2Adapter mAdapter;

    private List<MyCouponListActivityBean.DataBean> mList = new ArrayList<>();
    private int page = 1;

    /**
     * getStringExtra gives null when the extra is absent, and that value is then sent as-is.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews touches refreshOrder and recycleView.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        // Read before initDate, because each request includes it.
        money = getIntent().getStringExtra("money");
        initViews();
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_coupon_list2;
    }

    @Override
    public String setTitleText() {
        return "我的优惠券";
    }

    private void initViews() {
        ProgressLayout header = new ProgressLayout(mContext);
        header.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refreshOrder.setFloatRefresh(true);
        refreshOrder.setHeaderView(header);
        refreshOrder.setBottomView(new LoadingView(mContext));
        refreshOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before requesting. A failure steps it back, e.g. 2 → 3 → 2, so the next
                // pull-up retries page 3.
                page = page + 1;
                initDate();
            }
        });
        mAdapter = new MyCouponList2Adapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The caller gets the chosen coupon as "coupon_money" (its coupon_price) and
                // "coupon_id" in the result intent.
                setResult(RESULT_OK, new Intent().putExtra("coupon_money", mList.get(position).getCoupon_price()).putExtra("coupon_id", mList.get(position).getId()));
                finish();
            }
        });
    }

    /**
     * Posts the token, page and money to the order coupon-list endpoint and merges the parsed page
     * into mList or rolls the page back.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("money", money);
        // log the parameters without the token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.Ordercouponlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Spinners stop before the body is parsed, so both branches below leave them
                // stopped.
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                Logger.d("我的优惠券列表下单", response.body());
                MyCouponListActivityBean bean = new Gson().fromJson(response.body(), MyCouponListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list, and any higher page appends to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    // Only pages above 1 are rolled back, so page never goes below 1.
                    if (page > 1) {
                        page = page - 1;
                    }
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                // A transport failure rolls back the same way and shows the fixed errintent
                // string.
                if (page > 1) {
                    page = page - 1;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

}
