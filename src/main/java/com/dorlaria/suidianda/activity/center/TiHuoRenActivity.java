/*
 * Shows a paged list of entries loaded from MyUrl.shipperlist in a RecyclerView inside a
 * pull-to-refresh layout, and lets the user add, open or delete them. The shared page counter and
 * mList drive paging: pull-down resets page to 1 so the reply replaces the list, while load-more
 * bumps page so the reply is appended. Tapping a row either opens TiHuoRenAddActivity with the
 * row's name, phone and id (from 0), or posts the row on the
 * "updatePointsMallConfirmOrderActivity" channel and closes (from 1). Adds, edits and deletes each
 * post on "updateTiHuoRenActivity", whose observer here reloads page 1.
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
import com.dorlaria.suidianda.adapter.TiHuoRenListAdapter;
import com.dorlaria.suidianda.bean.TiHuoRenActivityBean;
import com.dorlaria.suidianda.bean.TiHuoRenAddActivityBean;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemLongClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提货人
 */
public class TiHuoRenActivity extends BaseActivity {

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.btn_add)
    TextView btnAdd;

    /**
     * Rows shown by the adapter; initDate clears or appends to this same list in place, and the
     * row click handlers index into it by adapter position.
     */
    private List<TiHuoRenActivityBean.DataBean> mList = new ArrayList<>();
    private TiHuoRenListAdapter mAdapter;
    /**
     * 1-based page of the latest request: reset to 1 on refresh or bus event, raised on load-more,
     * and stepped back when a load-more fails.
     */
    private int page = 1;
    /**
     * Only 0 and 1 are handled in the row click handler; any other value makes a tap do nothing.
     */
    private int from = 0;//0 内部 1下单

    @Override
    public int setBaseView() {
        return R.layout.activity_ti_huo_ren;
    }

    @Override
    public String setTitleText() {
        return "提货人";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses refresh and recycleView.
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // A missing extra yields 0, so callers that pass nothing get the edit-on-tap mode.
        from = getIntent().getIntExtra("from", 0);

        initViews();
        initDate();

        //更新数据
        LiveEventBus.get().with("updateTiHuoRenActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                page = 1;
                initDate();
            }
        });
    }

    private void initViews() {
        ProgressLayout header = new ProgressLayout(mContext);
        header.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(header);   //下拉刷新样式
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the success handler clear mList before adding the new rows.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Page is raised before the request; onError steps it back so the next load-more
                // asks for the same page again.
                page++;
                initDate();
            }
        });

        mAdapter = new TiHuoRenListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (from == 0) {
                    // A non-empty id puts TiHuoRenAddActivity into edit mode with the fields
                    // prefilled.
                    startActivity(new Intent(mContext, TiHuoRenAddActivity.class)
                            .putExtra("name", mList.get(position).getUsername())
                            .putExtra("phone", mList.get(position).getMobile())
                            .putExtra("id", mList.get(position).getId()));
                } else if (1 == from) {
                    // The whole DataBean is handed to observers of that channel, then this screen
                    // closes.
                    LiveEventBus.get().with("updatePointsMallConfirmOrderActivity").post(mList.get(position));
                    finish();
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int t) {
                DialogHint dialogHint = new DialogHint(mContext, "确认", "是否确认删除？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is not removed locally; the list is refreshed by the bus event
                        // that initDel posts on success.
                        initDel(mList.get(t).getId());
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_add)
    public void onClick() {
        // No extras, so the form opens in add mode.
        startActivity(new Intent(mContext, TiHuoRenAddActivity.class));
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        Logger.d("map", "page=" + page);
        // Snapshot of the page this request is for. Example: load-more sets page to 3, then a
        // pull-down resets it to 1 before page 3 answers; reqPage 3 differs from page 1, so that
        // reply is ignored and the page-1 reply ends the refresh.
        final int reqPage = page;
        OkgoUtils.upJson(MyUrl.shipperlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A later page's reply that arrives after a reset to page 1 is dropped.
                if (reqPage != page) {
                    return;
                }
                // The binding's unbind() nulls refresh, so a reply arriving after the views are
                // released must not touch it.
                if (refresh != null) {
                    // Both are finished because this one method serves both the pull-down and the
                    // load-more gesture.
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                Logger.d("提货人列表", response.body());
                TiHuoRenActivityBean bean = new Gson().fromJson(response.body(), TiHuoRenActivityBean.class);
                // LOGIN_CODE1 means success; LOGIN_CODE4 sends the user to log in again with the
                // server message; any other code only shows that message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();

                    // The placeholder depends on the whole list, so an empty later page keeps
                    // earlier rows on screen.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                // Only a failed load-more that is still current is rolled back. Example: page goes
                // 2 to 3, the request fails, page returns to 2. Page 1 is never lowered, and if a
                // refresh already reset page the value is left alone.
                if (reqPage > 1 && page == reqPage) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Deletes one entry by shipper_id; on success the bus post reaches this activity's own
     * observer, which reloads page 1.
     */
    private void initDel(String shipper_id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("shipper_id", shipper_id);
        Logger.d("map", "shipper_id=" + shipper_id);
        OkgoUtils.upJson(MyUrl.delShipper, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("删除提货人", response.body());
                TiHuoRenAddActivityBean bean = new Gson().fromJson(response.body(), TiHuoRenAddActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    LiveEventBus.get().with("updateTiHuoRenActivity").post("");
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
