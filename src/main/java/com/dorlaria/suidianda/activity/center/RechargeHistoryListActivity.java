/*
 * Two paged lists share one screen: recharge records from the rechargelog endpoint and balance
 * records from the moneyLog endpoint. Each has its own refresh layout, adapter, backing list, page
 * counter and empty placeholder. Both lists load once in onCreate, and the two tab buttons switch
 * which container is visible, reset that list's page to 1 and reload it. Pull-to-refresh sets the
 * page to 1 and load-more increments it before requesting; a reply for page 1 replaces the list,
 * later pages append, and a failed request steps the counter back. A String posted on
 * "closeRechargeHistoryListActivity" finishes the activity.
 */
package com.dorlaria.suidianda.activity.center;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dorlaria.suidianda.adapter.RechargeHistoryAdapter;
import com.dorlaria.suidianda.adapter.YueHistoryAdapter;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.dialog.DialogRechargeDesHint;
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
 * 充值记录与余额记录列表
 */
public class RechargeHistoryListActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.btn_yiji)
    TextView btnYiji;
    @BindView(R.id.btn_erji)
    TextView btnErji;
    @BindView(R.id.ll_item_1)
    RelativeLayout llItem1;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.refresh2)
    TwinklingRefreshLayout refresh2;
    @BindView(R.id.iv_no_data2)
    LinearLayout ivNoData2;
    @BindView(R.id.ll_item_2)
    RelativeLayout llItem2;
    /**
     * mList, mAdapter and page serve the recharge list inside llItem1.
     */
    private List<RechargeHistoryListActivityBean.DataBean> mList = new ArrayList<>();
    private RechargeHistoryAdapter mAdapter;
    /**
     * One-based; it is changed before the request is sent and rolled back on failure. e.g. page 2
     * loaded, load-more sets 3, the request fails, it returns to 2, and the next load-more asks
     * for 3 again.
     */
    private int page = 1;

    /**
     * mAdapter2, mList2 and page2 serve the balance list inside llItem2, independent of the first
     * trio.
     */
    private YueHistoryAdapter mAdapter2;
    private List<RechargeHistoryListActivityBean2.DataBeanX.DataBean> mList2 = new ArrayList<>();
    private int page2 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(RechargeHistoryListActivity.this);
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears any system UI flags previously set on the
        // decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//系统状态栏样式
        initViews();
        // Both lists are requested at start regardless of which container is visible; the two
        // requests run independently.
        initDate();
        initDate2();


        // Any post on this channel closes the screen; observe(this) limits delivery to this
        // activity's lifecycle.
        LiveEventBus.get().with("closeRechargeHistoryListActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();

            }
        });

    }


    @OnClick({R.id.btn_yiji, R.id.btn_erji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btn_yiji hides llItem1 and shows llItem2, highlights itself, dims btn_erji, then
            // reloads the balance list from page 1.
            case R.id.btn_yiji:
                llItem1.setVisibility(View.GONE);
                llItem2.setVisibility(View.VISIBLE);
                btnYiji.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                // A null family with BOLD gives the bold default face, while the other button is
                // reset to Typeface.DEFAULT at normal weight.
                btnYiji.setTypeface(null, Typeface.BOLD);
                btnYiji.setTextColor(getResources().getColor(R.color.white));
                btnErji.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnErji.setTypeface(Typeface.DEFAULT);
                btnErji.setTextColor(getResources().getColor(R.color.color66));
                page2 = 1;
                initDate2();
                break;
            // Mirror of the case above: shows llItem1, highlights btn_erji and reloads the
            // recharge list from page 1.
            case R.id.btn_erji:
                llItem1.setVisibility(View.VISIBLE);
                llItem2.setVisibility(View.GONE);
                btnYiji.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnYiji.setTypeface(Typeface.DEFAULT);
                btnYiji.setTextColor(getResources().getColor(R.color.color66));
                btnErji.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnErji.setTypeface(null, Typeface.BOLD);
                btnErji.setTextColor(getResources().getColor(R.color.white));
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
        // Both handlers change page first, because initDate reads page when it builds the request.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initDate();
            }
        });


        mAdapter = new RechargeHistoryAdapter(mList, mContext);
        LinearLayoutManager rv_item_linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(rv_item_linearLayoutManager);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList, the list the adapter was built over, so the dialog
                // receives the tapped row's id.
                new DialogRechargeDesHint(mContext, mList.get(position).getId(), new DialogRechargeDesHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        });



        // Same refresh setup for the balance list, driving page2 and initDate2.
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
                page2++;
                initDate2();
            }
        });


        mAdapter2 = new YueHistoryAdapter(mList2, mContext);
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(this);
        recycleView2.setLayoutManager(mLinearLayoutManager2);
        recycleView2.setAdapter(mAdapter2);
    }


    /**
     * Posts the token and current page to rechargelog and merges the reply into mList.
     */
    private void initDate() {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.rechargelog, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("充值记录", response.body());
                // unbind sets refresh to null, and the reply may arrive after that, so it is
                // checked first.
                if (refresh != null) {
                    // Both finish calls run whichever gesture started the load, ending a refresh
                    // spinner or a load-more footer alike.
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                RechargeHistoryListActivityBean bean = new Gson().fromJson(response.body(), RechargeHistoryListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list and later pages append. e.g. 10 rows, then page 2
                    // with 10 more gives 20; a pull-to-refresh drops back to page 1's rows.
                    if (1 == page) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The placeholder follows the total list size, not the size of this page, so
                    // an empty page 3 after earlier rows keeps it hidden.
                    if (0 == mList.size()) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);

                    }

                } else {
                    // On a non-success code the counter steps back so the next load-more retries
                    // the same page; it never drops below 1.
                    if (page > 1) page--;
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                // A transport error rolls the counter back the same way, after stopping the
                // spinners.
                if (page > 1) page--;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });


    }


    /**
     * Same flow as initDate for moneyLog, using page2, refresh2, mList2 and ivNoData2.
     */
    private void initDate2() {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page2 + "");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.moneyLog, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("余额记录", response.body());
                if (refresh2 != null) {
                    refresh2.finishLoadmore();
                    refresh2.finishRefreshing();
                }
                RechargeHistoryListActivityBean2 bean = new Gson().fromJson(response.body(), RechargeHistoryListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (1 == page2) {
                        mList2.clear();
                    }
                    // The balance reply nests its rows one level deeper, under data.data.
                    mList2.addAll(bean.getData().getData());
                    mAdapter2.notifyDataSetChanged();
                    if (0 == mList2.size()) {
                        ivNoData2.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData2.setVisibility(View.GONE);

                    }

                } else {
                    // As with page, a failed later page steps page2 back so it is requested again.
                    if (page2 > 1) page2--;
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh2 != null) {
                    refresh2.finishLoadmore();
                    refresh2.finishRefreshing();
                }
                if (page2 > 1) page2--;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });


    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recharge_history_list;
    }

    @Override
    public String setTitleText() {
        return "余额记录";
    }
}
