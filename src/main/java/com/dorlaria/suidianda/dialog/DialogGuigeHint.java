/*
 * Shows a full-screen popup where the user picks one option per group of mList1, asks the server
 * for the price and stock of that combination, and sets a quantity before adding to cart or
 * buying. The constructor preselects options, fires the first getPrice request, wires the list and
 * shows the window at once, so constructing it is enough to display it. Each getPrice reply
 * overwrites the shown price and stock and the goods_sku_id and goods_sku_name fields, which
 * onClick later sends. The from value picks the button path: "0" calls addCart, while "1" checks
 * goods status through initGoodsState, which then opens GoodsConfirmOrderActivity.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsConfirmOrderActivity;
import com.dorlaria.suidianda.adapter.ChoiceGuige1Adapter;
import com.dorlaria.suidianda.bean.DialogGuigeHintBean;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener2;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.MaxHeightRecyclerView;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogGuigeHint extends PopupWindow {
    private Context context;
    private String from;
    private String goods_id;
    /**
     * Set only by getPrice's success callback, and emptied when the server returns no id; it stays
     * null until the first successful reply.
     */
    private String goods_sku_id;
    private String goods_sku_name;
    /**
     * Adapter over mList1; it reports taps back through OnItemClickListener2 with the group and
     * child positions.
     */
    ChoiceGuige1Adapter mAdapter;
    @BindView(R.id.btn_add_card)
    TextView btnAddCard;
    @BindView(R.id.btn_iv_jia)
    ImageView btnIvJia;
    @BindView(R.id.btn_iv_jian)
    ImageView btnIvJian;
    @BindView(R.id.pic_goods)
    RoundImageView picGoods;
    @BindView(R.id.recycleView)
    MaxHeightRecyclerView recycleView;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_guige_xuan)
    TextView tvGuigeXuan;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_yuding)
    TextView tvYuding;

    /**
     * from chooses the button path (see onClick), and yuding "1" hides tvYuding. mList1 is changed
     * in place, because check flags are written straight into its InfoBean items.
     */
    public DialogGuigeHint(final Context context, String from, final String goods_id, String title, final String pic_goods, String yuding, List<OneFragmentBean3.DataBean> mList1, final setOnDialogClickListener mListener) {
        super(context);
        this.context = context;
        this.goods_id = goods_id;
        this.from = from;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.pw_dialog_guige, null);
        ButterKnife.bind(this, view);
        // One-element array so the string can be rebuilt inside the loops; it ends up holding the
        // checked option names joined with commas.
        final String[] guige = {""};

        //设置第一条默认选中
        if (mList1.size() > 0) {
            for (int i = 0; i < mList1.size(); i++) {
                if (mList1.get(i).getInfo().size() > 0) {
                    mList1.get(i).getInfo().get(0).setChecks(true);
                }
            }
            for (int i = 0; i < mList1.size(); i++) {
                if (mList1.get(i).getInfo().size() > 0) {
                    for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                        if (mList1.get(i).getInfo().get(j).isChecks()) {
                            guige[0] = guige[0] + mList1.get(i).getInfo().get(j).getName() + ",";
                        }
                    }
                }
            }
            // Guards the trim: with no checked options the string is empty and stays empty.
            if (guige[0].length() > 0) {
                guige[0] = guige[0].substring(0, guige[0].length() - 1);
            }
        }

        // Requested before the views below are filled; the reply arrives later on its callback and
        // fills in the price, stock and total.
        getPrice(goods_id, guige[0]);


        mAdapter = new ChoiceGuige1Adapter(mList1, context);

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                if (mList1.get(groupPosition).getInfo().size() > 0) {
                    for (OneFragmentBean3.DataBean.InfoBean b : mList1.get(groupPosition).getInfo()) {
                        b.setChecks(false);
                    }
                    mList1.get(groupPosition).getInfo().get(childPosition).setChecks(true);
                    mAdapter.notifyDataSetChanged();

                    String guige = "";
                    for (int i = 0; i < mList1.size(); i++) {
                        if (mList1.get(i).getInfo().size() > 0) {
                            for (int j = 0; j < mList1.get(i).getInfo().size(); j++) {
                                if (mList1.get(i).getInfo().get(j).isChecks()) {
                                    guige = guige + mList1.get(i).getInfo().get(j).getName() + ",";
                                }
                            }
                        }
                    }
                    // Drops the trailing comma, so "Red,L," becomes "Red,L".
                    guige = guige.substring(0, guige.length() - 1);
                    getPrice(goods_id, guige);
                }


            }
        });
        GlideUtil.ShowImage(context, pic_goods, picGoods);
        tvTitle.setText(title);

        // Only yuding equal to "1" hides tvYuding; any other value, including null, shows it.
        if ("1".equals(yuding)) {
            tvYuding.setVisibility(View.GONE);
        } else {
            tvYuding.setVisibility(View.VISIBLE);
        }

        // Only "0" gets the add-to-cart label; every other value, including "1", shows the buy-now
        // label.
        if ("0".equals(from)) {
            btnAddCard.setText("加入购物车");
        } else {
            btnAddCard.setText("直接购买");
        }

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 0x50 alpha over black dims the screen behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Any touch on the root that no child consumes closes the popup, so tapping the dimmed
        // area dismisses it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

    }

    @OnClick({R.id.btn_add_card, R.id.btn_iv_jia, R.id.btn_iv_jian})
    public void onClick(View view) {
        // Count and stock are read back from the text of tvGoodsNum and tvKucun, so those views
        // hold the state for both.
        switch (view.getId()) {
            case R.id.btn_add_card:
                // Buy path: packs this one item as a single-map list, which Gson turns into a JSON
                // array that is passed on as the order's ids. Any from other than "0" or "1" makes
                // this button do nothing.
                if ("1".equals(from)) {
                    List<Map> list = new ArrayList<>();
                    Map map = new HashMap();
                    map.put("goods_id", goods_id);
                    map.put("num", tvGoodsNum.getText().toString());
                    map.put("goods_sku_id", goods_sku_id);
                    map.put("goods_sku_name", goods_sku_name);
                    list.add(map);

                    // A stock of 0 stops here with a toast, before any request is made.
                    if (Integer.parseInt(tvKucun.getText().toString()) == 0) {
                        ToastUtils.showToast("库存不足");
                        return;
                    }
                    initGoodsState(goods_id, new Gson().toJson(list));

                    // Closes without waiting for the status reply; the confirm activity is started
                    // from that reply.
                    dismiss();
                } else if ("0".equals(from)) {
                    // Cart path: the popup stays open here, and addCart closes it only when the
                    // server reports success.
                    addCart(goods_id, goods_sku_id, tvGoodsNum.getText().toString());
                }
                break;
            case R.id.btn_iv_jia:
                // Raises the count only while it is below stock. For example, count 3 with stock 3
                // shows a limit toast and stays 3. The total is recomputed either way.
                if (Integer.parseInt(tvGoodsNum.getText().toString()) < Integer.parseInt(tvKucun.getText().toString())) {
                    int i = Integer.parseInt(tvGoodsNum.getText().toString()) + 1;
                    tvGoodsNum.setText(i + "");
                } else {
                    ToastUtils.showToast("已经到达最大可购买量");
                }
                getTotalMoney();
                break;
            case R.id.btn_iv_jian:
                // Lowers the count but never below 1; at 1 a toast is shown instead.
                if (Integer.parseInt(tvGoodsNum.getText().toString()) > 1) {
                    int i = Integer.parseInt(tvGoodsNum.getText().toString()) - 1;
                    tvGoodsNum.setText(i + "");
                } else {
                    ToastUtils.showToast("数量最小为1");
                }
                getTotalMoney();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the goods id and the selected option string as difference, plus the stored token and
     * point id. On success it writes the price, old price and stock, clamps the count, recomputes
     * the total and stores the sku id and name. Code LOGIN_CODE4 sends the user to log in again,
     * and other codes show the server message.
     */
    private void getPrice(final String goods_id, final String guige) {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("difference", guige);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.goodsSpuPrice, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("根据规格取出价格，库存", response.body());
                DialogGuigeHintBean bean = new Gson().fromJson(response.body(), DialogGuigeHintBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    tvPrice.setText(bean.getData().getPrice());
                    tvPriceOld.setText("¥" + bean.getData().getO_price());
                    tvKucun.setText(bean.getData().getStore_count());
                    // The floor of 1 keeps the count usable when stock is 0. For example, stock 5
                    // with count 8 sets the count to 5, and stock 0 with count 3 sets it to 1.
                    int kucun = Math.max(1, Integer.parseInt(tvKucun.getText().toString()));
                    if (Integer.parseInt(tvGoodsNum.getText().toString()) > kucun) {
                        tvGoodsNum.setText(kucun + "");
                    }
                    getTotalMoney();
                    // An empty id clears both sku fields and labels the selection as none.
                    // Otherwise the label shows the requested selection string, not the server's
                    // difference value.
                    if (TextUtils.isEmpty(bean.getData().getId())) {
                        goods_sku_id = "";
                        goods_sku_name = "";
                        tvGuigeXuan.setText("规格：无");
                    } else {
                        goods_sku_id = bean.getData().getId();
                        goods_sku_name = bean.getData().getDifference();
                        tvGuigeXuan.setText("已选" + guige);
                    }

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(context, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(context.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Multiplies the shown price by the count at two decimals, then trims trailing zeros for
     * display. "25.00" becomes "25", "12.50" becomes "12.5", and "3.45" stays as it is.
     */
    private void getTotalMoney() {
        String s = ArithmeticUtils.mul(tvPrice.getText().toString(),
                tvGoodsNum.getText().toString(), 2);
        if (s.endsWith(".00")) {
            s = s.substring(0, s.length() - 3);
        } else if (s.endsWith(".10") || s.endsWith(".20") || s.endsWith(".30")
                || s.endsWith(".40") || s.endsWith(".50") || s.endsWith(".60")
                || s.endsWith(".70") || s.endsWith(".80") || s.endsWith(".90")) {
            s = s.substring(0, s.length() - 1);
        }
        tvTotalMoney.setText("¥ " + s);
    }

    /**
     * On success it posts to the updateCarNum and updateFourFragment LiveEventBus channels so
     * observers can refresh, then closes the popup. Failures leave it open and show a toast.
     */
    private void addCart(String goods_id, String goods_sku_id, String num) {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        map.put("goods_sku_id", goods_sku_id);
        map.put("num", num);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast("加入购物车成功");
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                    dismiss();

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(context, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(context.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Checks the status of the single goods id in ids1. On success it starts
     * GoodsConfirmOrderActivity with the JSON list from ids as the extra "ids". Unlike the other
     * requests, every non-success code, including LOGIN_CODE4, only shows the server message.
     */
    private void initGoodsState(String ids1, final String ids) {
        Map<String, String> map = new HashMap();
        map.put("goods_ids", ids1);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.judgeGoodsstatus, map, new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                Logger.d("商品状态", response.body());
                RechargeHistoryListActivityBean2 bean = new Gson()
                        .fromJson(response.body(), RechargeHistoryListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    context.startActivity(new Intent(context, GoodsConfirmOrderActivity.class)
                            .putExtra("ids", ids));
                    dismiss();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(context.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Callback type the constructor takes for a string value; none of the dialog code here calls
     * it.
     */
    public interface setOnDialogClickListener {
        void onClick(String value);
    }
}
