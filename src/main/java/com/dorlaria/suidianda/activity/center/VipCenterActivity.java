/*
 * Shows the member's grade, growth value and a list of reward rows from the personal-data
 * endpoint, and lets the user claim rows. onCreate binds views, builds the list adapter, loads
 * data with initDate, and subscribes to two LiveEventBus channels: "updateVipCenterActivity"
 * reloads and "closeVipCenterActivity" finishes. initDate fills the header, theme colours,
 * progress bar and mList, and the row click handler reads mList by position. Claiming a row either
 * opens GoodsAwardConfirmOrderActivity or calls pay. On success pay posts
 * "updateVipCenterActivity", so the screen reloads and the row statuses change.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.adapter.VipCenterGoodsListAdapter;
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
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
 * 会员中心
 */
public class VipCenterActivity extends BaseActivity {

    /**
     * Rows shown by mAdapter. initDate refreshes it in place, clearing it and then adding the new
     * rows. The click handler reads it at the clicked position, so it must stay in step with what
     * the adapter displays.
     */
    private List<PersonalInfoActivityBean.DataBean.TotalConsumptionBean> mList = new ArrayList<>();
    private VipCenterGoodsListAdapter mAdapter;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_jibie)
    TextView tvJibie;
    @BindView(R.id.tv_chengzhanzhi)
    TextView tvChengzhanzhi;
    @BindView(R.id.btn_zhangcheng)
    LinearLayout btnZhangcheng;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_num2)
    TextView btnNum2;
    @BindView(R.id.btn_num3)
    TextView btnNum3;
    @BindView(R.id.iv_jibie)
    ImageView ivJibie;
    @BindView(R.id.btn_vip)
    LinearLayout btnVip;
    @BindView(R.id.btn_quanyijieshao)
    TextView btnQuanyijieshao;
    @BindView(R.id.recycleView_goods)
    RecyclerView recycleViewGoods;
    @BindView(R.id.goods_re_bg)
    RelativeLayout goodsReBg;

    /**
     * Returns null, so this screen supplies no title text.
     */
    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews and initDate, which touch recycleViewGoods and the
        // header views.
        ButterKnife.bind(this);
        SetTranslanteBar();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initViews();
        initDate();
        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed. Any post on this channel, including the one from pay, reloads all data
        // through initDate.
        LiveEventBus.get().with("updateVipCenterActivity", String.class).observe(VipCenterActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initDate();
            }
        });
        // Lets other screens close this one by posting on this channel; the payload is ignored.
        LiveEventBus.get().with("closeVipCenterActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    private void initViews() {
        mAdapter = new VipCenterGoodsListAdapter(mList, mContext);
        recycleViewGoods.setLayoutManager(new LinearLayoutManager(this));
        recycleViewGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The action depends on the row's get_status and, for status "1", on its type;
                // values outside the listed cases do nothing.
                switch (mList.get(position).getGet_status()) {
                    case "1":
                        switch (mList.get(position).getType()) {
                            // Type "1" rows take no action even when they can be claimed.
                            case "1":
                                break;
                            case "2":
                                // Type "2" rows open the confirm-order screen with the row id and
                                // a fixed type "3"; the claim happens there, not here.
                                startActivity(new Intent(mContext, GoodsAwardConfirmOrderActivity.class).putExtra("id", mList.get(position).getId()).putExtra("type", "3"));
                                break;
                            case "3":
                                // Type "3" rows are claimed directly with the row id.
                                pay(mList.get(position).getId());
                                break;
                        }
                        break;
                    case "2":
                        // Status "2" means the row is already claimed and status "3" means its
                        // condition is not met; both only show a toast.
                        ToastUtils.showToast("已领取");
                        break;
                    case "3":
                        ToastUtils.showToast("条件未达标");
                        break;
                }
            }
        });

    }


    /**
     * Handles the three clickable header views: the back button finishes, and the other two open
     * QuanyijeishaoActivity and GrowthValueActivity.
     */
    @OnClick({R.id.btn_back, R.id.btn_quanyijieshao, R.id.btn_zhangcheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_quanyijieshao:
                startActivity(new Intent(mContext, QuanyijeishaoActivity.class));
                break;
            case R.id.btn_zhangcheng:
                startActivity(new Intent(mContext, GrowthValueActivity.class));
                break;
        }
    }

    /**
     * Loads the personal data with the saved login token and redraws the whole screen from it. It
     * runs on create and on every update event, so it must be safe to repeat.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.personaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取个人资料", response.body());
                PersonalInfoActivityBean personalInfoActivityBean = new Gson().fromJson(response.body(), PersonalInfoActivityBean.class);
                // Only LOGIN_CODE1 updates the UI. LOGIN_CODE4 passes the server message to
                // UtilBox.anewLogin, and any other code just toasts that message.
                if (Contans.LOGIN_CODE1 == personalInfoActivityBean.getCode()) {
                    GlideUtil.ShowCircleImg(mContext, personalInfoActivityBean.getData().getGrade_image(), ivJibie);
                    tvChengzhanzhi.setText(personalInfoActivityBean.getData().getGrowthvalue());
                    tvJibie.setText(personalInfoActivityBean.getData().getGrade_id());
                    GlideUtil.ShowImage(mContext, personalInfoActivityBean.getData().getGrade_image(), ivJibie);
                    // The grade colour picks matching drawables for the header and the list
                    // background. "浅蓝" (light blue), "深蓝" (dark blue) and "紫色" (purple) are
                    // recognised, and anything else falls back to the light blue drawables.
                    switch (personalInfoActivityBean.getData().getGrade_color()) {
                        case "浅蓝":
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_0));
                            goodsReBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_30_top));
                            break;
                        case "深蓝":
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_0));
                            goodsReBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30_top));
                            break;
                        case "紫色":
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_0));
                            goodsReBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30_top));
                            break;
                        default:
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_0));
                            goodsReBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_30_top));
                            break;
                    }
                    // An empty next-grade threshold is treated as the top grade. The bar is shown
                    // full, the label reports that growth is full, and the target label is
                    // blanked.
                    if (TextUtils.isEmpty(personalInfoActivityBean.getData().getNext_growthvalue())) {
                        progress.setProgress(100);
                        progress.setMax(100);
                        btnNum2.setText("成长值已满");
                        btnNum3.setText("");
                        tvNum.setText(personalInfoActivityBean.getData().getGrowthvalue());
                    } else {
                        // The label shows how much growth is missing and the next grade number.
                        // For example, next 500, growth 350 and grade_id 2 give "（差150升级至3级）".
                        btnNum2.setText("（差" + ArithmeticUtils.sub(personalInfoActivityBean.getData().getNext_growthvalue(), personalInfoActivityBean.getData().getGrowthvalue(), 0) + "升级至" + ArithmeticUtils.add("" + personalInfoActivityBean.getData().getGrade_id(), "1", 0) + "级）");
                        btnNum3.setText(personalInfoActivityBean.getData().getNext_growthvalue());
                        tvNum.setText(personalInfoActivityBean.getData().getGrowthvalue());
                        // The percentage toward the next grade is growth × 100 divided by the
                        // threshold, with scale 0. For example, 350 and 500 give 35000 / 500 = 70.
                        // The result must be an integer string for parseInt.
                        progress.setProgress(Integer.parseInt(ArithmeticUtils.div(ArithmeticUtils.mul(personalInfoActivityBean.getData().getGrowthvalue(), "100", 0), personalInfoActivityBean.getData().getNext_growthvalue(), 0)));
                        progress.setMax(100);
                    }
                    // Clearing first keeps repeated reloads from stacking duplicate rows.
                    mList.clear();
                    mList.addAll(personalInfoActivityBean.getData().getTotal_consumption());
                    // The grade colour also goes to the adapter, so row text matches the header
                    // theme; then the whole list is redrawn.
                    mAdapter.setTextColors(personalInfoActivityBean.getData().getGrade_color());
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE4 == personalInfoActivityBean.getCode()) {
                    UtilBox.anewLogin(mContext, personalInfoActivityBean.getMsg());
                } else {
                    ToastUtils.showToast(personalInfoActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure leaves the previous screen contents unchanged and only shows
                // the generic error string.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    //提交订单
    private void pay(String coupon_id) {
        // Claims a type "3" reward row by posting the token, a fixed type "3" and the row id as
        // coupon_id to the getcoupon endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "3");
        map.put("coupon_id", coupon_id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.getcoupon, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交订单", response.body());
                PointsMallConfirmOrderActivityBean pointsMallConfirmOrderActivityBean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == pointsMallConfirmOrderActivityBean.getCode()) {
                    ToastUtils.showToast(pointsMallConfirmOrderActivityBean.getMsg());
                    // On success the server message is toasted and two refresh events are posted.
                    // "updateVipCenterActivity" is observed in onCreate and reloads this screen,
                    // so the claimed row's status changes.
                    LiveEventBus.get().with("updateFiveFragment").post("");
                    LiveEventBus.get().with("updateVipCenterActivity").post("");
                } else if (Contans.LOGIN_CODE4 == pointsMallConfirmOrderActivityBean.getCode()) {
                    UtilBox.anewLogin(mContext, pointsMallConfirmOrderActivityBean.getMsg());
                } else {
                    ToastUtils.showToast(pointsMallConfirmOrderActivityBean.getMsg());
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
