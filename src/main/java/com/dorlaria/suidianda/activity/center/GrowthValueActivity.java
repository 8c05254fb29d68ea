/*
 * Shows growth value records as a paged list. onCreate sets up the pull-to-refresh layout and the
 * list, then loads page 1. Pulling down resets page to 1 and pulling up increments it; both then
 * call initDate, which posts the token and page number to growthValueLog. Page 1 replaces mList,
 * later pages are appended, and the empty-state view follows whether the merged list is empty. A
 * failed load rolls page back so the same page is requested again next time.
 */
package com.dorlaria.suidianda.activity.center;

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
import com.dorlaria.suidianda.adapter.GrowthValueListAdapter;
import com.dorlaria.suidianda.bean.GrowthValueActivityBean;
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
 * 成长值明细：分页显示成长值记录（growthValueLog）
 */
public class GrowthValueActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;

    /**
     * The list handed to the adapter; it is edited in place, and each edit is followed by
     * notifyDataSetChanged.
     */
    private List<GrowthValueActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    private GrowthValueListAdapter mAdapter;
    /**
     * Number of the page last requested, starting at 1; it changes before the reply arrives, so
     * failures have to undo it.
     */
    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_growth_value;
    }

    @Override
    public String setTitleText() {
        return "成长值明细";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initDate();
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
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request. Example: at page 2, a pull up asks for page 3;
                // on error page returns to 2, and the next pull up asks for 3 again.
                page++;
                initDate();
            }
        });

        mAdapter = new GrowthValueListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        OkgoUtils.upJson(MyUrl.growthValueLog, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both finish calls run whatever the result, so the header and footer stop
                // spinning; the null check covers the field having been cleared by the binding's
                // unbind().
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                Logger.d("成长值明细", response.body());
                GrowthValueActivityBean bean = new Gson().fromJson(response.body(), GrowthValueActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // 第1页替换，之后的页追加
                    if (page == 1) {
                        mList.clear();
                    }
                    // On a LOGIN_CODE1 reply, each record of the page is appended after the
                    // earlier ones.
                    mList.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    // Checked on the merged list: an empty page 1 shows the empty view, while an
                    // empty later page keeps the earlier rows and the view stays hidden.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    // The rollback applies only above page 1, so page never drops below 1; a
                    // failed refresh simply stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same rollback as for a rejected reply, done before the spinners are stopped and
                // the network error is shown.
                if (page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
