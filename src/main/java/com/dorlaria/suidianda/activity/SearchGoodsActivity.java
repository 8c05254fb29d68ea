/*
 * Shows a searchable, paged list of goods and lets the user open a goods detail page, choose a
 * specification to buy or add to the cart, or jump to the cart. onCreate binds the views, sets up
 * the refresh layout and list, then runs a first search with an empty keyword and a cart-count
 * request. The search button, pull-to-refresh and load-more each set the shared page field before
 * calling initDate, which replaces or appends to mList on success and steps page back on failure.
 * The cart badge is refetched whenever "updateSearchGoodsActivity" is posted, and
 * "closeSearchGoodsActivity" finishes the screen.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dorlaria.suidianda.adapter.SearchGoodsListAdapter;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean2;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.bean.SearchGoodsActivityBean;
import com.dorlaria.suidianda.dialog.DialogGuigeHint;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotated fields are filled by SearchGoodsActivity_ViewBinding when ButterKnife.bind runs in
 * onCreate, so they are null before that call.
 */
public class SearchGoodsActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.btn_tv_search)
    TextView btnTvSearch;
    @BindView(R.id.btn_ll_search)
    LinearLayout btnLlSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
     TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.tv_num_card)
    TextView tvNumCard;
    @BindView(R.id.btn_gouwuche)
     RelativeLayout btnGouwuche;

    /**
     * The adapter is built around mList itself, so code changes mList in place and then calls
     * notifyDataSetChanged instead of replacing the list.
     */
    private SearchGoodsListAdapter mAdapter;
    private List<SearchGoodsActivityBean.DataBean> mList = new ArrayList<>();

    /**
     * Page number sent with each search, starting at 1. Load-more increments it before the
     * request, and a failed request decrements it again, so after a failure it points back at the
     * last page that loaded.
     */
    private int page = 1;
    /**
     * Keyword last submitted with the search button, initially empty. Refresh and load-more reuse
     * this value rather than reading the edit text, so typed text has no effect until search is
     * pressed.
     */
    private String keyword = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which configures refresh and recycleView through
        // the bound fields.
        ButterKnife.bind(this);
        SetTranslanteBar();
        StatusBarCompat.setStatusBar(this, false, true);
        initViews();
        // First search: page 1 with an empty keyword.
        initDate();
        initCarNum();
        // Observers registered with observe(this, ...) follow this activity's lifecycle. This
        // screen's addCart and delCart post "updateSearchGoodsActivity", which makes initCarNum
        // refresh the cart badge.
        LiveEventBus.get().with("updateSearchGoodsActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initCarNum();
            }
        });

        LiveEventBus.get().with("closeSearchGoodsActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Clicks arrive here through the DebouncingOnClickListener instances set up by the binding
     * class.
     */
    @OnClick({R.id.btn_back, R.id.btn_gouwuche, R.id.btn_tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_tv_search:
                // The keyword is captured and page reset to 1, so the new results replace the
                // current list instead of being appended.
                keyword = etText.getText().toString();
                page = 1;
                initDate();
                UtilBox.hintKeyboard(this);
                break;
            case R.id.btn_gouwuche:
                // The cart requires a stored login token. Without one the user is sent to log in
                // and this screen stays open.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录，再进行操作");
                    return;
                }
                finish();
                // The event is posted with a 300 ms delay after finish() has been requested.
                LiveEventBus.get().with("updateGoMian").postDelay("3", 300);
                break;
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The header is tinted with the theme colour, and a LoadingView is used as the footer for
        // load-more.
        ProgressLayout header = new ProgressLayout(mContext);
        header.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(header);
        refresh.setBottomView(new LoadingView(mContext));
        // Pulling down resets to page 1, so the results replace the list. Pulling up advances the
        // page, so the results are appended. Every initDate callback branch calls finishRefreshing
        // and finishLoadmore to stop both animations.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initDate();
            }
        });

        mAdapter = new SearchGoodsListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        // Child clicks are told apart by view id. btn_buy and tv_add_card both check login and
        // stock and then open the specification dialog through getGuige, passing "1" for buy and
        // "0" for add-to-cart. ll_item goes through a status check before the detail page opens.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_buy:
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(mContext, "请先登录，再进行操作");
                            return;
                        }
                        // Stock is blocked only when inventory is exactly the string "0". Any
                        // other value passes this check.
                        if ("0".equals(mList.get(position).getInventory())) {
                            ToastUtils.showToast("库存不足");
                            return;
                        }
                        getGuige("1", mList.get(position).getId(), mList.get(position).getTitle(), mList.get(position).getCover_image(), mList.get(position).getType());
                        break;
                    case R.id.tv_add_card:
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(mContext, "请先登录，再进行操作");
                            return;
                        }
                        if ("0".equals(mList.get(position).getInventory())) {
                            ToastUtils.showToast("库存不足");
                            return;
                        }
                        getGuige("0", mList.get(position).getId(), mList.get(position).getTitle(), mList.get(position).getCover_image(), mList.get(position).getType());

                        break;
                    case R.id.ll_item:
                        // The item tap is dropped whenever UtilBox.isClicked(3000) returns false.
                        if (!UtilBox.isClicked(3000))
                            return;

                        // GoodsDesActivity opens only if the status check in initGoodsState
                        // succeeds.
                        initGoodsState(mList.get(position).getId());

                        break;
                }
            }
        });
    }

    /**
     * 搜索商品
     */
    private void initDate() {
        // The request body holds the token, the keyword, the value stored under
        // Contans.LOGIN_ZITIDIAN and the page number, all as strings.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("keyword", "" + keyword);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.searchGoodslist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("搜索商品", response.body());
                // The response is parsed with Gson, and a code equal to Contans.LOGIN_CODE1 counts
                // as success.
                SearchGoodsActivityBean bean = new Gson().fromJson(response.body(), SearchGoodsActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The null check covers a response that arrives after the binding's unbind has
                    // cleared the view fields.
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    // Page 1 replaces the whole list and later pages add to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();

                    // The empty-state view is shown exactly when the combined list has no items.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }

                    // The keyboard is hidden once results arrive, including after the automatic
                    // first search.
                    UtilBox.hintKeyboard(SearchGoodsActivity.this);

                } else {
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    // Undoes the page++ from load-more. For example, with page 2 loaded, load-more
                    // requests page 3. If that fails, page returns to 2 and the next load-more
                    // asks for 3 again. A failed request for page 1 leaves page at 1.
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
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                // Rolls back page the same way as the non-success branch, here for network or
                // transport errors.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addCart(int position) {
        // Adds the goods at the given list position to the cart without a SKU. On success it
        // updates that row's cart_num in place and broadcasts cart-change events.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList.get(position).getId());
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The row's count is recomputed as ArithmeticUtils.add(cart_num, "1", 0) and
                    // written back before the adapter redraws.
                    mList.get(position).setCart_num(ArithmeticUtils.add(mList.get(position).getCart_num(), "1", 0));
                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    // This screen also observes "updateSearchGoodsActivity", so the post triggers
                    // initCarNum to refresh the badge here.
                    LiveEventBus.get().with("updateSearchGoodsActivity").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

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

    /**
     * 减少购物车数量和商品
     */
    private void delCart(int position) {
        // Counterpart of addCart(int) that lowers the row's cart_num with ArithmeticUtils.sub.
        // Unlike addCart, it does not send point_id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList.get(position).getId());
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.delCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList.get(position).setCart_num(ArithmeticUtils.sub(mList.get(position).getCart_num(), "1", 0));
                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateSearchGoodsActivity").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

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

    /**
     * 获取购物车总数量
     */
    private void initCarNum() {
        // Fetches the total cart count for the badge. Without a token it returns before any
        // request, leaving the badge as it was.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
            return;
        }
        OkgoUtils.upJson(MyUrl.cartnum, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取购物车总数量", response.body());
                OneFragmentBean2 bean = new Gson().fromJson(response.body(), OneFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // A count of exactly "0" hides the badge. Any other string is shown as is.
                    if ("0".equals(bean.getData())) {
                        tvNumCard.setVisibility(View.GONE);
                    } else {
                        tvNumCard.setVisibility(View.VISIBLE);
                        tvNumCard.setText(bean.getData());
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取规格
     */
    private void getGuige(String from, String goods_id, String goodName, String goodPic, String goodType) {
        // Loads the specification list for one goods item and hands it, together with the from
        // flag and the item's id, title, cover image and type, to a new DialogGuigeHint. The
        // values are captured by the callback for use once the response arrives.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.goodsSpuList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取规格列表", response.body());
                OneFragmentBean3 bean = new Gson().fromJson(response.body(), OneFragmentBean3.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    new DialogGuigeHint(mContext, from, goods_id, goodName, goodPic, goodType, bean.getData(), new DialogGuigeHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String type) {

                        }
                    });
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

    /**
     * 加入购物车
     */
    private void addCart(String goodsId, String goodsSkuId, String num) {
        // Overload that adds a chosen SKU and quantity to the cart. On success it shows a toast
        // and posts only "updateCarNum" and "updateFourFragment", without touching mList.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goodsId);
        map.put("goods_sku_id", goodsSkuId);
        map.put("num", num);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    ToastUtils.showToast("加入购物车成功");
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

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

    /**
     * 检测商品状态
     */
    private void initGoodsState(String id) {
        // Checks the goods status before opening its detail page. The request sends only
        // goods_ids, without a token, and any non-success code is shown as a toast.
        Map<String, String> map = new HashMap<>();
        map.put("goods_ids", id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.judgeGoodsstatus, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("商品状态", response.body());
                RechargeHistoryListActivityBean2 bean = new Gson().fromJson(response.body(), RechargeHistoryListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The goods id is passed to GoodsDesActivity under the extra key "id".
                    startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", id));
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
