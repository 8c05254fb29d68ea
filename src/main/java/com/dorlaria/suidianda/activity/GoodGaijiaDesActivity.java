/*
 * Lets the user edit the price of one goods item, passed in the "json" extra, and submit the
 * change for the "user_id" extra. When goods_type is "1", the item's skulist fills a list in which
 * tapping a row edits that row's price. Otherwise a single price row is shown, seeded from
 * now_price and edited by tapping it. The submit button calls initDate, which posts either the
 * serialized rows or the single price. On a matching response code it posts close events for
 * AddGaijiaGoodActivity and GailiaGoodListActivity and then finishes, so all three screens close
 * together.
 */
package com.dorlaria.suidianda.activity;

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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.GaijiaGoodDesAdapter;
import com.dorlaria.suidianda.bean.AddGaijiaGoodActivityBean;
import com.dorlaria.suidianda.bean.GoodGaijiaDesActivityBean;
import com.dorlaria.suidianda.dialog.DialogEditPriceHint;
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
 * 修改商品价格
 */
public class GoodGaijiaDesActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_comit_gaijia)
    TextView btnComitGaijia;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    /**
     * The rows behind the adapter. Price edits are written into these objects, and the same
     * objects are serialized on submit.
     */
    private List<AddGaijiaGoodActivityBean.DataBean.SkulistBean> mList = new ArrayList();
    private GaijiaGoodDesAdapter mAdapter;
    /**
     * The goods item from the intent. It must be non-null, because initViews and initDate read it
     * directly.
     */
    AddGaijiaGoodActivityBean.DataBean json;
    /**
     * The single price, used only when goods_type is not "1". It starts as now_price and is
     * replaced by the dialog input.
     */
    private String price;
    private String user_id;

    @Override
    public int setBaseView() {
        return R.layout.activity_good_gaijia_des;
    }

    @Override
    public String setTitleText() {
        return "商品改价";
    }


    @OnClick({R.id.btn_comit_gaijia, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_comit_gaijia:
                // Submits the current state: the edited rows, or the single price.
                initDate();
                break;
            case R.id.tv_price:
                //改价
                new DialogEditPriceHint(mContext, new DialogEditPriceHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(String editText) {
                        // Stores the raw dialog text. The ¥ sign is added only to the label, so
                        // the request sends the price without it.
                        price = editText;
                        tvPrice.setText("¥" + price);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        user_id = getIntent().getStringExtra("user_id");
        // Read before initViews, because the choice of layout depends on its goods_type.
        json = (AddGaijiaGoodActivityBean.DataBean) getIntent().getSerializableExtra("json");
        initViews();
    }

    private void initViews() {
        // For goods_type "1" the row list is used and the single price row is hidden. Any other
        // value shows that row with now_price, so 12.5 is displayed as ¥12.5.
        if ("1".equals(json.getGoods_type())) {
            mList.addAll(json.getSkulist());
            llItem.setVisibility(View.GONE);
        } else {
            llItem.setVisibility(View.VISIBLE);
            tvTitle.setText("价格");
            price = json.getNow_price();
            tvPrice.setText("¥" + price);
        }
        mAdapter = new GaijiaGoodDesAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                new DialogEditPriceHint(mContext, new DialogEditPriceHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(String editText) {
                        // Writes the new price into the tapped row object and refreshes the list
                        // so the new price shows. The change reaches the server only when submit
                        // is pressed.
                        mList.get(position).setPrice(editText);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });


    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("user_id", user_id);
        map.put("goods_id", json.getId());
        // Sends either the whole row list as one JSON string under skulist or the single price,
        // never both.
        if ("1".equals(json.getGoods_type())) {
            //多规格
            map.put("skulist", new Gson().toJson(mList));
        } else {
            map.put("price", price);
        }
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        // Only the copy drops the token; the request itself still carries it.
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.changeprice, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("商品改价", response.body());
                GoodGaijiaDesActivityBean bean = new Gson().fromJson(response.body(), GoodGaijiaDesActivityBean.class);
                // The message is shown whatever the response code, so a rejected change is also
                // reported to the user.
                ToastUtils.showToast(bean.getMsg());
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // These events reach the observers registered under the same keys, including
                    // the list screen's finish observer, before this screen closes.
                    LiveEventBus.get().with("closeAddGaijiaGoodActivity").post("");
                    LiveEventBus.get().with("closeGailiaGoodListActivity").post("");
                    finish();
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
