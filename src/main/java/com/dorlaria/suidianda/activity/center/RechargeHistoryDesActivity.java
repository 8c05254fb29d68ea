/*
 * Shows the detail of one recharge record. The record key arrives as the "id" intent extra and is
 * posted with the saved login token to the rechargeloginfo endpoint. The parsed reply fills the
 * gift image, name, price, week count, rule text, recharge date and a four-column grid of per-week
 * entries. onCreate binds the views and builds the adapter over mList before the first load,
 * because the reply handler writes into both. The same load runs again whenever a String is posted
 * on the "updateRechargeHistoryDesActivity" LiveEventBus channel, so other screens can ask this
 * one to refresh.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.RechargeHistoryAdapter2;
import com.dorlaria.suidianda.bean.RechargeHistoryDesActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.view.RoundImageView8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录详情
 */
public class RechargeHistoryDesActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    RoundImageView8 ivPic;
    @BindView(R.id.tv_anme)
    TextView tvAnme;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;//累计时间
    @BindView(R.id.tv_recharge_action)
    TextView tvRechargeAction;//充值操作
    @BindView(R.id.tv_recharge_time)
    TextView tvRechargeTime;//充值日期
    @BindView(R.id.tv_des)
    TextView tvDes;//活动详情
    @BindView(R.id.recycleView_item)
    RecyclerView recycleViewItem;
    /**
     * The same list object is handed to the adapter in initViews, and initDate only clears and
     * refills it, so its identity stays fixed for the adapter's lifetime.
     */
    private List<RechargeHistoryDesActivityBean.DataBean.WeekarrBean> mList = new ArrayList<>();
    private RechargeHistoryAdapter2 mAdapter;
    /**
     * Sent unchanged as the "rechargelog" request field; if the intent lacks the "id" extra it is
     * null and goes into the map as null.
     */
    private String rechargelog;
    /**
     * Overwritten with the reply's data id on every successful load.
     */
    private String user_recharge_logid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up under the window's decor view, so the layout must already be in
        // place here; initViews right after dereferences recycleViewItem.
        ButterKnife.bind(RechargeHistoryDesActivity.this);
        rechargelog = getIntent().getStringExtra("id");
        initViews();
        initDate();

        // observe(this, ...) ties delivery to this activity's lifecycle; the String payload is
        // ignored and any post simply repeats the load.
        LiveEventBus
                .get()
                .with("updateRechargeHistoryDesActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        initDate();
                    }
                });
    }

    private void initViews() {
        mAdapter = new RechargeHistoryAdapter2(mList, mContext);
        // A span count of 4 lays the week entries out four per row, e.g. 10 weeks give rows of 4,
        // 4 and 2.
        GridLayoutManager rv_item_linearLayoutManager = new GridLayoutManager(mContext, 4);
        recycleViewItem.setLayoutManager(rv_item_linearLayoutManager);
        recycleViewItem.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    /**
     * Builds a token plus rechargelog map and posts it through OkgoUtils.upJson; the callback runs
     * later, so nothing it sets is ready when this method returns.
     */
    private void initDate() {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("rechargelog", rechargelog);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.rechargeloginfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("充值记录详情", response.body());
                RechargeHistoryDesActivityBean bean = new Gson().fromJson(response.body(), RechargeHistoryDesActivityBean.class);
                // Views are filled only when the code equals Contans.LOGIN_CODE1; any other code
                // shows the server's msg and leaves the previous content on screen.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    user_recharge_logid = bean.getData().getId();
                    GlideUtil.ShowImage(mContext, bean.getData().getGift_image(), ivPic);
                    tvAnme.setText(bean.getData().getGift());
                    // e.g. money "100" shows as "¥100", and howmuch_week 4 shows as "4周".
                    tvPrice.setText("¥" + bean.getData().getMoney());
                    tvTotalTime.setText(bean.getData().getHowmuch_week() + "周");
                    // e.g. reach_order_count 3 and reach_total_money 50 produce
                    // "每周买3单以上累计金额达到50元可领取".
                    tvDes.setText("每周买" + bean.getData().getReach_order_count() + "单以上累计金额达到" + bean.getData().getReach_total_money() + "元可领取");
                    // The action label is set to the fixed "已充值" state with theme colour and
                    // background on every success, whatever the reply's other fields hold.
                    tvRechargeAction.setText("已充值");
                    tvRechargeAction.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    tvRechargeAction.setBackground(mContext.getResources().getDrawable(R.drawable.bg_feeaea_corner_30));
                    // The date row is made visible only once a load has succeeded.
                    tvRechargeTime.setVisibility(View.VISIBLE);
                    tvRechargeTime.setText("充值日期："+bean.getData().getCreatetime());


                    // Clearing before addAll replaces the grid on each load, so repeated reloads
                    // from the event bus never stack duplicate weeks.
                    mList.clear();
                    mList.addAll(bean.getData().getWeekarr());
                    mAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a transport failure only the generic errintent toast appears; the views keep
                // whatever they showed before.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });


    }


    @Override
    public int setBaseView() {
        return R.layout.activity_recharge_history_des;
    }

    @Override
    public String setTitleText() {
        return "充值记录";
    }
}
