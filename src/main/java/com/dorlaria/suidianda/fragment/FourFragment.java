/*
 * Shows the user's shopping cart: it loads the cart rows and total count from the server, lets the
 * user change quantities, check rows, delete by swipe or in bulk, and go on to order confirmation.
 * Each server call posts a JSON map built from the stored login token (and often the pickup point
 * id), and on the success code updates mList, notifies the adapter and refreshes the bottom bar.
 * getTotalMoney recomputes the price of the checked rows after every change to checks or
 * quantities. The tv_edit toggle switches the bottom button between settle and delete mode, and
 * that button's current text decides what btn_tv_del_pay does. Data reloads when the view is
 * created, when the fragment is shown again, and when an "updateFourFragment" event arrives.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsConfirmOrderActivity;
import com.dorlaria.suidianda.activity.GoodsDesActivity;
import com.dorlaria.suidianda.adapter.ShopingCarListAdapter;
import com.dorlaria.suidianda.bean.FourFragmentBean;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean2;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart screen fragment; the list, select-all flag and bottom-bar views are shared state changed by
 * both click handlers and asynchronous network callbacks.
 */
public class FourFragment extends Fragment {
    Context mContext;
    private Unbinder unbinder;
    @BindView(R.id.tv_care_num)
    TextView tvCareNum;//共几件商品
    @BindView(R.id.tv_edit)
    TextView tvEdit;//编辑（完成）
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;//无数据
    @BindView(R.id.recycle_view)
    SwipeRecyclerView recycleView;//列表
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_heji)
    TextView tvHeji;//合计
    @BindView(R.id.tv_price_totoal)
    TextView tvPriceTotoal;//总价格
    @BindView(R.id.btn_all_check)
    ImageView btnAllCheck;//全选
    @BindView(R.id.btn_tv_del_pay)
    TextView btnTvDelPay;//结算（删除）

    private ShopingCarListAdapter mAdapter;
    /**
     * initDate clears and refills this same instance rather than reassigning it, then notifies the
     * adapter that was built with it in initView.
     */
    List<FourFragmentBean.DataBean> mList = new ArrayList<>();
    /**
     * Mirrors the select-all icon; recomputed after a single check toggle or a quantity decrease,
     * and reset to false on every list load.
     */
    private boolean checkAll = false;
    private String totalMoney = "0";//总价格
    /**
     * Built with a trailing comma, e.g. "3,7,", and the comma is stripped before it is sent for
     * deletion.
     */
    private String ids = ""; //勾选的购物车id，逗号分隔

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_four, null, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initDate, because the list callback notifies mAdapter, which
        // initView creates.
        initView();
        initDate();
        initCarNum();

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and its
        // ButterKnife views are unbound.
        LiveEventBus.get().with("updateFourFragment", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                initDate();
                initCarNum();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list and count each time the fragment is shown again through show/hide.
        if (!hidden) {
            initDate();
            initCarNum();

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is used for the adapter, swipe menu items, dialogs, intents and error strings.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Gives every row a single red delete item on its right side, 200 px wide and as tall as the
     * row.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu menu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(200)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。

        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。

            // Only a right menu is created, so this deletes the tapped row by its cart id;
            // delCartGoods then reloads the whole list.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                delCartGoods(mList.get(position).getCart_id());//删除商品
            }
        }
    };

    private void initView() {
        recycleView.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleView.setOnItemMenuClickListener(mItemMenuClickListener);

        mAdapter = new ShopingCarListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Dispatches on the id of the child view clicked inside the row.
                switch (v.getId()) {
                    case R.id.btn_iv_jian://减少数量
                        delCart(position);
                        break;
                    case R.id.btn_iv_jia://增加数量
                    case R.id.tv_add_card://增加数量（添加）
                        addCart(position);
                        break;
                    case R.id.btn_iv_check://勾选商品
                        // Toggles the row, then rechecks every row: checkAll ends true only if all
                        // rows are checked, e.g. 3 rows with 2 checked gives false.
                        mList.get(position).setCheck(!mList.get(position).isCheck());
                        mAdapter.notifyDataSetChanged();
                        checkAll = true;
                        for (int i = 0; i < mList.size(); i++) {
                            if (!mList.get(i).isCheck()) {
                                checkAll = false;
                            }
                        }
                        btnAllCheck.setImageResource(checkAll ? R.mipmap.xaunzhongg : R.mipmap.weixuanzhong);
                        getTotalMoney();
                        break;
                    case R.id.ll_item://商品详情
                        // Opens the product detail page with the row's goods id.
                        startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", mList.get(position).getGoods_id()));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_edit, R.id.btn_all_check, R.id.btn_tv_del_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit://编辑（完成）
                // The mode is read from the label text itself; edit mode hides the total and turns
                // the bottom button into delete, and leaving it restores the total and recomputes
                // it.
                if ("编辑".equals(tvEdit.getText().toString())) {
                    tvHeji.setVisibility(View.GONE);
                    tvPriceTotoal.setVisibility(View.GONE);
                    btnTvDelPay.setText("删除");
                    tvEdit.setText("完成");
                } else {
                    tvHeji.setVisibility(View.VISIBLE);
                    tvPriceTotoal.setVisibility(View.VISIBLE);
                    btnTvDelPay.setText("结算");
                    tvEdit.setText("编辑");
                    getTotalMoney();
                }
                break;
            case R.id.btn_all_check://全选
                // Flips the flag and applies it to every row, whatever their previous individual
                // states.
                checkAll = !checkAll;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(checkAll);
                }
                mAdapter.notifyDataSetChanged();
                btnAllCheck.setImageResource(checkAll ? R.mipmap.xaunzhongg : R.mipmap.weixuanzhong);
                getTotalMoney();
                break;
            case R.id.btn_tv_del_pay://删除（结算）
                // ids is rebuilt from the current check states on each press, so stale selections
                // are not carried over.
                ids = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        ids = ids + mList.get(i).getCart_id() + ",";
                    }
                }
                // The button's text, set by the edit toggle, selects delete or settle.
                if ("删除".equals(btnTvDelPay.getText().toString())) {
                    if (TextUtils.isEmpty(ids)) {
                        ToastUtils.showToast("请先选择要删除的商品");
                    } else {
                        new DialogHint(mContext, "确认", "确认是否删除？", new DialogHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Drops the trailing comma, e.g. "3,7," becomes "3,7".
                                delCartGoods(ids.substring(0, ids.length() - 1));
                            }
                        });
                    }
                } else {
                    if (TextUtils.isEmpty(ids)) {
                        ToastUtils.showToast("请先选择要结算的商品");
                    } else {
                        // Each checked row becomes a map with goods_id and num; the sku keys are
                        // added only when the row has a non-empty sku name.
                        List<Map<String, String>> goodsList = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).isCheck()) {
                                Map<String, String> dataMap = new HashMap<String, String>();
                                dataMap.put("goods_id", mList.get(i).getGoods_id());
                                dataMap.put("num", mList.get(i).getCart_num());
                                if (!TextUtils.isEmpty(mList.get(i).getGoods_sku_name())) {//规格
                                    dataMap.put("goods_sku_id", mList.get(i).getGoods_sku_id());
                                    dataMap.put("goods_sku_name", mList.get(i).getGoods_sku_name());
                                }
                                goodsList.add(dataMap);
                            }
                        }
                        // The server checks the order first; the confirmation page opens only on
                        // its success code.
                        initDate2(goodsList);
                    }
                }
                break;
        }
    }

    /**
     * 购物车列表
     */
    private void initDate() {
        // Requests the cart rows for the stored token and pickup point id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.cartlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("购物车列表", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The response can arrive after the view is gone; it returns before touching
                    // bound views, leaving mList unchanged in that case.
                    if (getView() == null) return;
                    mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // An empty cart shows the empty-state view and hides the bottom bar and edit
                    // label.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                        llBottomView.setVisibility(View.GONE);
                        tvEdit.setVisibility(View.GONE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                        llBottomView.setVisibility(View.VISIBLE);
                        tvEdit.setVisibility(View.VISIBLE);
                    }
                    // A fresh load resets the select-all icon, and the total is recomputed from
                    // the check flags in the new data.
                    checkAll = false;
                    btnAllCheck.setImageResource(checkAll ? R.mipmap.xaunzhongg : R.mipmap.weixuanzhong);
                    getTotalMoney();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Any transport error shows the generic network error string from resources.
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 购物车添加商品
     */
    private void addCart(int position) {
        // Adds one unit of the row's goods and sku to the cart on the server.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList.get(position).getGoods_id());
        map.put("goods_sku_id", mList.get(position).getGoods_sku_id());
        map.put("num", "1");
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The local count is raised by one at scale 0, e.g. "2" to "3", without
                    // reloading the list, so check states are kept.
                    mList.get(position).setCart_num(ArithmeticUtils.add(mList.get(position).getCart_num(), "1", 0));
                    mAdapter.notifyDataSetChanged();
                    // Notifies other screens that the cart changed, then refreshes this screen's
                    // count.
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                    initCarNum();
                    // The list and adapter are updated even without a view; only the total price
                    // needs the bound views.
                    if (getView() == null) return;
                    getTotalMoney();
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
     * 购物车减少数量
     */
    private void delCart(int position) {
        // Sends no quantity; the local code below treats a success as one unit removed.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList.get(position).getGoods_id());
        map.put("goods_sku_id", mList.get(position).getGoods_sku_id());
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.delCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The position is the one captured when the request was sent; a count going
                    // from "1" to "0" removes that row from the list.
                    mList.get(position).setCart_num(ArithmeticUtils.sub(mList.get(position).getCart_num(), "1", 0));
                    if ("0".equals(mList.get(position).getCart_num())) {
                        mList.remove(position);
                    }
                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                    initCarNum();
                    if (getView() == null) return;
                    // Removing a row can change the select-all result, e.g. if the only unchecked
                    // row drops to zero it becomes true.
                    checkAll = true;
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mList.get(i).isCheck()) {
                            checkAll = false;
                        }
                    }
                    btnAllCheck.setImageResource(checkAll ? R.mipmap.xaunzhongg : R.mipmap.weixuanzhong);
                    getTotalMoney();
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
     * 购物车总数
     */
    private void initCarNum() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        // Without a stored token no request is sent; the map built above is then unused.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
            return;
        }
        OkgoUtils.upJson(MyUrl.cartnum, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取购物车总数量", response.body());
                OneFragmentBean2 bean = new Gson().fromJson(response.body(), OneFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    if (getView() == null) return;
                    // Shows the total item count exactly as the server returns it.
                    tvCareNum.setText("共" + bean.getData() + "件商品");
                    // A count of "0" also forces the screen out of edit mode: label, total views
                    // and button text are restored and select-all cleared.
                    if ("0".equals(bean.getData())) {//无数据
                        tvEdit.setText("编辑");
                        tvEdit.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);
                        llBottomView.setVisibility(View.GONE);
                        tvHeji.setVisibility(View.VISIBLE);
                        tvPriceTotoal.setVisibility(View.VISIBLE);
                        btnTvDelPay.setText("结算");
                        checkAll = false;
                        btnAllCheck.setImageResource(checkAll ? R.mipmap.xaunzhongg : R.mipmap.weixuanzhong);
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
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 删除购物车
     */
    private void delCartGoods(String cartIds) {
        // cartIds is either one id from a swipe or several joined by commas from the checked rows.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("cart_ids", cartIds);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.delCartGoods, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("删除购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Success reloads the full list instead of removing rows locally, which also
                    // resets check states and the total.
                    initDate();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateOneFragment").post("");
                    initCarNum();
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
     * 计算总价格
     */
    private void getTotalMoney() {
        // Starts from zero on each call, so the result reflects only the current checks and
        // quantities.
        totalMoney = "0";
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                // Adds price times quantity at scale 2 for each checked row, e.g. 12.5 × 2 gives
                // "25.00".
                totalMoney = ArithmeticUtils.add(totalMoney, ArithmeticUtils.mul(mList.get(i).getNow_price(), mList.get(i).getCart_num(), 2), 2);
            }
        }
        // Trims trailing zeros for display: "25.00" becomes "25", "12.50" becomes "12.5", and
        // "12.35" is unchanged.
        if (totalMoney.endsWith(".00")) {
            totalMoney = totalMoney.substring(0, totalMoney.length() - 3);
        } else if (totalMoney.endsWith(".10") || totalMoney.endsWith(".20") || totalMoney.endsWith(".30") || totalMoney.endsWith(".40") || totalMoney.endsWith(".50") ||
                totalMoney.endsWith(".60") || totalMoney.endsWith(".70") || totalMoney.endsWith(".80") || totalMoney.endsWith(".90")) {
            totalMoney = totalMoney.substring(0, totalMoney.length() - 1);
        }
        // Prefixes the yen sign and a space to the trimmed total.
        tvPriceTotoal.setText("¥ " + totalMoney);
    }

    /**
     * 确认订单页
     */
    private void initDate2(List<Map<String, String>> goodsList) {
        // Asks the server to build a confirmation for the checked goods, the pickup point and the
        // stored shipper id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The goods list is sent as a JSON string inside the map.
        map.put("goods_ids", new Gson().toJson(goodsList));
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("shipper_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIREN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.IndexconfirmOrder, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("确认订单页", response.body());
                GoodsConfirmOrderActivityBean bean = new Gson().
                        fromJson(response.body(), GoodsConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Only the success code is used from the response; the confirmation page
                    // receives the same goods JSON under "ids".
                    startActivity(new Intent(mContext, GoodsConfirmOrderActivity.class).putExtra("ids", new Gson().toJson(goodsList)));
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

}
