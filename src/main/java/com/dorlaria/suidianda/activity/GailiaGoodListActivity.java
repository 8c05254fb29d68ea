/*
 * Shows a paged, pull-to-refresh list of goods fetched for the user id passed in the "id" extra,
 * and its add button opens AddGaijiaGoodActivity for that same id. onCreate binds the views, reads
 * the id, sets up the refresh layout and adapter in initViews, loads the first page through
 * initDate, and then finishes itself whenever the "closeGailiaGoodListActivity" event is posted.
 * The refresh listener changes page first and then calls initDate. The response callback either
 * replaces mList (page 1) or appends to it, or steps page back on failure so the next load-more
 * asks for the same page again.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dorlaria.suidianda.adapter.GaijiaGoodListAdapter;
import com.dorlaria.suidianda.bean.GailiaGoodListActivityBean;
import com.dorlaria.suidianda.dialog.DialogMoreGuigeHint;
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

/**
 * 改价商品列表
 */
public class GailiaGoodListActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.btn_add_gaijia)
    TextView btnAddGaijia;
    /**
     * The backing list, handed to the adapter by reference. It is cleared and refilled in place,
     * never replaced, so notifyDataSetChanged shows the new contents.
     */
    private List<GailiaGoodListActivityBean.DataBean> mList = new ArrayList();
    private GaijiaGoodListAdapter mAdapter;
    /**
     * The page sent by the next initDate call. It starts at 1 and is set by the refresh listener
     * before each call.
     */
    private int page = 1;
    /**
     * The user id from the "id" extra. It is sent as user_id in each list request and passed on to
     * the add screen.
     */
    private String id;

    @Override
    public int setBaseView() {
        return R.layout.activity_gailia_good_list;
    }

    @Override
    public String setTitleText() {
        return "商品改价";
    }


    @OnClick(R.id.btn_add_gaijia)
    public void onViewClicked() {
        // Passes the same id on under the key "user_id".
        startActivity(new Intent(mContext, AddGaijiaGoodActivity.class).putExtra("user_id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read before initViews and initDate run, because the first request sends it as user_id.
        id = getIntent().getStringExtra("id");
        initViews();
        initDate();
        // The observer is tied to this activity's lifecycle, and any posted string finishes the
        // screen. GoodGaijiaDesActivity posts this event after a successful submit.
        LiveEventBus.get().with("closeGailiaGoodListActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    private void initViews() {

        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));

        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down resets to the first page, so the callback clears mList before adding
                // the new rows.
                GailiaGoodListActivity.this.page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more increments page before the request. If the request fails, the callback
                // decrements it again, for example from 3 back to 2.
                GailiaGoodListActivity.this.page++;
                initDate();
            }
        });
        mAdapter = new GaijiaGoodListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only items whose goods_type is "1" react to a tap: the hint dialog is built with
                // that item's price text. Taps on other items do nothing.
                if ("1".equals(mList.get(position).getGoods_type())) {
                    new DialogMoreGuigeHint(mContext, mList.get(position).getPrice_text());
                }
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("user_id", id);
        map.put("page", page + "");
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        // Only the copy loses the token; map still carries it in the request that is sent.
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.changepriceGoodslist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The view may already be null if the bindings were cleared before the response
                // arrived. Both finish calls are made because either a refresh or a load-more
                // could be in progress.
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                Logger.d("获取已改价商品列表", response.body());
                GailiaGoodListActivityBean bean = new Gson().fromJson(response.body(), GailiaGoodListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list and later pages append to it, so 10 rows followed
                    // by a page of 10 gives 20.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();

                    // The empty view depends on the merged list, so an empty later page still
                    // leaves the earlier rows visible.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtils.showToast(bean.getMsg());
                    // Undoes the load-more increment. The check keeps page from going below 1.
                    if (page > 1) {
                        page--;
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                // The same rollback as a rejected response, so a network failure also leaves the
                // next load-more on the same page.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


}
