/*
 * Shows a paged list of records fetched from the scorelist endpoint, optionally filtered by a
 * start and end date the user picks. onCreate binds the views, sets up the pull-to-refresh layout
 * and the list adapter, and loads page 1. Pulling down resets page to 1 and pulling up increments
 * it, and both then call initDate. The date pickers write startTime and endTime, reject a pair
 * whose end is before its start, and reload from page 1 once both are set. On success, initDate
 * replaces the shared mList for page 1 or appends to it for later pages, then shows or hides the
 * empty-state view.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dorlaria.suidianda.adapter.SignInDesListAdapter;
import com.dorlaria.suidianda.bean.SignInDesListActivityBean;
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

public class SignInDesListActivity extends BaseActivity {



    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.refresh2)
    TwinklingRefreshLayout refresh2;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;

    /**
     * Backing list shared with the adapter by reference; initDate changes it in place and then
     * notifies the adapter.
     */
    private List<SignInDesListActivityBean.DataBean> mList = new ArrayList<>();
    private SignInDesListAdapter mAdapter;

    /**
     * Empty means no date picked yet; both values are sent to the server as they are, in
     * yyyy-MM-dd form once chosen.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * 1-based page number of the latest request; page 1 means the list is replaced rather than
     * appended to.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses refresh and recycleView.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initViews();
        // First load, with both dates empty and page 1.
        initDate();
    }


    @OnClick({R.id.tv_time_start, R.id.tv_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:   //开始时间
                UtilBox.hintKeyboard(this);
                // Type 1 marks the start date and type 2 the end date for checkTime's selection
                // callback.
                checkTime(tvTimeStart, 1);
                break;
            case R.id.tv_time_end:    //结束时间
                UtilBox.hintKeyboard(this);
                checkTime(tvTimeEnd, 2);
                break;

        }
    }

    private void initViews() {
        //刷新控件
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1, so initDate's success path clears mList before
                // adding.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; onError steps it back if the load
                // fails.
                page++;
                initDate();
            }
        });

        mAdapter = new SignInDesListAdapter(mList,mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
            }
        });


    }



    /**
     * Builds and shows a year-month-day picker limited to dates from roughly 25 years ago up to
     * now, and on selection updates the matching date field and text view.
     */
    private void checkTime(TextView textView, final int type) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // 800000000000 ms is about 9259 days, so the earliest selectable date is about 25 years
        // before now.
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvCustomTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // The previous value is kept so a rejected selection can be undone.
                String oldTime = type == 1 ? startTime : endTime;
                if (type == 1) {
                    startTime = time;
                } else {
                    endTime = time;
                }
                //选择时间，判断上面时间不能大于下边时间
                if (TextUtils.isEmpty(startTime) | TextUtils.isEmpty(endTime)) {
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                } else {
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        // Result 1 means the end date is before the start date; equal dates return
                        // 2 and are accepted.
                        if (1 == timeCompare(mContext, startTime, endTime)) {
                            ToastUtils.showToast("结束时间要大于开始时间");
                            // Rolls back only the field just picked, and the text view keeps
                            // showing the earlier value.
                            if (type == 1) {
                                startTime = oldTime;
                            } else {
                                endTime = oldTime;
                            }
                        } else {
                            textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                // A valid pair restarts paging so the filtered results replace the
                                // list.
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
                .setBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();

        pvCustomTime.show();
    }

    /**
     * 两个时间比较大小
     *
     * @param context context
     * @param DATE1   时间1
     * @param DATE2   时间2
     * @return return
     */
    public static int timeCompare(Context context, String DATE1, String DATE2) {

        // Both strings are parsed as yyyy-MM-dd and their millisecond values compared; for
        // example, DATE1 one day after DATE2 gives dt2 < dt1 and returns 1. A string that fails to
        // parse shows a toast and falls through to 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = sdf.parse(DATE1);
            Date dt2 = sdf.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {   //结束时间<开始时间 ，则返回1
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            }
        } catch (Exception exception) {
            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }
        // Reached only when parsing throws, since the three branches cover every ordering of two
        // longs.
        return 0;
    }



    /**
     * Sends one page request; the date check repeats checkTime's rule so a reversed pair is never
     * sent.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("page",page+"");

        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            map.put("start_time", startTime);
            map.put("end_time", endTime);

            if (1 == timeCompare(mContext, startTime, endTime)) {
                ToastUtils.showToast("结束时间要大于开始时间");
                return;
            }
        }

        Logger.d("map", map.toString());
        // Posts the map as JSON, and both callbacks close any dialog and stop the refresh and
        // load-more animations before handling the result.
        OkgoUtils.upJson(MyUrl.scorelist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // The null check covers a response that arrives after the bound views have been
                // cleared.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }

                Logger.d("查看记录", response.body());
                SignInDesListActivityBean bean = new Gson().fromJson(response.body(), SignInDesListActivityBean.class);

                // LOGIN_CODE1 counts as success, LOGIN_CODE4 sends the user back to log in with
                // the server's message, and any other code only shows the message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list and later pages append to it, so the list grows
                    // across load-more calls.
                    if(page==1){
                        mList.clear();
                    }

                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty-state view shows only when the combined list is empty; for
                    // example, page 2 returning nothing after a filled page 1 keeps it hidden.
                    if(mList.size()==0){
                        ivNoData.setVisibility(View.VISIBLE);
                    }else {
                        ivNoData.setVisibility(View.GONE);
                    }

                }else if(Contans.LOGIN_CODE4 == bean.getCode()){
                    UtilBox.anewLogin(mContext,bean.getMsg());
                }else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Undoing the increment makes the next load-more ask for the same page again, and
                // page 1 is never lowered. For example, if page 3 fails, page drops to 2 and the
                // next pull-up requests 3.
                if (page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_signin_list_des;
    }

    @Override
    public String setTitleText() {
        return "签到明细";
    }
}
