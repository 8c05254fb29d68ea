/*
 * Shows the user's points and one list that switches between two server-backed tabs: redeemable
 * goods in a two-column grid and points history in a single column. The shared fields type and
 * page choose which endpoint initDate() calls and which page it requests; tab clicks,
 * pull-to-refresh and load-more each change them and then call initDate(). A success response is
 * not applied if the tab changed while it was in flight, and a failed later page steps page back
 * so the next load-more asks for the same page again. An event named closePointsMallActivity on
 * LiveEventBus finishes the screen.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorlaria.suidianda.adapter.PointsDesListAdapter;
import com.dorlaria.suidianda.adapter.PointsMallAdapter;
import com.dorlaria.suidianda.bean.PointsDesListActivityBean;
import com.dorlaria.suidianda.bean.PointsMallActivityBean;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean2;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城：我的积分，可兑换商品（scorepointList）与积分明细（scorescorelist）两个标签共用一个列表
 */
public class PointsMallActivity extends BaseActivity {

    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;
    @BindView(R.id.btn_mingxi)
    TextView btnMingxi;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;

    /**
     * mList backs mAdapter for tab 1 and mList2 backs mAdapter2 for tab 2; both live for the whole
     * screen, so after a tab switch the old rows of that tab show until its page 1 arrives and
     * clears them.
     */
    private List<PointsMallActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    private PointsMallAdapter mAdapter;
    private List<PointsDesListActivityBean.DataBean> mList2 = new ArrayList<>();
    private PointsDesListAdapter mAdapter2;
    /**
     * Page numbers start at 1 and are shared by both tabs: reset to 1 on a tab click or refresh,
     * raised by one before a load-more request.
     */
    private int page = 1;
    /**
     * Compared with equals, so only "1" selects the goods endpoint and any other value goes to the
     * history endpoint.
     */
    private String type = "1";//1积分兑换 2积分明细

    @Override
    public int setBaseView() {
        return R.layout.activity_points_mall;
    }

    @Override
    public String setTitleText() {
        return "积分商城";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews(), which uses refresh and recycleView.
        ButterKnife.bind(this);
        initViews();
        // The points request and the first list request are sent back to back without waiting on
        // each other, so either may finish first.
        initUserSocre();
        initDate();

        // 兑换成功后关闭积分商城
        LiveEventBus.get().with("closePointsMallActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_duihuan, R.id.btn_mingxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_duihuan:
                type = "1";
                btnDuihuan.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnDuihuan.setTypeface(null, Typeface.BOLD);
                btnDuihuan.setTextColor(getResources().getColor(R.color.white));

                btnMingxi.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnMingxi.setTypeface(Typeface.DEFAULT);
                btnMingxi.setTextColor(getResources().getColor(R.color.color66));
                // The layout manager is swapped along with the adapter: goods show two per row,
                // history one per row.
                recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recycleView.setAdapter(mAdapter);
                break;
            case R.id.btn_mingxi:
                type = "2";
                btnDuihuan.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnDuihuan.setTypeface(Typeface.DEFAULT);
                btnDuihuan.setTextColor(getResources().getColor(R.color.color66));

                btnMingxi.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnMingxi.setTypeface(null, Typeface.BOLD);
                btnMingxi.setTextColor(getResources().getColor(R.color.white));
                recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                recycleView.setAdapter(mAdapter2);
                break;
        }
        // Any tab click, including a repeat tap on the current tab, restarts at page 1 so the
        // response replaces the list instead of appending.
        page = 1;
        initDate();
    }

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
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page rises before the request; on failure the callbacks lower it again, e.g.
                // page 3 fails and becomes 2, so the next pull asks for 3 again.
                page++;
                initDate();
            }
        });

        mAdapter = new PointsMallAdapter(mList, mContext);
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, so the adapter must show mList in the same
                // order it holds it.
                startActivity(new Intent(mContext, PointsMallGoodsDesActivity.class)
                        .putExtra("id", mList.get(position).getId()));
            }
        });

        mAdapter2 = new PointsDesListAdapter(mList2, mContext);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Called first in every list callback so the header and footer spinners stop whatever the
     * outcome; the null check skips this if refresh has already been cleared.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * The endpoint is picked from type when the request is sent; each callback checks type again
     * because the user may switch tabs before the response arrives.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        if ("1".equals(type)) {
            OkgoUtils.upJson(MyUrl.scorepointList, map, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    finishRefresh();
                    // A goods response arriving after a switch to history is not applied, so it
                    // cannot refill or clear the goods list, and page, which now belongs to
                    // history, is left as it is.
                    if (!"1".equals(type)) return;
                    Logger.d("积分商城", response.body());
                    PointsMallActivityBean bean = new Gson().fromJson(response.body(), PointsMallActivityBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        // Page 1 replaces the list; any later page appends to what is already
                        // there.
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getData().getList());
                        mAdapter.notifyDataSetChanged();
                        // The empty view reflects the whole accumulated list, so a later page
                        // returning no rows keeps the earlier rows and hides the empty view.
                        ivNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                        UtilBox.anewLogin(mContext, bean.getMsg());
                    } else {
                        // A server-side failure rolls page back the same way a network error does;
                        // page 1 is never lowered.
                        if (page > 1) page--;
                        ToastUtils.showToast(bean.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    finishRefresh();
                    // Rolls back only while this request's tab is still active; after a switch,
                    // the tab click has already reset page to 1.
                    if (page > 1 && "1".equals(type)) page--;
                    ToastUtils.showToast(getResources().getString(R.string.errintent));
                }
            });
        } else {
            OkgoUtils.upJson(MyUrl.scorescorelist, map, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    finishRefresh();
                    // Same stale-response check as the goods branch, for tab 2.
                    if (!"2".equals(type)) return;
                    Logger.d("积分明细", response.body());
                    PointsDesListActivityBean bean = new Gson().fromJson(response.body(), PointsDesListActivityBean.class);
                    if (Contans.LOGIN_CODE1 == bean.getCode()) {
                        if (page == 1) {
                            mList2.clear();
                        }
                        // Here data is itself the list, unlike the goods response where rows sit
                        // under data.list.
                        mList2.addAll(bean.getData());
                        mAdapter2.notifyDataSetChanged();
                        ivNoData.setVisibility(mList2.size() == 0 ? View.VISIBLE : View.GONE);
                    } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                        UtilBox.anewLogin(mContext, bean.getMsg());
                    } else {
                        if (page > 1) page--;
                        ToastUtils.showToast(bean.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    finishRefresh();
                    if (page > 1 && "2".equals(type)) page--;
                    ToastUtils.showToast(getResources().getString(R.string.errintent));
                }
            });
        }
    }

    /**
     * 获取用户积分
     */
    private void initUserSocre() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Runs only from onCreate, so the points shown are not reloaded by pull-to-refresh or tab
        // changes.
        OkgoUtils.upJson(MyUrl.usersocre, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取用户积分", response.body());
                PointsMallConfirmOrderActivityBean2 bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    tvJifen.setText(bean.getData().getScore());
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
}
