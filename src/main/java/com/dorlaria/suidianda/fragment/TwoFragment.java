/*
 * Shows a shop screen with two linked lists: categories on the left and one long goods list on the
 * right, grouped by category. initDate1 loads the categories behind a synthetic "全部商品" entry.
 * initDate2 fetches goods page by page until a page comes back empty, then orders them by
 * category. Tapping a category scrolls the goods to that category's first item, and scrolling the
 * goods highlights the category of the top visible item; the isclick flag keeps the second from
 * undoing the first. Item buttons check login and stock and then fetch specifications for a
 * dialog, while a row tap checks the goods status before opening its detail page.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsDesActivity;
import com.dorlaria.suidianda.adapter.TypeGoodsListAdapter;
import com.dorlaria.suidianda.adapter.TypeListAdapter;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.bean.TwoFragmentBean;
import com.dorlaria.suidianda.bean.TwoFragmentBean2;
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

public class TwoFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so these views can only
     * be used between those two calls.
     */
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btn_ll_search)
    LinearLayout btnLlSearch;
    @BindView(R.id.recycle_fenlei)
    RecyclerView recycleFenlei;
    @BindView(R.id.recycle_goods)
    RecyclerView recycleGoods;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    private Unbinder unbinder;

    /**
     * Set in onAttach. Every error toast, the specification dialog and the re-login call read
     * through it, so those callbacks expect the fragment to be attached.
     */
    Context mContext;

    private TypeListAdapter mTypeAdapter;
    /**
     * After initDate1 succeeds, index 0 is the synthetic "全部商品" entry with id "0" and the server
     * categories follow. A tap or a scroll leaves at most one entry checked.
     */
    private List<TwoFragmentBean.DataBean> mTypeList = new ArrayList<>();

    private TypeGoodsListAdapter mGoodAdapter;
    /**
     * The list the goods adapter shows. It is filled only after the last page arrives, and is then
     * in category order, so each category's goods form one contiguous block.
     */
    private List<TwoFragmentBean2.DataBean> mGoodList = new ArrayList<>();
    /**
     * Raw goods from every page in server order. It is cleared when a page-1 response arrives and
     * is regrouped into mGoodList at the end.
     */
    private List<TwoFragmentBean2.DataBean> mGoodListlin = new ArrayList<>();

    /**
     * Goods-list position of the first item of the last tapped category. onScrolled reads it while
     * move is set.
     */
    private int p;
    /**
     * Set when the tapped category's first item lay below the visible range. onScrolled consumes
     * it once to finish aligning that item to the top.
     */
    private boolean move;
    /**
     * True from a category tap until 500 ms after the goods list next goes idle. While it is true,
     * scrolling does not change the category highlight.
     */
    private boolean isclick;

    /**
     * Next goods page to request. It is reset to 1 before a fresh load and increases by one for
     * each non-empty page.
     */
    private int page = 1;
    /**
     * Position in mTypeList of the selected category. Its string form is sent as cate_id for the
     * first page of a load.
     */
    private int currentIndex = 0;
    /**
     * True once the last goods page has arrived and no goods request is running.
     */
    private boolean goodsLoaded;

    private String keyword = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout params are not taken from the
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_two, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the loads, because their callbacks notify both adapters created here.
        initViews();
        initDate1();
        // The category and goods requests run at the same time and either may finish first.
        // goodsLoaded lets the category callback redo the goods load if the goods came back first.
        initDate2(currentIndex + "");
    }

    /**
     * Set to 1 when a goods row is tapped. The next onResume then resets the screen once and sets
     * it back to 0.
     */
    private int from = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when returning after a goods row tap. In that case the selection is reset to
        // "全部商品" and all goods are loaded again from page 1.
        if (1 == from) {
            from = 0;
            for (TwoFragmentBean.DataBean bean : mTypeList) {
                bean.setCheck(false);
            }
            currentIndex = 0;
            // Every entry was just unchecked, so toggling entry 0 always checks it. get(0) expects
            // the category list to be loaded already.
            mTypeList.get(0).setCheck(!mTypeList.get(0).isCheck());
            mTypeAdapter.notifyDataSetChanged();
            // Page 1 makes the first response clear both goods lists before new data is added.
            page = 1;
            initDate2(currentIndex + "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initViews() {
        mTypeAdapter = new TypeListAdapter(mTypeList, getActivity());
        recycleFenlei.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleFenlei.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Set before any scrolling, so the scroll listener skips the highlight update that
                // this tap's own scroll would otherwise cause.
                isclick = true;
                for (TwoFragmentBean.DataBean bean : mTypeList) {
                    bean.setCheck(false);
                }
                currentIndex = position;
                // Every entry was just unchecked, so this toggle always checks the tapped one.
                mTypeList.get(position).setCheck(!mTypeList.get(position).isCheck());
                mTypeAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = ((LinearLayoutManager) recycleGoods.getLayoutManager());
                //根据当前第一个和最后一个可见项，把商品列表滚动到该分类的第一个商品
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // A linear search stops at the first goods item with the tapped category's id.
                // Because of the grouping, that item is the start of the category's block.
                for (int j = 0; j < mGoodList.size(); j++) {
                    if (mTypeList.get(position).getId().equals(mGoodList.get(j).getCate_id())) {
                        p = j;
                        // Example: with items 3 to 8 visible, a target of 2 scrolls directly, a
                        // target of 5 is in view and is scrolled up by its top offset, and a
                        // target of 12 falls to the last branch.
                        if (p <= firstItem) {
                            recycleGoods.scrollToPosition(p);
                        } else if (p <= lastItem) {
                            // getChildAt counts from the first visible child, so p minus firstItem
                            // picks the target's view, and scrolling by its top moves it to the
                            // top edge.
                            int top = recycleGoods.getChildAt(p - firstItem).getTop();
                            recycleGoods.scrollBy(0, top);
                        } else {
                            recycleGoods.scrollToPosition(p);
                            // scrollToPosition only brings a lower item into view at the bottom.
                            // move lets onScrolled then push it up to the top.
                            move = true;
                        }
                        // Returning here skips the adapter refresh below, which runs only when no
                        // goods item has this category's id.
                        return;
                    }
                }
                // If no goods match, "全部商品" still sends the list back to the start.
                if (position == 0) {
                    recycleGoods.scrollToPosition(0);
                }
                // Reapplies the current search text to the adapter and redraws the list.
                mGoodAdapter.setStr(etText.getText().toString());
                mGoodAdapter.notifyDataSetChanged();
            }
        });

        mGoodAdapter = new TypeGoodsListAdapter(mGoodList, getActivity());
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycleGoods.setLayoutManager(manager);
        recycleGoods.setAdapter(mGoodAdapter);
        mGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_card:
                        // An empty stored token counts as logged out, so the user is sent to login
                        // with a prompt.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                        } else {
                            // Stock is compared as the string "0". Any other value goes on to the
                            // specification request.
                            if ("0".equals(mGoodList.get(position).getInventory()))
                                ToastUtils.showToast("库存不足");
                            else {
                                // The first argument "0" marks add-to-cart; the buy button below
                                // passes "1". Both go on to the same specification dialog.
                                getGuige("0", mGoodList.get(position).getId(),
                                        mGoodList.get(position).getTitle(),
                                        mGoodList.get(position).getCover_image(),
                                        mGoodList.get(position).getType());
                            }
                        }
                        break;
                    case R.id.btn_buy:
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                        } else {
                            if ("0".equals(mGoodList.get(position).getInventory()))
                                ToastUtils.showToast("库存不足");
                            else {
                                getGuige("1", mGoodList.get(position).getId(),
                                        mGoodList.get(position).getTitle(),
                                        mGoodList.get(position).getCover_image(),
                                        mGoodList.get(position).getType());
                            }
                        }
                        break;
                    case R.id.ll_item:
                        // Set before the gate below, so the flag is raised even when the status
                        // request is not made.
                        from = 1;
                        // The status check, and with it the detail page, runs only when
                        // UtilBox.isClicked(3000L) returns true.
                        if (UtilBox.isClicked(3000L))
                            initGoodsState(mGoodList.get(position).getId());
                        break;
                }
            }
        });
        // Keeps the category highlight in step with the goods at the top, and finishes the
        // two-step scroll that a category tap starts.
        recycleGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.d("isclick", "isclick:" + isclick);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Logger.d("scrollstate", "滑动停止");
                        // A background thread clears isclick 500 ms later. The idle event that
                        // ends a tap-driven scroll therefore still sees it true and skips the
                        // update below.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500L);
                                    isclick = false;
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Logger.d("scrollstate", "正在拖拽");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Logger.d("scrollstate", "惯性滑动中");
                        break;
                }

                // While a tap-driven scroll is running, the highlight set by the tap is left
                // alone.
                if (isclick) {
                    return;
                }

                if (mGoodList.size() > 0) {
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    // Math.abs and the modulo keep the index inside the list. For example,
                    // NO_POSITION (-1) becomes 1 % size: index 0 for one item, index 1 for five.
                    String cate_id = mGoodList.get(Math.abs(firstVisibleItemPosition) % mGoodList.size()).getCate_id();
                    Logger.d("gundong", "cate_id:" + cate_id + ";");
                    // This local p shadows the field p and holds a category index. If nothing
                    // matches, every entry is unchecked and the category list scrolls to row 0.
                    int p = 0;
                    for (int i = 0; i < mTypeList.size(); i++) {
                        if (mTypeList.get(i).getId().equals(cate_id)) {
                            mTypeList.get(i).setCheck(true);
                            p = i;
                        } else
                            mTypeList.get(i).setCheck(false);
                    }

                    // Scrolls the category list so the highlighted entry stays visible.
                    recycleFenlei.smoothScrollToPosition(p);
                    mTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second step of a tap on a category below the view. Example: p = 12 and the first
                // visible item is 7, so n = 5 and child 5 is scrolled to the top.
                if (move) {
                    move = false;
                    //获取需要移动的距离
                    int n = p - manager.findFirstVisibleItemPosition();
                    // The bounds check skips the adjustment if the target view is not among the
                    // laid-out children.
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        //获取要移动到的位置
                        int top = recyclerView.getChildAt(n).getTop();
                        //移动位置
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings; the bound views must not be used after this.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // The search does not reload anything. The text goes only to the goods adapter, which then
        // redraws.
        String str = etText.getText().toString();
        mGoodAdapter.setStr(str);
        mGoodAdapter.notifyDataSetChanged();
    }

    /**
     * 获取分类
     */
    private void initDate1() {
        // Sends only the login token and fills mTypeList from the response.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.catelist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("分类", response.body());
                TwoFragmentBean bean = new Gson().fromJson(response.body(), TwoFragmentBean.class);
                // LOGIN_CODE1 is the success code checked in every callback. Any other code shows
                // the server message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // A synthetic first entry with id "0" and check set to true, so "全部商品" starts
                    // selected.
                    TwoFragmentBean.DataBean bean1 = new TwoFragmentBean.DataBean();
                    bean1.setName("全部商品");
                    bean1.setId("0");
                    bean1.setCheck(true);
                    mTypeList.clear();
                    // The adapter is told the list is empty before the new entries are added and
                    // it is notified again.
                    mTypeAdapter.notifyDataSetChanged();
                    mTypeList.add(bean1);
                    mTypeList.addAll(bean.getData());
                    mTypeAdapter.notifyDataSetChanged();
                    // Goods that arrived before the categories are loaded and grouped again.
                    if (goodsLoaded) {
                        page = 1;
                        initDate2(currentIndex + "");
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error toast reads its text through mContext.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取商品
     */
    private void initDate2(final String id) {
        // Stays false through the whole chain of page requests, until the empty page that ends it.
        goodsLoaded = false;
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // keyword keeps its initial value here, since the search button only changes the adapter.
        map.put("keyword", keyword);
        map.put("cate_id", id);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.categoodslist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that arrives after the view is destroyed is dropped, so no unbound
                // view is touched.
                if (getView() == null) return;
                Logger.d("分类商品", response.body());
                TwoFragmentBean2 bean = new Gson().fromJson(response.body(), TwoFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // Only a page-1 response clears the lists. Later pages add to mGoodListlin.
                    if (page == 1) {
                        mGoodListlin.clear();
                        mGoodList.clear();
                        mGoodAdapter.notifyDataSetChanged();
                    }

                    mGoodListlin.addAll(bean.getData());

                    // An empty page ends the chain. Only then are the goods grouped and shown.
                    if (bean.getData().size() <= 0) {
                        goodsLoaded = true;
                        // Starts at 1 to skip the "全部商品" entry. Goods are copied in category
                        // order, so each category's goods form one block. A good whose cate_id
                        // matches no category loaded so far is left out. If the category list has
                        // not arrived yet, the goods are loaded again once it arrives.
                        for (int i = 1; i < mTypeList.size(); i++) {
                            for (int j = 0; j < mGoodListlin.size(); j++) {
                                if (mTypeList.get(i).getId().equals(mGoodListlin.get(j).getCate_id()))
                                    mGoodList.add(mGoodListlin.get(j));
                            }
                        }

                        // For example, categories A, B and raw goods [x(B), y(A), z(B)] give
                        // mGoodList [y, x, z].
                        mGoodAdapter.notifyDataSetChanged();

                        // Shows the empty-state view when grouping kept no goods.
                        if (mGoodList.size() == 0) {
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            ivNoData.setVisibility(View.GONE);
                        }
                    } else {
                        // Every page after the first is requested with cate_id "0", whatever id
                        // the first call used.
                        page++;
                        initDate2("0");
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addCart(final int position) {
        // Adds one unit by goods id. On success it raises cart_num by one with
        // ArithmeticUtils.add(..., "1", 0), redraws, and posts updateCarNum, updateFourFragment
        // and updateOneFragment.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mGoodList.get(position).getId());
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mGoodList.get(position).setCart_num(ArithmeticUtils.add(mGoodList.get(position).getCart_num(), "1", 0));
                    mGoodAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 减少购物车
     */
    private void delCart(final int position) {
        // Removes one unit by goods id. On success it lowers cart_num by one with
        // ArithmeticUtils.sub, and posts the same three events as the position-based addCart.
        // LOGIN_CODE4 sends the user to log in again.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mGoodList.get(position).getId());
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.delCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mGoodList.get(position).setCart_num(ArithmeticUtils.sub(mGoodList.get(position).getCart_num(), "1", 0));
                    mGoodAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addCart(String goodsId, String goodsSkuId, String num) {
        // Adds num units of one SKU. On success it shows a toast and posts only updateCarNum and
        // updateFourFragment, and it does not touch mGoodList.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goodsId);
        map.put("goods_sku_id", goodsSkuId);
        map.put("num", num);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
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
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取规格列表
     */
    private void getGuige(String from, String goods_id, String goodName, String goodPic, String goodType) {
        // Fetches the goods' specification list and passes it, with the caller's name, picture and
        // type, to DialogGuigeHint. The parameter from is "0" or "1" from the item buttons and
        // shadows the field of the same name.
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
                    // Constructing the dialog is all this code does with it. The click listener
                    // given here has an empty body.
                    new DialogGuigeHint(mContext, from, goods_id, goodName, goodPic, goodType, bean.getData(), new DialogGuigeHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String string) {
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
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 商品状态
     */
    private void initGoodsState(final String ids) {
        // Sends only goods_ids, without a token. A success code opens GoodsDesActivity with the
        // same id under the extra "id"; any other code shows the server message.
        Map<String, String> map = new HashMap<>();
        map.put("goods_ids", ids);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.judgeGoodsstatus, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("商品状态", response.body());
                RechargeHistoryListActivityBean2 bean = new Gson().fromJson(response.body(), RechargeHistoryListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", ids));
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
