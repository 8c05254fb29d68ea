/*
 * Shows a merchant's orders in a paged list with pull-to-refresh and load-more, filtered by one of
 * three styles and a date range. The filters live in fields: selectIndex (style), currentIndex
 * (date choice), and startTime/endTime (custom dates), along with page and requestSeq. Tab taps,
 * dialog confirm, pull-down and pull-up each set page and call initDate, which builds the query
 * from those fields and posts it to MyUrl.shoporderlist. The callback replaces or appends to mList
 * and settles the refresh indicators and the empty view. Choices made inside the date dialog only
 * change currentIndex and highlighting until confirm sends a request.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.OrderListShangjiaAdapter;
import com.dorlaria.suidianda.bean.ShangjiaOrderListActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangjiaOrderListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_tuikuanshouhou)
    TextView btnTuikuanshouhou;
    @BindView(R.id.btn_yitihuo)
    TextView btnYitihuo;
    @BindView(R.id.btn_daitihuo)
    TextView btnDaitihuo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.pw_dialog_cancle)
    TextView pwDialogCancle;
    @BindView(R.id.pw_dialog_confirm)
    TextView pwDialogConfirm;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_7day)
    TextView tv7day;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.ll_item_dialog)
    RelativeLayout llItemDialog;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Rows shown by the list; item clicks index into it by adapter position. It is handed to the
     * adapter once and afterwards only changed in place (clear, addAll) followed by
     * notifyDataSetChanged.
     */
    private List<ShangjiaOrderListActivityBean.DataBean> mList = new ArrayList<>();
    private OrderListShangjiaAdapter mAdapter;
    /**
     * One-based page number sent as "page". It is reset to 1 for any new query and raised by
     * load-more.
     */
    private int page = 1;
    /**
     * Order style sent as "style" (1, 2 or 3). It also picks which tab is highlighted and which
     * screen an item click opens.
     */
    private int selectIndex = 1;
    /**
     * Custom range bounds as yyyy-MM-dd strings, written only by the date picker in checkTime.
     * They are read when currentIndex is "4".
     */
    private String startTime;
    private String endTime;
    /**
     * Date filter code: "0" all, "1" today, "2" yesterday, "3" seven days, "4" custom range. It is
     * read by initDate and by the dialog confirm handler.
     */
    private String currentIndex = "0";
    /**
     * Number of the latest list request. Responses carrying an older number are ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and before initViews and the highlight switch, because
        // both use the bound views.
        ButterKnife.bind(this);
        //沉浸式状态
        SetTranslanteBar();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The caller chooses the starting tab through the "from" extra. Without it the first style
        // (1) is used, and a value outside 1 to 3 leaves every tab unhighlighted but is still sent
        // as style.
        selectIndex = getIntent().getIntExtra("from", 1);
        // initViews must run before initDate, because the response callback fills the adapter that
        // initViews creates.
        initViews();
        switch (selectIndex) {
            case 1:
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.themeColor));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.white));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.white));
                break;

            case 2:
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.white));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.themeColor));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.white));

                break;
            case 3:
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.white));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.white));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.themeColor));
                break;
        }
        // First load uses page 1 and currentIndex "0", so it asks for all dates.
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_shangjia_order_list;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.btn_back, R.id.btn_daitihuo, R.id.btn_yitihuo, R.id.btn_tuikuanshouhou, R.id.tv_today, R.id.tv_yesterday, R.id.tv_7day, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_close, R.id.pw_dialog_cancle, R.id.pw_dialog_confirm, R.id.ll_item_dialog, R.id.tv_times})
    public void onClick(View view) {
        // The three tab cases change selectIndex, restart at page 1 and reload immediately. The
        // date-choice cases only record currentIndex and restyle the chips; nothing is requested
        // until pw_dialog_confirm.
        switch (view.getId()) {
            case R.id.iv_close:
            // Tapping the dialog's backdrop or close icon hides it without touching currentIndex,
            // so an unconfirmed chip choice stays selected for the next confirm.
            case R.id.ll_item_dialog:
                llItemDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_times:
                llItemDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_daitihuo:
                selectIndex = 1;
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.themeColor));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.white));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                // The old rows stay on screen until a page-1 success for the new style clears
                // them.
                initDate();

                break;
            case R.id.btn_yitihuo:
                selectIndex = 2;
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.white));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.themeColor));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                initDate();

                break;
            case R.id.btn_tuikuanshouhou:
                selectIndex = 3;
                btnDaitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnDaitihuo.setTextColor(getResources().getColor(R.color.white));
                btnYitihuo.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnYitihuo.setTextColor(getResources().getColor(R.color.white));
                btnTuikuanshouhou.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnTuikuanshouhou.setTextColor(getResources().getColor(R.color.themeColor));
                page = 1;
                initDate();
                break;
            // Only the highlighted chip and currentIndex change here. The label in tvTimes and the
            // data update on confirm.
            case R.id.tv_today:
                currentIndex = "1";
                tvToday.setTextColor(getResources().getColor(R.color.white));
                tvToday.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                tvYesterday.setTextColor(getResources().getColor(R.color.color44));
                tvYesterday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tv7day.setTextColor(getResources().getColor(R.color.color44));
                tv7day.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));

                break;
            case R.id.tv_yesterday:
                currentIndex = "2";
                tvToday.setTextColor(getResources().getColor(R.color.color44));
                tvToday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvYesterday.setTextColor(getResources().getColor(R.color.white));
                tvYesterday.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                tv7day.setTextColor(getResources().getColor(R.color.color44));
                tv7day.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                break;
            case R.id.tv_7day:
                currentIndex = "3";
                tvToday.setTextColor(getResources().getColor(R.color.color44));
                tvToday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvYesterday.setTextColor(getResources().getColor(R.color.color44));
                tvYesterday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tv7day.setTextColor(getResources().getColor(R.color.white));
                tv7day.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                break;
            case R.id.tv_start_time:
                currentIndex = "4";
                // Opens the picker for the start date; type 1 makes the selection write startTime.
                // The preset chips are then shown as unselected because a custom range replaces
                // them.
                checkTime(tvStartTime, 1);
                tvToday.setTextColor(getResources().getColor(R.color.color44));
                tvToday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvYesterday.setTextColor(getResources().getColor(R.color.color44));
                tvYesterday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tv7day.setTextColor(getResources().getColor(R.color.color44));
                tv7day.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                break;
            case R.id.tv_end_time:
                currentIndex = "4";
                // Same as the start case but with type 2, so the selection writes endTime.
                checkTime(tvEndTime, 2);
                tvToday.setTextColor(getResources().getColor(R.color.color44));
                tvToday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvYesterday.setTextColor(getResources().getColor(R.color.color44));
                tvYesterday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tv7day.setTextColor(getResources().getColor(R.color.color44));
                tv7day.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                break;
            case R.id.pw_dialog_cancle:


                // Resets the choice to "all" and blanks both date labels. The startTime and
                // endTime fields keep their last picked values, and the dialog stays open until
                // confirm or close.
                currentIndex = "0";
                tvToday.setTextColor(getResources().getColor(R.color.color44));
                tvToday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvYesterday.setTextColor(getResources().getColor(R.color.color44));
                tvYesterday.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tv7day.setTextColor(getResources().getColor(R.color.color44));
                tv7day.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvStartTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.pw_dialog_confirm:

                // A custom range needs both dates picked and a non-reversed order before anything
                // is sent; each failed check shows a toast and returns with the dialog still open.
                if ("4".equals(currentIndex)) {
                    if (TextUtils.isEmpty(startTime)) {
                        ToastUtils.showToast("请选择起始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(endTime)) {
                        ToastUtils.showToast("请选择终止时间");
                        return;
                    }
                    // Only a result of 1 (end before start) blocks the request, so a one-day range
                    // with equal dates (result 2) is accepted.
                    int compare = timeCompare(mContext, startTime, endTime);
                    if (1 == compare) {
                        ToastUtils.showToast("结束时间要大于开始时间");
                        return;
                    } else {

                        llItemDialog.setVisibility(View.GONE);

                        // Inside this branch currentIndex is always "4", so the label becomes the
                        // custom range. substring(5) turns "yyyy-MM-dd" into "MM-dd".
                        switch (currentIndex) {
                            case "0":
                                tvTimes.setText("全部");
                                break;
                            case "1":
                                tvTimes.setText("今天");
                                break;
                            case "2":
                                tvTimes.setText("昨天");
                                break;
                            case "3":
                                tvTimes.setText("7天");
                                break;
                            case "4":
                                //去掉年份，只显示月-日
                                tvTimes.setText(startTime.substring(5) + "至" + endTime.substring(5));
                                break;
                        }
                        page = 1;
                        initDate();
                    }


                } else {

                    // Preset choices need no validation: the dialog closes, tvTimes gets the
                    // matching label, and page 1 is requested.
                    llItemDialog.setVisibility(View.GONE);

                    switch (currentIndex) {
                        case "0":
                            tvTimes.setText("全部");
                            break;
                        case "1":
                            tvTimes.setText("今天");
                            break;
                        case "2":
                            tvTimes.setText("昨天");
                            break;
                        case "3":
                            tvTimes.setText("7天");
                            break;
                        case "4":
                            tvTimes.setText(startTime.substring(5) + "至" + endTime.substring(5));
                            break;
                    }
                    page = 1;
                    initDate();

                }
                break;
        }
    }

    //下拉刷新，上拉加载控件初始化
    private void initViews() {
        // The pull-down header uses the theme color. Float refresh lets the header overlay the
        // list instead of pushing it down.
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down always restarts from page 1, so a successful response replaces mList
                // instead of appending.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is raised before the request. If the request fails, the callback lowers it
                // again so the next pull-up asks for the same page.
                page++;
                initDate();
            }
        });

        // The adapter and layout manager are created once here. Later loads only change mList and
        // notify the adapter.
        mAdapter = new OrderListShangjiaAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.ll_item:
                        // Case 1 has no break, so styles 1 and 2 both open
                        // OrderDetailsShangjiaActivity, while style 3 opens
                        // RefundOrderShangDesActivity. In every case the row's order_id is passed
                        // as "id".
                        switch (selectIndex) {
                            case 1:

                            case 2:
                                // selectIndex is read at click time, so after a tab switch the
                                // rows still showing from the previous style open the screen for
                                // the new style until the reload lands.
                                startActivity(new Intent(mContext, OrderDetailsShangjiaActivity.class).putExtra("id", mList.get(position).getOrder_id()));

                                break;
                            case 3:

                                startActivity(new Intent(mContext, RefundOrderShangDesActivity.class).putExtra("id",mList.get(position).getOrder_id()));
                                break;
                        }
                        break;
                }
            }
        });
    }

    //接口申请
    private void initDate() {

        Map<String, String> map = new HashMap<>();
        // Every request carries the stored login token together with the current style and page.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("style", selectIndex + "");
        map.put("page", page + "");
        long todaytime = System.currentTimeMillis();
        // Yesterday is now minus 86,400,000 ms (one day). The seven-day start is now minus
        // 604,800,000 ms, which still fits in an int product. Both are then passed to
        // UtilBox.getDataStr with the pattern yyyy-MM-dd.
        long yesetoday = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
        long seventodaytime = System.currentTimeMillis() - (24 * 60 * 60 * 1000 * 7);
        switch (currentIndex) {
            case "0":
                //全部
                map.put("start_time", "");
                map.put("end_time", "");
                break;
            case "1":
                //今天
                map.put("start_time", UtilBox.getDataStr(todaytime, "yyyy-MM-dd"));
                map.put("end_time", UtilBox.getDataStr(todaytime, "yyyy-MM-dd"));
                break;
            case "2":
                //昨天
                map.put("start_time", UtilBox.getDataStr(yesetoday, "yyyy-MM-dd"));
                map.put("end_time", UtilBox.getDataStr(yesetoday, "yyyy-MM-dd"));
                break;
            case "3":
                //7天
                map.put("start_time", UtilBox.getDataStr(seventodaytime, "yyyy-MM-dd"));
                // The seven-day range runs from the date seven days back up to today's date.
                map.put("end_time", UtilBox.getDataStr(todaytime, "yyyy-MM-dd"));
                break;
            case "4":
                //自定义
                map.put("start_time", startTime);
                map.put("end_time", endTime);
                break;
        }


        Logger.d("map", map.toString());
        // Each call takes a new sequence number and captures it. For example, tapping one tab and
        // then another quickly sends requests 1 and 2; if response 1 arrives last, its seq no
        // longer equals requestSeq and it is dropped, so it cannot overwrite the newer list or
        // change page.
        final int seq = ++requestSeq;
        OkgoUtils.upJson(MyUrl.shoporderlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (seq != requestSeq) {
                    return;
                }
                Logger.d("订单列表", response.body());
                // The body is parsed without a try block, so the handler relies on the server
                // returning JSON that fits ShangjiaOrderListActivityBean.
                ShangjiaOrderListActivityBean bean = new Gson().fromJson(response.body(), ShangjiaOrderListActivityBean.class);
                // Only a response with Contans.LOGIN_CODE1 updates the list. Any other code
                // shows the server's msg and stops the indicators.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // A page-1 response replaces the list; a later page appends to what earlier
                    // pages loaded.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();

                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                    // The empty view follows the total row count, so it appears only when the
                    // first page returns no rows, not when a later page is empty.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                    // Undoes the increment done by onLoadMore so the failed page can be requested
                    // again. Page 1 is never lowered further.
                    if (page > 1) {
                        page--;
                    }
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stale errors are ignored like stale successes. For the current request this
                // shows the network error string, rolls back page, and stops both indicators.
                if (seq != requestSeq) {
                    return;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                if (page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
            }
        });
    }


    private void checkTime(final TextView textView, final int type) {
        Calendar startDate = Calendar.getInstance();
        // The picker accepts dates from 8000 × 100000000 ms (800,000,000,000 ms, about 9,259 days)
        // before now up to now, so a future date cannot be chosen.
        startDate.setTime(new Date(System.currentTimeMillis() - 8000 * 100000000l));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        // A new picker is built on every tap. The selection callback writes startTime or endTime
        // by type and shows the same yyyy-MM-dd text in the tapped label.
        TimePickerView pvAlertView = new TimePickerView.Builder(textView.getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                if (type == 1) {
                    startTime = times;
                } else {
                    endTime = times;
                }
                textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
        pvAlertView.show();
    }

    /**
     * 对时间进行对比
     *
     * @param context 上下文，用于解析失败时弹出提示
     * @param start   需要对比的开始时间
     * @param end     需要对比的结束时间
     * @return 对比结果:  0 解析失败  1 结束时间早于开始时间  2 结束时间等于开始时间    3 结束时间大于开始时间
     */
    public static int timeCompare(Context context, String start, String end) {
        //设置需要比较的时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            //获取比较时间
            Date sTime = sdf.parse(start);
            Date eTime = sdf.parse(end);

            //比较结束时间是否大于开始时间
            if (eTime.getTime() < sTime.getTime()) {
                // The three comparisons cover every ordering of the two values, so 0 is returned
                // only through the catch.
                return 1;
            } else if (eTime.getTime() == sTime.getTime()) {
                return 2;
            } else if (eTime.getTime() > sTime.getTime()) {
                return 3;
            }
        } catch (Exception e) {
            // Any exception while parsing, such as text not in yyyy-MM-dd form, shows a short
            // toast through the given context and falls through to return 0.
            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }
        return 0;
    }
}
