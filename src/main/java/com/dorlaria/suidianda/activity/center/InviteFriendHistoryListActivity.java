/*
 * Shows a paged, filterable list of invite history records fetched from the server, and lets the
 * user act on an entry. The two level buttons set state, the date pickers set start_time and
 * end_time, and the pull gestures move page; each of these then calls initDate. initDate posts the
 * filter with the saved login token and merges the reply into mList, the list the adapter draws.
 * page, state and the date fields are shared by these paths and read again when a reply arrives,
 * so a late reply for an older state is dropped. Tapping an entry may open an order screen or
 * claim a coupon through pay, whose success posts an event that makes this screen reload from page
 * 1.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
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
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.adapter.InviteFriendHistoryAdapter;
import com.dorlaria.suidianda.bean.InviteFriendHistoryListActivityBean;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请历史列表
 */
public class InviteFriendHistoryListActivity extends BaseActivity {

    /**
     * These view fields are filled in by ButterKnife.bind in onCreate through the matching
     * _ViewBinding class, and they stay null until then.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.btn_start_end)
    TextView btnStartEnd;
    @BindView(R.id.btn_yiji)
    TextView btnYiji;
    @BindView(R.id.btn_erji)
    TextView btnErji;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_order)
    TwinklingRefreshLayout refreshOrder;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;


    /**
     * Backing list for the adapter. It is cleared only when a page-1 reply succeeds and is
     * otherwise appended to, so its rows follow page order.
     */
    private List<InviteFriendHistoryListActivityBean.DataBean> mList = new ArrayList<>();
    private InviteFriendHistoryAdapter mAdapter;
    /**
     * 1-based page number sent with each request. Load-more raises it before requesting and
     * failures step it back, never below 1; e.g. a failed load of page 3 returns it to 2, so the
     * next load-more asks for 3 again.
     */
    private int page = 1;
    private String state = "1"; //1一级 2二级
    /**
     * Both dates are yyyy-MM-dd strings set by the picker. Empty means no date filter, and
     * initDate sends them only when both are set.
     */
    private String start_time = "";//开始时间
    private String end_time = "";//结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before the labels and views below are touched, since the @BindView
        // fields are null until then.
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this);
        // Both labels start at the all-dates text, which matches start_time and end_time being
        // empty.
        btnStartTime.setText("全部");
        btnStartEnd.setText("全部");
        // initViews creates mAdapter and the refresh layout setup that the reply handlers of
        // initDate use, so it has to run before the first load.
        initViews();
        initDate();

        // Both observers are tied to this activity's lifecycle through observe(this, ...).
        LiveEventBus.get()
                .with("updateInviteFriendHistoryListActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String event) {
                        // An update event, such as the one pay posts after a successful claim,
                        // reloads from the first page.
                        page = 1;
                        initDate();
                    }
                });

        LiveEventBus.get()
                .with("closeInviteFriendHistoryListActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String event) {
                        finish();
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_invite_friend_history_list;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    /**
     * One handler serves every bound click; btn_start_end and btn_start_end2 both open the
     * end-date picker.
     */
    @OnClick({R.id.btn_back, R.id.btn_erji, R.id.btn_yiji, R.id.btn_start_end, R.id.btn_start_time, R.id.btn_start_end2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Switching level sets state, swaps the highlight styles of the two buttons and
            // reloads from page 1. The old rows stay on screen until the page-1 reply clears them.
            case R.id.btn_erji:
                state = "2";
                btnYiji.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnYiji.setTypeface(Typeface.DEFAULT);
                btnYiji.setTextColor(getResources().getColor(R.color.color66));

                btnErji.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnErji.setTypeface(null, Typeface.BOLD);
                btnErji.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                initDate();
                break;
            case R.id.btn_yiji:
                state = "1";
                btnYiji.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                btnYiji.setTypeface(null, Typeface.BOLD);
                btnYiji.setTextColor(getResources().getColor(R.color.white));

                btnErji.setBackground(getResources().getDrawable(R.drawable.bg_f2_cor_30));
                btnErji.setTypeface(Typeface.DEFAULT);
                btnErji.setTextColor(getResources().getColor(R.color.color66));
                page = 1;
                initDate();
                break;
            case R.id.btn_start_time:
                // Hides the keyboard before the picker opens over the screen.
                UtilBox.hintKeyboard(InviteFriendHistoryListActivity.this);
                checkTime(btnStartTime, 1);
                break;
            case R.id.btn_start_end:
            case R.id.btn_start_end2:
                UtilBox.hintKeyboard(InviteFriendHistoryListActivity.this);
                checkTime(btnStartEnd, 2);
                break;
        }
    }


    private void initViews() {

        // The progress header and loading footer drive the pull-to-refresh and load-more
        // animations, which the initDate handlers stop through finishRefreshing and
        // finishLoadmore.
        ProgressLayout header = new ProgressLayout(mContext);
        header.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refreshOrder.setFloatRefresh(true);
        refreshOrder.setHeaderView(header);
        refreshOrder.setBottomView(new LoadingView(mContext));
        refreshOrder.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {//下拉刷新
                super.onRefresh(refreshLayout);
                // Pull-down restarts at page 1, so the reply replaces mList.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {//上拉加载
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page; if that request fails, the initDate handlers
                // step page back.
                page++;
                initDate();
            }

        });


        // mList is passed in here, and later changes to it are shown by calling
        // notifyDataSetChanged.
        mAdapter = new InviteFriendHistoryAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getGetstatus picks the action: "1" and "3" only show a toast, while "2" goes on
                // to the entry's type.
                switch (mList.get(position).getGetstatus()) {
                    case "1":
                        ToastUtils.showToast("未下单");
                        break;
                    case "2":
                        // Type "2" opens GoodsAwardConfirmOrderActivity with the entry id and type
                        // "2", and type "3" claims it through pay. Type "1" and any other value do
                        // nothing.
                        switch (mList.get(position).getType()) {
                            case "1":
                                break;
                            case "2":
                                startActivity(new Intent(mContext, GoodsAwardConfirmOrderActivity.class)
                                        .putExtra("id", mList.get(position).getId())
                                        .putExtra("type", "2")
                                );
                                break;
                            case "3":
                                pay(mList.get(position).getId());
                                break;
                        }

                        break;
                    case "3":
                        ToastUtils.showToast("已领取");
                        break;
                }

            }
        });
    }

    /**
     * 选择时间
     */
    private void checkTime(TextView textView, int type) {
        // The picker's range runs from a fixed millisecond offset before now up to now, and it
        // opens on today, so no future date can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The field keeps the full yyyy-MM-dd form that initDate sends and timeCompare
                // parses, while the label shows only MM-dd.
                String time = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // A type of 1 sets the start date; any other value sets the end date.
                if (type == 1) {
                    start_time = time;
                } else {
                    end_time = time;
                }
                // Until both dates are set, a choice only updates the label and no request is
                // made.
                if (TextUtils.isEmpty(start_time) | TextUtils.isEmpty(end_time)) {
                    textView.setText(UtilBox.getDataStr(date.getTime(), "MM-dd"));
                } else {
                    textView.setText(UtilBox.getDataStr(date.getTime(), "MM-dd"));
                    if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                        // timeCompare returns 1 when the end is before the start. For example, a
                        // start one day after the end gets a toast and no reload. The rejected
                        // value stays in its field, so initDate refuses again until it is changed.
                        if (1 == timeCompare(mContext, start_time, end_time)) {
                            ToastUtils.showToast("结束时间要大于开始时间");
                        } else {
                            textView.setText(UtilBox.getDataStr(date.getTime(), "MM-dd"));
                            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                                // A valid range, including a start equal to the end (result 2),
                                // reloads from page 1.
                                page = 1;
                                initDate();
                            }
                        }
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
        // The picker shows only year, month and day columns, and tapping outside closes it without
        // a selection.
        pvCustomTime.show();
    }

    /**
     * Compares two yyyy-MM-dd strings by their parsed times. It returns 1 when lastDay is before
     * firstDay, 2 when they are equal, 3 when lastDay is after, and 0 with a toast if either
     * string fails to parse. Example: a firstDay one day after lastDay makes lastDate.getTime()
     * smaller, giving 1.
     */
    public static int timeCompare(Context context, String firstDay, String lastDay) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int compareResult = 0;
        try {
            Date firstDate = format.parse(firstDay);
            Date lastDate = format.parse(lastDay);
            if (lastDate.getTime() < firstDate.getTime()) {
                compareResult = 1;
            } else if (lastDate.getTime() == firstDate.getTime()) {
                compareResult = 2;
            } else if (lastDate.getTime() > firstDate.getTime()) {
                compareResult = 3;
            }
        } catch (Exception e) {
            int toast = Toast.LENGTH_SHORT;
            Toast.makeText(context, "失败了", toast).show();
        }
        return compareResult;
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // Each request carries the login token from SharedPreferenceUtil, the level in state and
        // the current page.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", state);
        map.put("page", page + "");
        // The date pair is sent only when both dates are set; a one-sided filter is ignored.
        if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
            map.put("start_time", start_time);
            map.put("end_time", end_time);
            // An inverted range stops the load before any request. The page bump from load-more is
            // undone and both animations are stopped so the spinner does not keep running.
            if (1 == timeCompare(mContext, start_time, end_time)) {
                ToastUtils.showToast("结束时间要大于开始时间");
                if (page > 1) {
                    page--;
                }
                refreshOrder.finishLoadmore();
                refreshOrder.finishRefreshing();
                return;
            }
        }
        Logger.d("map", map.toString());
        // Capturing state lets the reply detect that the user switched level while the request was
        // in flight.
        final String reqState = state;
        OkgoUtils.upJson(MyUrl.invitelist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // refreshOrder becomes null once the binding's unbind runs, so a reply arriving
                // after that skips it.
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                // The animations stop before this check, but a reply for the old level is dropped
                // so it cannot mix into the new level's list. For example, tapping btn_erji while
                // a state "1" request is pending makes that reply be ignored.
                if (!reqState.equals(state)) return;
                Logger.d("邀请列表", response.body());
                InviteFriendHistoryListActivityBean bean = new Gson().fromJson(response.body(), InviteFriendHistoryListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // A page-1 reply replaces the list; later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The adapter receives the current state, which equals reqState at this point.
                    mAdapter.setState(state);
                    mAdapter.notifyDataSetChanged();

                    // The empty view appears only when the merged list is empty, so an empty later
                    // page keeps the rows already shown.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }


                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // A Contans.LOGIN_CODE4 reply hands its message to UtilBox.anewLogin and
                    // leaves the list untouched.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    // Any other code undoes the page bump, so the same page is requested again
                    // next time.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // page is stepped back only if the level is unchanged, because after a switch page
                // belongs to the new level's load.
                if (page > 1 && reqState.equals(state)) {
                    page--;
                }
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void pay(String id) {
        // Posts the entry id as coupon_id with type "2" to MyUrl.getcoupon. Its reply only shows a
        // toast, plus the reload event on success.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "2");
        map.put("coupon_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.getcoupon, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Logger.d("提交订单", response.body());
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // This reaches the observer registered in onCreate, which resets page to 1 and
                    // calls initDate.
                    LiveEventBus.get().with("updateInviteFriendHistoryListActivity").post("");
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
}
