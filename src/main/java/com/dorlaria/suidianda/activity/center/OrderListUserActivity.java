/*
 * Shows the signed-in user's orders in one of three tabs, loaded page by page from the order-list
 * endpoint into a RecyclerView. The tab buttons, pull-to-refresh, load-more and the
 * "updateOrderListUserActivity" event all change the shared page and selectIndex fields and then
 * call initDate, which posts those values together with the stored token. Each response is checked
 * against the page and tab it was requested for, so a reply for a page or tab the user has already
 * left is dropped. A reply for page 1 replaces the list and later pages are appended to it. A
 * "closeOrderListUserActivity" event finishes the screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.OrderListUserAdapter;
import com.dorlaria.suidianda.bean.OrderListUserActivityBean;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemClickListener2;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListUserActivity extends BaseActivity {
    @BindView(R.id.btn_daitihuo)
    TextView btnDaitihuo;
    @BindView(R.id.btn_yitihuo)
    TextView btnYitihuo;
    @BindView(R.id.btn_tuikuanshouhou)
    TextView btnTuikuanshouhou;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    /**
     * The adapter is built over mList, and this class edits mList in place, so every change to
     * mList is followed by notifyDataSetChanged.
     */
    private OrderListUserAdapter mAdapter;
    private List<OrderListUserActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * One-based page number sent to the server. It is reset to 1 on a refresh or a tab change,
     * incremented on load-more, and stepped back by onError when a load-more fails.
     */
    private int page = 1;
    /**
     * Current tab, sent as "style": 1, 2 and 3 match btnDaitihuo, btnYitihuo and btnTuikuanshouhou
     * in onClick, and it starts on the first tab.
     */
    private int selectIndex=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews and initDate, because both use refresh, recycleView
        // and ivNoData.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        initViews();
        initDate();
        // Both observers are tied to this activity's lifecycle through observe(this, ...), so they
        // are removed with the activity.
        LiveEventBus.get().with("updateOrderListUserActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //空消息时刷新当前列表，否则切换到已提货列表
                if (TextUtils.isEmpty(s)){
                    page = 1;
                    initDate();
                }else {
                    ToastUtils.showToast("商品核销成功");
                    // performClick goes through the bound click listener into onClick, which sets
                    // selectIndex to 2, restyles the buttons, resets page to 1 and reloads.
                    btnYitihuo.performClick();

                }
            }
        });
        LiveEventBus.get().with("closeOrderListUserActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                OrderListUserActivity.this.finish();
            }
        });
    }

    /**
     * Each case highlights the tapped button (bg_white_corner_30 with themeColor text) and dims
     * the other two, then restarts paging for the chosen tab.
     */
    @OnClick({R.id.btn_daitihuo, R.id.btn_yitihuo, R.id.btn_tuikuanshouhou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_daitihuo:
                selectIndex=1;
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.themeColor));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.white));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.white));
                // Resetting to page 1 makes onSuccess clear mList, so rows from the previous tab
                // are not left above the new tab's rows.
                page = 1;
                initDate();
                break;
            case R.id.btn_yitihuo:
                selectIndex=2;
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.white));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.themeColor));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                initDate();
                break;
            case R.id.btn_tuikuanshouhou:
                selectIndex=3;
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.white));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.white));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.themeColor));
                page = 1;
                initDate();
                break;
        }
    }

    private void initViews() {
        ProgressLayout header = new ProgressLayout(mContext);
        header.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(header);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is bumped before the request is sent. For example, on page 2 a
                // load-more asks for page 3, and if that request fails onError sets page back to 2
                // so the next load-more retries page 3.
                page++;
                initDate();
            }
        });

        mAdapter = new OrderListUserAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // viewType is used as the index into mList. Order types "1" and "2" both
                        // open OrderDetailsUserActivity, "3" opens RefundOrderDesActivity, and
                        // each passes order_id as "id". Any other type does nothing.
                        switch (mList.get(viewType).getOrder_type()) {
                            case "1":
                                startActivity(new Intent(mContext, OrderDetailsUserActivity.class).putExtra("id",mList.get(viewType).getOrder_id()));
                                break;
                            case "2":
                                startActivity(new Intent(mContext, OrderDetailsUserActivity.class).putExtra("id",mList.get(viewType).getOrder_id()));
                                break;
                            case "3":
                                startActivity(new Intent(mContext, RefundOrderDesActivity.class).putExtra("id", mList.get(viewType).getOrder_id()));
                                break;
                        }
                        break;
                    case R.id.tv_del:
                        new DialogHint(mContext, "确认", "是否确认删除？", new DialogHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        break;
                }
            }
        });
        // This second listener routes the same way as the ll_item case above. It also indexes
        // mList by viewType, and position is not used.
        mAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                switch (mList.get(viewType).getOrder_type()) {
                    case "1":
                        startActivity(new Intent(mContext, OrderDetailsUserActivity.class).putExtra("id",mList.get(viewType).getOrder_id()));
                        break;
                    case "2":
                        startActivity(new Intent(mContext, OrderDetailsUserActivity.class).putExtra("id",mList.get(viewType).getOrder_id()));
                        break;
                    case "3":
                        startActivity(new Intent(mContext, RefundOrderDesActivity.class).putExtra("id", mList.get(viewType).getOrder_id()));
                        break;
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order_list_user;
    }

    @Override
    public String setTitleText() {
        return "我的订单";
    }

    /**
     * Sends token, style (the tab) and page as JSON to the order-list endpoint and merges the
     * reply into mList.
     */
    private void initDate() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("style", selectIndex+"");
        map.put("page", page + "");
        // The logged copy leaves out the token, so only style and page reach the log.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        // The request's page and tab are captured here, so the callbacks can compare them with the
        // fields as they are when the reply arrives.
        final int reqPage = page;
        final int reqIndex = selectIndex;
        OkgoUtils.upJson(MyUrl.orderlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // This drops stale replies. For example, if the user loads page 2 of tab 1 and
                // then taps tab 2 before the reply comes back, the reply sees reqIndex 1 against
                // selectIndex 2 and returns without touching the list.
                if (reqPage != page || reqIndex != selectIndex)
                    return;
                Logger.d("订单列表", response.body());
                OrderListUserActivityBean mBean = new Gson().fromJson(response.body(), OrderListUserActivityBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // Page 1 replaces the list and any later page appends to it.
                    if (page == 1)
                        mList.clear();
                    mList.addAll(mBean.getData());
                    mAdapter.notifyDataSetChanged();

                    // refresh is null once the view bindings have been cleared, so the spinners
                    // are stopped only while the view is still bound.
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    // The empty view depends on the whole list, so a load-more that returns no
                    // rows leaves the existing rows showing.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    // When the server returns an error code, its message is shown and the list is
                    // left as it was. The page number is not rolled back here, unlike in onError.
                    ToastUtils.showToast(mBean.getMsg());
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The network-error toast is shown before the staleness check, so it appears even
                // for a request the screen no longer uses.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                if (reqPage != page || reqIndex != selectIndex)
                    return;
                // Only load-more pages are rolled back. Page 1 stays at 1.
                if (page > 1)
                    page--;
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
            }
        });
    }
}
