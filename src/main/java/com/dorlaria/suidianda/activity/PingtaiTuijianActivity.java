/*
 * Shows a paged, pull-to-refresh list of recommended goods and lets the user open a product, buy
 * it or add it to the cart. onCreate binds the views, sets up the refresh layout and adapter, then
 * loads page 1 through initDate. Later refresh and load-more gestures reset or advance the shared
 * page counter and call initDate again, which replaces mList on page 1 and appends to it
 * otherwise. Buy and add-to-cart taps check the stored login token and the stock, then fetch the
 * goods' specs in getGuige and hand them to DialogGuigeHint. Cart requests post update events on
 * LiveEventBus, and a closePingtaiTuijianActivity event finishes the screen.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dorlaria.suidianda.adapter.TuijianListAdapter;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.bean.PingtaiTuijianActivityBean;
import com.dorlaria.suidianda.dialog.DialogGuigeHint;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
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

public class PingtaiTuijianActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;

    /**
     * Backing list handed to mAdapter, so each change here is followed by notifyDataSetChanged;
     * positions from item clicks index into it.
     */
    private List<PingtaiTuijianActivityBean.DataBean> mList = new ArrayList<>();
    private TuijianListAdapter mAdapter;
    /**
     * 1-based page number sent to the server. It is raised before a load-more request and lowered
     * again if that request fails, so it keeps matching the last page that actually loaded.
     */
    private int page = 1;

    @Override
    public String setTitleText() {
        return "精品推荐";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pingtai_tuijian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which uses refresh and recycleView straight away.
        ButterKnife.bind(this);
        initViews();
        // The first load asks for page 1 directly, without the refresh gesture or its animation.
        initDate();
        // Observed with this activity as the lifecycle owner, so delivery is tied to the
        // activity's lifecycle; any string posted under this key closes the screen.
        LiveEventBus.get().with("closePingtaiTuijianActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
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
        // Both callbacks change page before initDate reads it: a refresh starts again from 1, and
        // a load-more asks for the next page.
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

        mAdapter = new TuijianListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dispatches on the id of the tapped child view. The whole row opens the details
                // screen, and the buy and cart views run the same login and stock checks,
                // differing only in the from flag passed to getGuige ("1" for buy, "0" for add to
                // cart).
                switch (view.getId()) {
                    case R.id.ll_item://商品详情
                        // The details screen receives the goods id under the key "id".
                        startActivity(new Intent(mContext, GoodsDesActivity.class)
                                .putExtra("id", mList.get(position).getId()));
                        break;
                    case R.id.btn_buy://立即购买
                        // A missing or empty token counts as logged out; the user is sent to log
                        // in and no request is made.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(mContext, "请先登录，再进行操作");
                            return;
                        } else {
                            // Stock is compared as the exact string "0"; any other value,
                            // including null, passes the check.
                            if ("0".equals(mList.get(position).getInventory())) {
                                ToastUtils.showToast("库存不足");
                            } else {
                                getGuige("1", mList.get(position).getId(), mList.get(position).getTitle(),
                                        mList.get(position).getCover_image(), mList.get(position).getType());
                            }
                        }
                        break;
                    case R.id.tv_add_card://加入购物车
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(mContext, "请先登录，再进行操作");
                            return;
                        } else {
                            if ("0".equals(mList.get(position).getInventory())) {
                                ToastUtils.showToast("库存不足");
                            } else {
                                getGuige("0", mList.get(position).getId(), mList.get(position).getTitle(),
                                        mList.get(position).getCover_image(), mList.get(position).getType());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 查询推荐商品
     */
    private void initDate() {
        // Request body: the token (empty when logged out), the current page, and the id stored
        // under LOGIN_ZITIDIAN.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.recommendgoods, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response can arrive after the views have been unbound, so refresh is
                // null-checked. Both finish calls are made because the request may have come from
                // either a refresh or a load-more.
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                Logger.d("平台推荐", response.body());
                PingtaiTuijianActivityBean fiveFragmentBean = new Gson().fromJson(response.body(), PingtaiTuijianActivityBean.class);
                // Only LOGIN_CODE1 counts as success. Page 1 replaces the list and later pages
                // append to it, e.g. 10 rows already loaded plus a page 2 of 10 gives 20 rows.
                if (Contans.LOGIN_CODE1 == fiveFragmentBean.getCode()) {
                    if (1 == page) {
                        mList.clear();
                    }
                    mList.addAll(fiveFragmentBean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty placeholder depends on the whole list, not the last page, so an
                    // empty page 3 still leaves earlier rows on screen.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, page 3 failing sets page to 2, and the next pull
                    // requests 3 again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(fiveFragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                // Same rollback as the server-error branch, so a network failure during load-more
                // does not skip a page.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 购物车
     */
    private void addCart(int position) {
        // Adds one unit of the row's goods with no sku id. On success it raises that row's
        // cart_num by one with ArithmeticUtils.add on the string value (e.g. "2" becomes "3"),
        // redraws the list and posts updateCarNum and updateFourFragment so other screens refresh
        // their cart data.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList.get(position).getId());
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean basicsBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == basicsBean.getCode()) {
                    mList.get(position).setCart_num(ArithmeticUtils.add(mList.get(position).getCart_num(), "1", 0));

                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == basicsBean.getCode()) {
                    UtilBox.anewLogin(mContext, basicsBean.getMsg());
                } else {
                    ToastUtils.showToast(basicsBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 购物车
     */
    private void delCart(int position) {
        // Works like addCart(int) but removes one unit and lowers cart_num by one with
        // ArithmeticUtils.sub; its request carries no LOGIN_ZITIDIAN id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList.get(position).getId());
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.delCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());
                OneFragmentBean basicsBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == basicsBean.getCode()) {
                    mList.get(position).setCart_num(ArithmeticUtils.sub(mList.get(position).getCart_num(), "1", 0));
                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == basicsBean.getCode()) {
                    UtilBox.anewLogin(mContext, basicsBean.getMsg());
                } else {
                    ToastUtils.showToast(basicsBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取商品规格
     */
    private void getGuige(String from, String goodsId, String goodName, String goodPic, String goodType) {
        // Fetches the spec list for one goods item. On success it passes the from flag, the goods
        // fields and the returned data to DialogGuigeHint, and the click callback supplied here
        // does nothing. LOGIN_CODE4 leads to re-login, and other codes show the server message.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goodsId);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.goodsSpuList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取规格列表", response.body());
                OneFragmentBean3 basicsBean = new Gson().fromJson(response.body(), OneFragmentBean3.class);
                if (Contans.LOGIN_CODE1 == basicsBean.getCode()) {
                    new DialogGuigeHint(mContext, from, goodsId, goodName, goodPic, goodType, basicsBean.getData(), new DialogGuigeHint.setOnDialogClickListener() {

                        @Override
                        public void onClick(String str) {
                        }
                    });
                } else if (Contans.LOGIN_CODE4 == basicsBean.getCode()) {
                    UtilBox.anewLogin(mContext, basicsBean.getMsg());
                } else {
                    ToastUtils.showToast(basicsBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 购物车
     */
    private void addCart(String goodsId, String skuId, String buyNum) {
        // Adds buyNum units of a given sku together with the LOGIN_ZITIDIAN id. Unlike
        // addCart(int), it changes no row locally: on success it shows a toast and posts the two
        // cart update events.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goodsId);
        map.put("goods_sku_id", skuId);
        map.put("num", buyNum);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean basicsBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == basicsBean.getCode()) {
                    ToastUtils.showToast("加入购物车成功");
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == basicsBean.getCode()) {
                    UtilBox.anewLogin(mContext, basicsBean.getMsg());
                } else {
                    ToastUtils.showToast(basicsBean.getMsg());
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
