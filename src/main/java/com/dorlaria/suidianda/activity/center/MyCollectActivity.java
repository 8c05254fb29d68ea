/*
 * Shows the user's saved goods and saved stores as two paged lists on one screen, with two tab
 * buttons that show one list's refresh layout and hide the other. Each list has its own page
 * counter, backing list, adapter and request method. Pull-down resets that counter to 1 and
 * reloads, and pull-up adds 1 and fetches the next page. A page-1 result replaces the list and
 * later pages are appended to it. Both lists load when the screen opens, and event-bus messages
 * can reload either list or close the screen; a failed request steps the counter back so the same
 * page is asked for again.
 */
package com.dorlaria.suidianda.activity.center;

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
import com.dorlaria.suidianda.activity.GoodsDesActivity;
import com.dorlaria.suidianda.adapter.MyCollectBranchListAdapter;
import com.dorlaria.suidianda.adapter.MyCollectGoodsListAdapter;
import com.dorlaria.suidianda.bean.MyCollectActivityGoodBean;
import com.dorlaria.suidianda.bean.MyCollectActivityPointBean;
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

public class MyCollectActivity extends BaseActivity {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.refresh2)
    TwinklingRefreshLayout refresh2;
    @BindView(R.id.btn_goods)
    TextView btnGoods;
    @BindView(R.id.btn_wangdian)
    TextView btnWangdian;
    /**
     * One empty-state view serves both lists, and each list's success handler sets its visibility
     * from that list's size.
     */
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    private MyCollectGoodsListAdapter mAdapterGoods;
    /**
     * Cleared and filled only in initDate1's success handler; the goods item click reads its
     * entries by adapter position.
     */
    private List<MyCollectActivityGoodBean.DataBean> mListGoods = new ArrayList<>();
    /**
     * Cleared and filled only in initDate2's success handler.
     */
    private List<MyCollectActivityPointBean.DataBean> mListshop = new ArrayList<>();
    private MyCollectBranchListAdapter mAdaptershop;
    private int selectIndex = 1;//1是收藏的商品，2是收藏的门店
    /**
     * page1 tracks the goods list and page2 the store list. Each starts at 1, is reset to 1 by
     * refresh, tab switch or event, is raised by load-more, and is lowered only while above 1, so
     * it never drops below 1.
     */
    private int page1 = 1, page2 = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, because initViews configures the bound refresh
        // layouts and recycler views.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        initViews();
        // Both lists are requested at start, whichever tab is showing.
        initDate1();
        initDate2();
        // Observed with this activity as lifecycle owner. A payload of "1" reloads goods from page
        // 1, and any other value, null included, reloads stores from page 1.
        LiveEventBus.get().with("updateMyGuanZhuActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    page1 = 1;
                    initDate1();
                } else {
                    page2 = 1;
                    initDate2();
                }
            }
        });
        // Closes this screen for any payload; the string sent is ignored.
        LiveEventBus.get().with("closeMyCollectActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public String setTitleText() {
        return "我的收藏";
    }

    @OnClick({R.id.btn_goods, R.id.btn_wangdian})
    public void onClick(View view) {
        // Each tab gives the chosen button the bg_white_corner_30 background with theme-colored
        // text and the other button the _tou_ background with white text, then shows that tab's
        // refresh layout and hides the other.
        switch (view.getId()) {
            case R.id.btn_goods://商品
                selectIndex = 1;
                btnGoods.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnGoods.setTextColor(getResources().getColor(R.color.themeColor));
                btnWangdian.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnWangdian.setTextColor(getResources().getColor(R.color.white));
                refresh.setVisibility(View.VISIBLE);
                refresh2.setVisibility(View.GONE);
                // Resetting to page 1 makes the next goods response replace the list instead of
                // appending to earlier pages.
                page1 = 1;
                initDate1();
                break;
            case R.id.btn_wangdian://门店
                selectIndex = 2;
                btnGoods.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnGoods.setTextColor(getResources().getColor(R.color.white));
                btnWangdian.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnWangdian.setTextColor(getResources().getColor(R.color.themeColor));
                refresh.setVisibility(View.GONE);
                refresh2.setVisibility(View.VISIBLE);
                page2 = 1;
                initDate2();
                break;
        }
    }

    /**
     * Both refresh layouts get the same setup: a theme-tinted ProgressLayout header, float refresh
     * and a LoadingView footer. Refresh resets that list's counter, and load-more raises it before
     * requesting.
     */
    private void initViews() {
        ProgressLayout header = new ProgressLayout(mContext);
        header.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(header);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page1 = 1;
                initDate1();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The counter is raised before the request. If that request fails, it is stepped
                // back, e.g. 2 → 3 → back to 2, so the next pull-up asks for page 3 again.
                page1 = page1 + 1;
                initDate1();
            }
        });

        mAdapterGoods = new MyCollectGoodsListAdapter(mListGoods, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapterGoods);
        mAdapterGoods.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a click whose view is ll_item opens the goods detail screen, passing that
                // entry's id as the "id" extra.
                if (view.getId() == R.id.ll_item) {
                    //商品
                    startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", mListGoods.get(position).getId()));
                }
            }
        });

        ProgressLayout header2 = new ProgressLayout(mContext);
        header2.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh2.setFloatRefresh(true);
        refresh2.setHeaderView(header2);
        refresh2.setBottomView(new LoadingView(mContext));
        refresh2.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page2 = 1;
                initDate2();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page2 = page2 + 1;
                initDate2();
            }
        });
        mAdaptershop = new MyCollectBranchListAdapter(mListshop, mContext);
        recycleView2.setLayoutManager(new LinearLayoutManager(this));
        recycleView2.setAdapter(mAdaptershop);
        mAdaptershop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Posts the token, page1 and the stored point_id to the collected-goods endpoint, then either
     * merges the parsed page into mListGoods or rolls page1 back.
     */
    private void initDate1() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page1 + "");
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        // log the parameters without the token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        // Both callbacks stop the pull-down and pull-up animations on every path, so neither
        // spinner is left running whatever the outcome.
        OkgoUtils.upJson(MyUrl.myCollectGoods, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏的商品", response.body());
                // The body is parsed into MyCollectActivityGoodBean, and its code decides which
                // branch runs.
                MyCollectActivityGoodBean bean = new Gson().fromJson(response.body(), MyCollectActivityGoodBean.class);
                // Only a LOGIN_CODE1 response touches the list. Any other code shows the server
                // message, leaves the list as it was and stops the spinners.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list. With page1 at 3, for example, the new entries are
                    // appended after those already shown.
                    if (page1 == 1) {
                        mListGoods.clear();
                    }
                    mListGoods.addAll(bean.getData());
                    mAdapterGoods.notifyDataSetChanged();
                    // The binding's unbind sets refresh to null, so a response arriving after that
                    // skips the spinner calls.
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    // This reads the list after merging, so an empty page 1 shows the empty-state
                    // view while an empty later page leaves earlier entries and hides it.
                    if (mListGoods.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                    // Same rollback as onError. Page 1 stays 1, and any higher page goes back one,
                    // so it can be retried.
                    if (page1 > 1) {
                        page1 = page1 - 1;
                    }
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure shows the fixed errintent string instead of a server
                // message.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                if (page1 > 1) {
                    page1 = page1 - 1;
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
            }
        });
    }

    /**
     * Follows the same steps as initDate1 for the store list, but sends the stored latitude and
     * longitude instead of point_id and uses page2, refresh2 and mListshop.
     */
    private void initDate2() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page2 + "");
        map.put("lat", SharedPreferenceUtil.getStringData(Contans.LOCATION_LATITUDE));
        map.put("lng", SharedPreferenceUtil.getStringData(Contans.LOCATION_LONGITUDE));
        // log the parameters without the token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.myCollectPoint, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏的站点", response.body());
                MyCollectActivityPointBean bean = new Gson().fromJson(response.body(), MyCollectActivityPointBean.class);
                // Only LOGIN_CODE1 changes the store list. Any other code shows the server
                // message, rolls page2 back and stops the spinners.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (page2 == 1) {
                        mListshop.clear();
                    }
                    mListshop.addAll(bean.getData());
                    mAdaptershop.notifyDataSetChanged();
                    if (refresh2 != null) {
                        refresh2.finishLoadmore();
                        refresh2.finishRefreshing();
                    }
                    // ivNoData is the same view the goods list sets, so its state follows the
                    // store list only when this response is handled.
                    if (mListshop.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                    if (page2 > 1) {
                        page2 = page2 - 1;
                    }
                    if (refresh2 != null) {
                        refresh2.finishLoadmore();
                        refresh2.finishRefreshing();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                // Page 1 is never rolled back; a failed page 3 becomes 2.
                if (page2 > 1) {
                    page2 = page2 - 1;
                }
                if (refresh2 != null) {
                    refresh2.finishLoadmore();
                    refresh2.finishRefreshing();
                }
            }
        });

    }

}
