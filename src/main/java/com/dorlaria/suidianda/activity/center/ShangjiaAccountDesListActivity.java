/*
 * Lists account detail entries page by page, optionally filtered by a start and end date picked
 * from two labels. initDate builds the request from the shared fields startTime, endTime and page,
 * posts it, and on success replaces the list for page 1 or appends to it, then toggles the
 * empty-state view. Pull-to-refresh resets page to 1 and load-more increments it before calling
 * initDate. The error, unexpected-code and bad-range paths step page back so the next load-more
 * asks for the same page again. Picking a date goes through checkTime, which validates the range
 * with timeCompare and reloads from page 1 once both dates are set and ordered.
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
import com.dorlaria.suidianda.adapter.ShangjiaAccountDesListAdapter;
import com.dorlaria.suidianda.bean.ShangjiaAccountDesListActivityBean;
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

public class ShangjiaAccountDesListActivity extends BaseActivity {


    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.refresh2)
    TwinklingRefreshLayout refresh2;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Backing list shared with the adapter built in initViews. initDate mutates it in place and
     * then calls notifyDataSetChanged.
     */
    private List<ShangjiaAccountDesListActivityBean.DataBean> mList = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_shangjia_account_des_list_des;
    }

    @Override
    public String setTitleText() {
        return "账户明细";
    }

    /**
     * An empty string means that end of the range is not chosen. Set values are "yyyy-MM-dd"
     * strings, the format timeCompare parses.
     */
    private String startTime = "";
    private String endTime = "";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // initViews must run before initDate, because the response handler uses mAdapter and
        // refresh.
        initViews();
        initDate();
    }

    @OnClick({R.id.tv_time_start, R.id.tv_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:
                UtilBox.hintKeyboard(this);
                checkTime(tvTimeStart, 1);
                break;
            case R.id.tv_time_end:
                UtilBox.hintKeyboard(this);
                checkTime(tvTimeEnd, 2);
                break;
        }
    }

    private void initViews() {
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to page 1 makes the success handler clear old rows before adding the
                // new ones.
                page = 1;
                initDate();//下拉刷新内容
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page advances before the request, and the failure handlers undo this step.
                page++;
                initDate();
            }
        });
        mAdapter = new ShangjiaAccountDesListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    private ShangjiaAccountDesListAdapter mAdapter;

    private void checkTime(TextView textView, int type) {
        // The picker range runs from 800000000000 ms before now up to now, about 9259 days or
        // roughly 25 years back. The initial selection is today.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dataStr = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                // The previous value is kept so a choice that makes the range invalid can be
                // rolled back.
                String oldTime = type == 1 ? startTime : endTime;
                if (type == 1) {
                    startTime = dataStr;
                } else {
                    endTime = dataStr;
                }
                // The range is checked only when both ends are set. The new value is already
                // stored in startTime or endTime at this point. If end is before start, a toast is
                // shown, the old value is put back, and the label and list stay unchanged.
                if (!TextUtils.isEmpty(startTime) & !TextUtils.isEmpty(endTime)) {
                    int state = timeCompare(mContext, startTime, endTime);
                    if (1 == state) {
                        ToastUtils.showToast("结束时间要大于开始时间");
                        if (type == 1) {
                            startTime = oldTime;
                        } else {
                            endTime = oldTime;
                        }
                    } else {
                        // For example, with start already set to some day and an end chosen on a
                        // later or equal day, timeCompare returns 3 or 2. The label then updates
                        // and the list reloads from page 1.
                        textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        if (!TextUtils.isEmpty(startTime) & !TextUtils.isEmpty(endTime)) {
                            page = 1;
                            initDate();
                        }
                    }
                } else {
                    // With only one end set, the label updates but no reload happens, and the list
                    // keeps its earlier filter until the other end is chosen.
                    textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
                .setOutSideCancelable(true)//点击外部dismiss
                .isCyclic(false)//是否循环滚动
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build().show();
    }

    /**
     * Returns 1 when end is before start, 2 for the same day and 3 when end is later. It returns 0
     * after a toast when either string fails to parse. Callers reject only 1, so 0 lets the
     * request go ahead.
     */
    public static int timeCompare(Context context, String startTime, String endTime) {
        int n = 0;
        // The pattern matches the strings checkTime stores, and a new formatter is created on each
        // call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = simpleDateFormat.parse(startTime);
            Date date2 = simpleDateFormat.parse(endTime);
            if (date2.getTime() < date1.getTime()) {
                n = 1;
            } else if (date2.getTime() == date1.getTime()) {
                n = 2;
            } else if (date2.getTime() > date1.getTime()) {
                n = 3;
            }
        } catch (Exception e) {
            Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        }
        return n;
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // Empty dates are sent as empty strings, which leaves the query unfiltered by date.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("page", page + "");
        // The range is checked again before sending. On an end-before-start range, the load-more
        // bump is undone and both refresh indicators are stopped, so no spinner stays open with no
        // request in flight.
        if (!TextUtils.isEmpty(startTime) & !TextUtils.isEmpty(endTime)) {
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            int state = timeCompare(mContext, startTime, endTime);
            if (1 == state) {
                ToastUtils.showToast("结束时间要大于开始时间");
                if (page > 1) {
                    page--;
                }
                refresh.finishLoadmore();
                refresh.finishRefreshing();
                return;
            }
        }
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.accountdetail, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // Indicators are stopped before parsing, so they end whatever code the reply
                // carries.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                Logger.d("账户明细", response.body());
                ShangjiaAccountDesListActivityBean bean = new Gson().fromJson(response.body(), ShangjiaAccountDesListActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the content, and later pages append to what is already
                    // loaded.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The empty-state view depends on the whole list, so an empty later page keeps
                    // it hidden while earlier rows remain.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // LOGIN_CODE4 leads to a re-login prompt with the server message; page is not
                    // rolled back on this path.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    // Any other code undoes the page bump, so the next load-more requests the same
                    // page again.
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
                // A network failure rolls back page the same way and stops the indicators before
                // showing the generic error string.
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


}
