/*
 * Shows a paged list that the server returns for the logged-in manager, with pull-to-refresh and
 * load-more, and opens GailiaGoodListActivity with the tapped row's id. Every load goes through
 * initDate, which posts the saved token and the current page. On code LOGIN_CODE1 it replaces the
 * list (page 1) or appends to it. On LOGIN_CODE4 it hands the message to the re-login flow. On any
 * other result it steps the page back and shows a toast. The fragment and its adapter share mList
 * and the page counter, so both refresh callbacks, the click handler and the response handler all
 * act on the same state.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GailiaGoodListActivity;
import com.dorlaria.suidianda.adapter.OneManageFragmentListAdapter;
import com.dorlaria.suidianda.bean.OneManageFragmentBean;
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
 * 管理员首页：管理的门店列表，点一行进入该门店的改价商品
 */
public class OneManageFragment extends Fragment {
    /**
     * Set in onAttach, before onViewCreated runs, so initViews can use it to build the header,
     * footer and adapter; the network callbacks also use it after the response arrives.
     */
    Context mContext;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    /**
     * Kept so onDestroyView can release the bound views; after that, refresh and ivNoData are
     * null, which is why the response handlers check them.
     */
    private Unbinder unbinder;

    /**
     * The adapter is given this same list object, so rows change only by mutating it here and then
     * calling notifyDataSetChanged; the click handler also reads ids from it by position.
     */
    private List<OneManageFragmentBean.DataBean> mList = new ArrayList<>();
    private OneManageFragmentListAdapter mAdapter;
    /**
     * 1-based page sent to the server. Load-more raises it before requesting and a failed request
     * lowers it again, so a retry asks for the same page: page 2 fails, drops back to 1, and the
     * next load-more requests 2 again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_manage_one, null, false);
        // Binding must happen here, before onViewCreated, because initViews reads recycleView and
        // refresh right away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Reset so the first response clears mList; the field outlives a destroyed view, so a
        // recreated view would otherwise append to the old rows.
        page = 1;
        initDate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViews() {
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        // Float mode lets the refresh header show over the list instead of pushing the content
        // down.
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
                // Raised before the request so initDate sends the next page; the failure paths
                // undo this.
                page++;
                initDate();
            }
        });
        mAdapter = new OneManageFragmentListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly because the adapter is backed by that same list.
                startActivity(new Intent(mContext, GailiaGoodListActivity.class).putExtra("id", mList.get(position).getId()));
            }
        });
    }

    //获取管理的门店
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        // Logs only the parameter names, not the token value.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.ManagemyCollectPoint, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (refresh != null) {
                    // One callback serves both refresh and load-more, so both indicators are
                    // stopped whichever one started the request.
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                Logger.d("管理员门店", response.body());
                OneManageFragmentBean bean = new Gson().fromJson(response.body(), OneManageFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 means a refresh, so the old rows are dropped before the new ones are
                    // added; later pages append.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    if (ivNoData != null) {
                        // Shows the empty hint only when the combined list is empty after this
                        // response.
                        ivNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // Leaves the page as it is and sends the user to log in again with the
                    // server's message.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    // Never goes below 1, so a failed first-page load keeps page at 1.
                    if (page > 1) {
                        page--;
                    }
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
                if (page > 1) {
                    page--;
                }
                // Network failure: indicators are stopped and the page rolled back as in the
                // non-success branch, then a generic error string is shown.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
