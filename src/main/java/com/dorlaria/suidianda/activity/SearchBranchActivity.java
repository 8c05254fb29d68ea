/*
 * Searches service points by keyword and lets the user pick one. Each request sends the token, the
 * stored point id, the stored latitude and longitude, the current keyword and the page number.
 * Page 1 replaces the list and later pages are appended. Search, pull-to-refresh and load-more
 * only change keyword or page and then call initDate. Choosing a row saves its id as the selected
 * point, posts updateOneFragment and closeSwitchBranchActivity, and finishes. requestSeq lets only
 * the reply to the latest request change the list or the page.
 */
package com.dorlaria.suidianda.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorlaria.suidianda.adapter.SearchBranchListAdapter;
import com.dorlaria.suidianda.bean.SearchBranchActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBranchActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_tv_search)
    TextView btnTvSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    private List<SearchBranchActivityBean.DataBean> mList = new ArrayList<>();
    private SearchBranchListAdapter mAdapter;
    /**
     * The page of the next request. It starts at 1, load-more moves it forward, and a failed later
     * page moves it back.
     */
    private int page = 1;
    /**
     * Empty until the first search tap. Refresh and load-more reuse the last searched keyword, not
     * whatever is currently typed in the box.
     */
    private String keyword = "";
    /**
     * Counts the requests sent, so that only the reply to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_search_branch;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
        StatusBarCompat.setStatusBar(this, false, true);
        initViews();
        // The first load is page 1 with an empty keyword.
        initDate();
    }

    @OnClick({R.id.btn_back, R.id.btn_tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_tv_search:
                // The box is read only here, so text that is typed but not searched does not
                // affect paging.
                keyword = etSearch.getText().toString();
                // 新的搜索从第一页开始
                page = 1;
                initDate();
                break;
        }
    }

    private void initViews() {

        ProgressLayout mHeaderView = new ProgressLayout(mContext);
        mHeaderView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(mHeaderView);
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
                // The page is moved forward before the reply arrives; if that request fails, the
                // callback moves it back.
                page++;
                initDate();
            }
        });

        mAdapter = new SearchBranchListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 选择门店 保存选择的门店ID，刷新首页门店信息 返回上层页面
                SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, mList.get(position).getId());
                // Events are posted before finish, so the listeners hear about the new point while
                // this screen is closing.
                LiveEventBus.get().with("updateOneFragment").post("");
                LiveEventBus.get().with("closeSwitchBranchActivity").post("");
                finish();
            }
        });

    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The currently saved point id is sent with every search; a row tap then replaces it.
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("lat", SharedPreferenceUtil.getStringData(Contans.LOCATION_LATITUDE));
        map.put("lng", SharedPreferenceUtil.getStringData(Contans.LOCATION_LONGITUDE));
        map.put("keyword", keyword + "");
        map.put("page", page + "");
        // The page is captured now because the field may change before the reply arrives. For
        // example, a load-more to page 3 followed by a refresh resets page to 1.
        final int reqPage = page;
        // Each call takes a new number. If request 3 is still in flight when a search sends
        // request 4, the reply to 3 returns early. It then neither changes the list nor ends the
        // loading indicators, and the reply to 4 ends them.
        final int seq = ++requestSeq;
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.searchPointlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("搜索服务网点", response.body());
                // The staleness check comes before parsing, so an outdated reply costs no parsing
                // and changes nothing.
                if (seq != requestSeq) {
                    return;
                }
                SearchBranchActivityBean mBean = new Gson().fromJson(response.body(), SearchBranchActivityBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    if (null != refresh) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    // Only a page-1 reply clears the list, so a new search or a refresh replaces
                    // the results while load-more appends to them.
                    if (1 == reqPage) {
                        mList.clear();
                    }
                    mList.addAll(mBean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the forward step made for load-more. If page 3 fails, page goes back
                    // to 2, so the next load-more asks for 3 again. Page 1 is never lowered to 0.
                    if (reqPage > 1) {
                        page = reqPage - 1;
                    }
                    if (null != refresh) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (seq != requestSeq) {
                    return;
                }
                // Same rollback as for an error code; it is safe because the sequence check means
                // no newer request has changed page since.
                if (reqPage > 1) {
                    page = reqPage - 1;
                }
                if (null != refresh) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


}
