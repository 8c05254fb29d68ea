/*
 * Shows the signed-in user's coupons as a paged list with two tabs, pending and used, selected by
 * the string field type. Tab clicks, pull-to-refresh and load-more each adjust page or type and
 * then call initDate, which posts token, page and type to the coupon list endpoint. Its callback
 * either replaces or extends mList, tells the adapter which tab is shown and toggles the
 * empty-state view. page and type are shared by the UI handlers and the pending callbacks, so each
 * request keeps its own copies to spot replies that no longer match the screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.MyCouponListAdapter;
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

/**
 * 我的优惠券列表
 */
public class MyCouponListActivity extends BaseActivity {

    @BindView(R.id.btn_daishiyong)
    TextView btnDaishiyong;
    @BindView(R.id.btn_yishiyong)
    TextView btnYishiyong;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_order)
    TwinklingRefreshLayout refreshOrder;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private MyCouponListAdapter mAdapter;
    /**
     * Only ever changed in place with clear and addAll, never reassigned, because this same
     * instance was handed to the adapter's constructor.
     */
    private List<MyCouponListActivityBean.DataBean> mList = new ArrayList<>();
    private String from;
    /**
     * 1-based number of the page to request. Tab changes and refresh reset it to 1, load-more
     * raises it before the call, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Sent unchanged as the request's type parameter and passed to the adapter. It is compared
     * with each reply's captured type so that replies for the other tab are dropped.
     */
    private String type = "1";//1待使用2已使用


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initViews, which uses the bound refresh layout and
        // RecyclerView.
        ButterKnife.bind(this);
        initViews();
        initDate();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_my_coupon_list;
    }


    @Override
    public String setTitleText() {
        return "我的优惠券";
    }

    /**
     * Both tab buttons share this handler. The chosen button gets the theme background with bold
     * white text, and the other gets the grey background with default text. The list then restarts
     * at page 1 of the new type. Clicking the tab that is already selected just reloads its page
     * 1.
     */
    @OnClick({R.id.btn_daishiyong, R.id.btn_yishiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_daishiyong:
                type = "1";
                btnDaishiyong.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnDaishiyong.setTypeface(null, Typeface.BOLD);
                btnDaishiyong.setTextColor(getResources().getColor(R.color.white));

                btnYishiyong.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnYishiyong.setTypeface(Typeface.DEFAULT);
                btnYishiyong.setTextColor(getResources().getColor(R.color.color66));
                // Resetting to 1 makes the reply clear mList instead of appending to the previous
                // tab's items.
                page = 1;
                initDate();
                break;
            case R.id.btn_yishiyong:
                type = "2";
                btnDaishiyong.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnDaishiyong.setTypeface(Typeface.DEFAULT);
                btnDaishiyong.setTextColor(getResources().getColor(R.color.color66));

                btnYishiyong.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnYishiyong.setTypeface(null, Typeface.BOLD);
                btnYishiyong.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                initDate();
                break;
        }
    }

    /**
     * Sets up pull-down to reload page 1 and pull-up to fetch the next page, then attaches the
     * adapter over mList.
     */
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
                // Raised before the request so the callback sees reqPage > 1 and appends. If page
                // 3 fails, page drops back to 2, and the next pull asks for 3 again.
                page++;
                initDate();

            }
        });
        mAdapter = new MyCouponListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Reads page and type at call time. Calls can overlap, because nothing here cancels an earlier
     * request.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page+"");
        map.put("type", type);
        // keep the login token out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        // Snapshots of this request's parameters, since page and type may change before the reply
        // arrives.
        final int reqPage = page;
        final String reqType = type;

        OkgoUtils.upJson(MyUrl.couponlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The spinners are stopped before the stale-type check, so a discarded reply still
                // ends the animation. The null check covers the refresh layout being cleared by
                // unbind.
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                // Drops replies for a tab the user has left. For example, a type "1" reply
                // arriving after a switch to "2" would otherwise mix pending coupons into the used
                // list.
                if (!reqType.equals(type)) return;
                Logger.d("我的优惠券列表", response.body());
                MyCouponListActivityBean couponListActivityBean = new Gson().fromJson(response.body(), MyCouponListActivityBean.class);
                if (Contans.LOGIN_CODE1 == couponListActivityBean.getCode()) {
                    // Page 1 replaces the list; later pages are appended to it.
                    if (reqPage == 1) mList.clear();
                    mList.addAll(couponListActivityBean.getData());
                    mAdapter.setState(type);
                    mAdapter.notifyDataSetChanged();
                    // The empty-state check uses the whole accumulated list, so an empty later
                    // page keeps the earlier items on screen.
                    if (mList.size() == 0) ivNoData.setVisibility(View.VISIBLE);
                    else ivNoData.setVisibility(View.GONE);
                } else {
                    // Rolls back a failed load-more only if no newer request has moved page since.
                    // A refresh that already reset page to 1 is left alone.
                    if (reqPage > 1 && page == reqPage) page--;
                    ToastUtils.showToast(couponListActivityBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                // Same rollback as in onSuccess, with an extra check that the reply still belongs
                // to the current tab.
                if (reqPage > 1 && page == reqPage && reqType.equals(type)) page--;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

}
