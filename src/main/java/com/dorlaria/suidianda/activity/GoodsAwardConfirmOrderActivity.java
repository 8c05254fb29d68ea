/*
 * Shows a screen for confirming an award order with self-pickup: it loads an order preview from
 * the server and then submits the order. onCreate reads the goods ids, type and weeknum from the
 * intent and restores the saved pickup person and pickup point ids. It then calls initDate, which
 * fills the goods list, the pickup person and pickup point panels, and the point's opening hours
 * (starthours, startminutes, endhours, endminutes). Those hours feed the hour and minute lists
 * built for the two pickup-time dialogs, and the chosen time is written into tvTime1. A pickup
 * person chosen elsewhere arrives through LiveEventBus, is saved to preferences and triggers
 * another initDate; pay sends the same fields plus the pickup time and remark.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.center.TiHuoRenActivity;
import com.dorlaria.suidianda.adapter.GoodsConfirmOrderAdapter2;
import com.dorlaria.suidianda.adapter.GoodsConfirmOrderAdapter3;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean2;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean;
import com.dorlaria.suidianda.bean.TiHuoRenActivityBean;
import com.dorlaria.suidianda.dialog.DialogChoiceTimeHint;
import com.dorlaria.suidianda.dialog.DialogChoiceTimeHint2;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class GoodsAwardConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.btn_ll_fanhui)
    LinearLayout btnLlFanhui;
    @BindView(R.id.tv_fuwuwangdian)
    TextView tvFuwuwangdian;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.recycle_view1)
    NoScrollRecycleView recycleView1;
    @BindView(R.id.ll_goods_1)
    LinearLayout llGoods1;
    @BindView(R.id.recycle_view2)
    NoScrollRecycleView recycleView2;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_shi_paymoney)
    TextView tvShiPaymoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.btn_ziti_2)
    LinearLayout btnZiti2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_zitidian)
    ImageView ivZitidian;
    @BindView(R.id.tv_fuwuwangdian_address)
    TextView tvFuwuwangdianAddress;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fuwuwangdian_qingxuanze)
    TextView tvFuwuwangdianQingxuanze;
    @BindView(R.id.tv_qingxuanze)
    TextView tvQingxuanze;
    @BindView(R.id.btn_ziti_1)
    LinearLayout btnZiti1;
    @BindView(R.id.btn_address)
    LinearLayout btnAddress;
    @BindView(R.id.ll_goods_2)
    LinearLayout llGoods2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * shipper_id is sent with both requests, and the pay button requires it to be non-empty;
     * point_id is read once from preferences in onCreate and never changes afterwards.
     */
    private String shipper_id,shipper_name,point_id;

    /**
     * mList1 backs mAdapter1; initDate clears and refills this same list in place, so the adapter
     * keeps its reference and only needs notifyDataSetChanged.
     */
    private List<GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean> mList1 = new ArrayList<>();
    private GoodsConfirmOrderAdapter3 mAdapter1;

    /**
     * mList2 backs mAdapter2; initDate clears it on every load and hides llGoods2, so this section
     * shows nothing after a response.
     */
    private List<GoodsConfirmOrderActivityBean.DataBean.BookGoodsBean> mList2 = new ArrayList<>();
    private GoodsConfirmOrderAdapter2 mAdapter2;

    private String id;
    private String pay_type = "1";
    /**
     * Opening and closing time of the pickup point, parsed from "HH:mm" strings in initDate. Until
     * that response arrives all four are 0, so get24hours yields only "00时" and get64minutes3
     * yields only "00分".
     */
    private int starthours = 0;
    private int startminutes = 0;
    private int endhours = 0;
    private int endminutes = 0;

    private String totalMoney = "0";
    private int from = 0;

    private String type;
    private String weeknum;
    /**
     * Sent by initDate2 as the order to check; it starts empty.
     */
    private String order_num = "";
    /**
     * Holds the intent's "id" extra and is sent as goods_id in both initDate and pay.
     */
    private String ids = "";

    private String consignee, mobile, detail_address, address,password;

    @Override
    public int setBaseView() {
        return R.layout.activity_goods_award_confirm_order;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any @BindView field is used, such as etRemark a few lines
        // below; otherwise those fields are still null.
        ButterKnife.bind(this);
        SetTranslanteBar();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // These three extras are forwarded unchanged in both requests; a missing extra leaves its
        // field null in the parameter map.
        ids = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        weeknum = getIntent().getStringExtra("weeknum");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 80, so 12 characters display "12/80"; this
                // listener only reports the count and does not limit the input.
                tvTextNum.setText(s.toString().length() + "/80");
            }
        });

        // Registered with this activity as lifecycle owner, so updates are delivered under the key
        // "updatePointsMallConfirmOrderActivity" while the screen is alive. The id is saved under
        // LOGIN_ZITIREN so the next onCreate starts with it, and initDate reloads so the panel
        // shows the server's details for that person.
        LiveEventBus.get().with("updatePointsMallConfirmOrderActivity", TiHuoRenActivityBean.DataBean.class).observe(this, new Observer<TiHuoRenActivityBean.DataBean>() {
            @Override
            public void onChanged(TiHuoRenActivityBean.DataBean item) {
                shipper_id = item.getId();
                mobile = item.getMobile();
                shipper_name = item.getUsername();
                SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIREN,shipper_id);
                initDate();
            }
        });
        // Must run before initDate so that both adapters exist when the response calls
        // notifyDataSetChanged.
        initViews();

        // Ids saved on an earlier visit pre-fill the first preview request.
        shipper_id=SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIREN);
        point_id = SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN);

        initDate();

    }

    /**
     * Each list gets a vertical LinearLayoutManager and its adapter once; the item click listeners
     * are empty, so taps on goods rows do nothing.
     */
    private void initViews() {
        mAdapter1 = new GoodsConfirmOrderAdapter3(mList1, mContext);
        recycleView1.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        mAdapter2 = new GoodsConfirmOrderAdapter2(mList2, mContext);
        recycleView2.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    @OnClick({R.id.btn_ll_fanhui, R.id.btn_address, R.id.btn_ziti_1, R.id.btn_ziti_2, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ll_fanhui:
                finish();
                break;
            case R.id.btn_address:
                startActivity(new Intent(mContext, TiHuoRenActivity.class).putExtra("from", 1));
                break;
            // Picks the dialog by comparing the current time with the closing time. Example: with
            // closing time 18:30, at 18:10 the hours are equal and 10 < 30, so today's dialog
            // opens; at 18:45 or 19:05 only tomorrow is offered; at 17:50 today's dialog opens.
            case R.id.btn_ziti_1: {
                String hours = UtilBox.getDataStr(System.currentTimeMillis(), "HH:mm");
                if (Integer.parseInt(hours.split(":")[0]) > endhours) {
                    showChoseTimeDialog2();
                } else if (Integer.parseInt(hours.split(":")[0]) == endhours) {
                    if (Integer.parseInt(hours.split(":")[1]) < endminutes) {
                        showChoseTimeDialog();
                    } else {
                        showChoseTimeDialog2();
                    }
                } else {
                    showChoseTimeDialog();
                }
            }
            break;
            // The second pickup button always offers tomorrow only, whatever the time.
            case R.id.btn_ziti_2:
                showChoseTimeDialog2();
                break;
            case R.id.btn_pay:
                // Only a pickup person is required here; the pickup point and time are not checked
                // before submitting.
                if (TextUtils.isEmpty(shipper_id)) {
                    ToastUtils.showToast("请先选择提货人");
                    return;
                } else {
                    pay();
                }
                break;
        }
    }


    /**
     * Set when today's dialog opens and then read by get24hours2 to find the current hour.
     */
    long currentTime = 0;

    //选择自提日期
    private void showChoseTimeDialog() {
        currentTime = System.currentTimeMillis();

        ArrayList<String> min_list = get64minutes();
        ArrayList<String> min_list2 = get64minutes2();
        ArrayList<String> min_list3 = get64minutes3();
        ArrayList<String> hours_list = get24hours();
        // get24hours2 raises starthours to the current hour, so the real opening hour is kept here
        // and put back at the end of this method, after the lists and dialog are built.
        int openhours = starthours;
        ArrayList<String> hours_list2 = get24hours2();
        ArrayList<String> date_list = get3Date();

        // Receives today and tomorrow, the full hour range (hours_list), the range from the
        // current hour (hours_list2), and three minute lists: from the opening minute, the fixed
        // 00/30 pair, and those before the closing minute.
        new DialogChoiceTimeHint(currentTime, starthours, GoodsAwardConfirmOrderActivity.this, date_list, hours_list, hours_list2, min_list, min_list2, min_list3, new DialogChoiceTimeHint.OnAddressPickListener() {
            @Override
            public void onAddressPicked(String day, String hour, String minute) {
                Logger.d("选择时间", "选择时间:" + day + ":" + hour + ":" + minute);
                // The picked strings carry suffixes. The day loses its last three characters, the
                // space and the two-character word 今天 or 明天, and the hour and minute each lose
                // their 时 or 分. So "14时" and "30分" become "14:30" after the MM月dd日 date.
                tvTime1.setText(day.substring(0, day.length() - 3) + " " + hour.substring(0, hour.length() - 1) + ":" + minute.substring(0, minute.length() - 1));
            }
        }).setSelectedItem(0, 0, 0);
        starthours = openhours;
    }

    //选择自提日期
    private void showChoseTimeDialog2() {
        ArrayList<String> min_list = get64minutes();
        ArrayList<String> min_list2 = get64minutes2();
        ArrayList<String> min_list3 = get64minutes3();
        ArrayList<String> hours_list = get24hours();
        ArrayList<String> date_list = get3Date2();

        // The tomorrow-only dialog gets the full opening-to-closing hour list and never touches
        // currentTime or starthours.
        new DialogChoiceTimeHint2(GoodsAwardConfirmOrderActivity.this, date_list, hours_list, min_list, min_list2, min_list3, new DialogChoiceTimeHint2.OnAddressPickListener() {
            @Override
            public void onAddressPicked(String day, String hour, String minute) {
                Logger.d("选择时间", "选择时间2:" + day + ":" + hour + ":" + minute);
                tvTime1.setText(day.substring(0, day.length() - 3) + " " + hour.substring(0, hour.length() - 1) + ":" + minute.substring(0, minute.length() - 1));

            }
        }).setSelectedItem(0, 0, 0);
    }

    /**
     * Returns two entries, offset 0 (today) and offset 1 (tomorrow), even though the name suggests
     * three.
     */
    private ArrayList<String> get3Date() {
        ArrayList<String> date_list = new ArrayList<String>();
        for (int i = 0; i <2; i++) {
            date_list.add(getStatetime(i));
        }
        return date_list;
    }

    /**
     * Returns a single entry, offset 1 (tomorrow), for the dialog used when today's pickup window
     * has passed.
     */
    private ArrayList<String> get3Date2() {
        ArrayList<String> date_list = new ArrayList<String>();
        for (int i = 1; i <2; i++) {
            date_list.add(getStatetime(i));
        }
        return date_list;
    }

    //时
    private ArrayList<String> get24hours() {
        // Covers opening to closing hour inclusive. Opening 8 and closing 18 give 11 entries,
        // "08时" to "18时"; if endhours is below starthours the list is empty.
        ArrayList<String> hours_list = new ArrayList<String>();
        for (int i = starthours; i < endhours + 1; i++) {
            hours_list.add((i < 10 ? "0" + i : i) + "时");
        }
        return hours_list;
    }

    private ArrayList<String> get24hours2() {
        ArrayList<String> hours_list = new ArrayList<String>();

        String mHour = UtilBox.getDataStr(currentTime, "HH");
        Logger.d("HH", "hours:" + mHour);
        // Today's hour list starts at the later of the opening hour and the current hour. Example:
        // opening 8, closing 18, now 14 gives "14时".."18时". The raised value stays in starthours
        // until showChoseTimeDialog restores the opening hour after building its dialog.
        if (Integer.parseInt(mHour) < starthours) {
            starthours = starthours;
        } else if (Integer.parseInt(mHour) >= starthours) {
            starthours = Integer.parseInt(mHour);
        }
        for (int i = starthours; i < endhours + 1; i++) {
            hours_list.add((i < 10 ? "0" + i : i) + "时");
        }
        return hours_list;
    }

    //分
    private ArrayList<String> get64minutes() {
        // Starts at the opening minute and steps by 30 while below 60. startminutes 0 gives
        // "00分","30分"; 15 gives "15分","45分"; 45 gives only "45分".
        int minutes = startminutes;
        ArrayList<String> min_list = new ArrayList<String>();
        for (int i = minutes; i < 60; i = i + 30) {
            min_list.add((i < 10 ? "0" + i : i) + "分");
        }
        return min_list;
    }

    private ArrayList<String> get64minutes2() {
        // Fixed pair "00分","30分", used for hours after the opening hour.
        ArrayList<String> min_list = new ArrayList<String>();
        for (int i = 0; i < 60; i = i + 30) {
            min_list.add((i < 10 ? "0" + i : i) + "分");
        }
        return min_list;
    }

    private ArrayList<String> get64minutes3() {
        ArrayList<String> min_list = new ArrayList<String>();
        // Minutes before the closing minute in 30-minute steps. endminutes 30 gives only "00分";
        // endminutes 0 gives just "00分" so the closing hour can still be picked.
        for (int i = 0; i < endminutes || i == 0; i = i + 30) {
            min_list.add((i < 10 ? "0" + i : i) + "分");
        }
        return min_list;
    }

    /**
     * 時間
     *
     * @param type 0/1
     */
    private String getStatetime(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over month and year boundaries, so tomorrow on the last day of a
        // month formats as the first of the next month.
        calendar.add(calendar.DATE, type);
        Date date = calendar.getTime();
        String time = "";
        if (type == 0) {
            time = sdf.format(date) + " 今天";
        } else if (type == 1) {
            time = sdf.format(date) + " 明天";
        } else if (type == 2) {
            time = sdf.format(date) + " 后天";
        } else if (type == 3) {
            time = sdf.format(date) + " 大后天";
        }
        return time;
    }

    /**
     * Requests the order preview for the current goods, point and pickup person. It runs on create
     * and again after every pickup-person update, and each response overwrites the lists, panels
     * and opening hours.
     */
    private void initDate() {

        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("type", type);
        params.put("goods_id", ids);
        params.put("point_id", point_id);
        params.put("shipper_id", shipper_id);
        params.put("weeknum", weeknum);
        Logger.d("map", params.toString());
        OkgoUtils.upJson(MyUrl.MycenterconfirmOrder, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("确认订单页领奖", response.body());
                GoodsConfirmOrderActivityBean item = new Gson().fromJson(response.body(), GoodsConfirmOrderActivityBean.class);
                // LOGIN_CODE1 fills the screen, LOGIN_CODE4 sends the user to log in again with
                // the server message, and any other code only shows that message.
                if (Contans.LOGIN_CODE1 == item.getCode()) {
                    mList1.clear();
                    mList2.clear();
                    mList1.addAll(item.getData().getGeneral_goods());
                    mAdapter1.notifyDataSetChanged();

                    if (mList1.size() > 0) {
                        llGoods1.setVisibility(View.VISIBLE);
                        // The server's preset tomorrow pickup text becomes the default pickup
                        // time, which pay submits unless a dialog replaces it.
                        tvTime1.setText(item.getData().getPointinfo().getTomorrow_selflift());
                    } else {
                        llGoods1.setVisibility(View.GONE);
                    }

                    llGoods2.setVisibility(View.GONE);

                    // A non-empty username counts as a chosen person. Its id overwrites
                    // shipper_id, so pay submits the person the server returned.
                    if (!TextUtils.isEmpty(item.getData().getShipperinfo().getUsername())) {
                            shipper_id = item.getData().getShipperinfo().getId();
                            tvQingxuanze.setVisibility(View.GONE);
                            tvName.setVisibility(View.VISIBLE);
                            tvPhone.setVisibility(View.VISIBLE);
                            tvName.setText(item.getData().getShipperinfo().getUsername());
                            tvPhone.setText(item.getData().getShipperinfo().getMobile());
                    } else {
                        tvQingxuanze.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                        tvPhone.setVisibility(View.GONE);
                    }

                    // With a point address present, the opening hours are parsed from "HH:mm";
                    // "08:30" gives starthours 8 and startminutes 30. Without one, the previous
                    // hours stay as they were.
                    if (!TextUtils.isEmpty(item.getData().getPointinfo().getAddress())) {
                        tvFuwuwangdianQingxuanze.setVisibility(View.GONE);
                        tvFuwuwangdian.setVisibility(View.VISIBLE);
                        tvFuwuwangdianAddress.setVisibility(View.VISIBLE);
                        tvFuwuwangdian.setText(item.getData().getPointinfo().getPointname());
                        // Address and address detail are joined with no separator.
                        tvFuwuwangdianAddress.setText(item.getData().getPointinfo().getAddress() + item.getData().getPointinfo().getAddressinfo());
                        GlideUtil.ShowRoundCornerImg(mContext, item.getData().getPointinfo().getAvatar(), ivZitidian, 5);
                        starthours = Integer.parseInt(item.getData().getPointinfo().getStarttime().split(":")[0]);
                        startminutes = Integer.parseInt(item.getData().getPointinfo().getStarttime().split(":")[1]);
                        endhours = Integer.parseInt(item.getData().getPointinfo().getEndtime().split(":")[0]);
                        endminutes = Integer.parseInt(item.getData().getPointinfo().getEndtime().split(":")[1]);
                    } else {
                        tvFuwuwangdianQingxuanze.setVisibility(View.VISIBLE);
                        tvFuwuwangdian.setVisibility(View.GONE);
                        tvFuwuwangdianAddress.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE4 == item.getCode()) {
                    UtilBox.anewLogin(mContext, item.getMsg());
                } else {
                    ToastUtils.showToast(item.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures show a generic error string, and the views keep whatever they
                // showed before.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Submits the award order. pickuptime is taken from tvTime1 only, either the server's preset
     * text or the value chosen in a pickup dialog.
     */
    private void pay() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("point_id", point_id);
        params.put("shipper_id", shipper_id);
        params.put("type", type);
        params.put("goods_id", ids);
        params.put("weeknum", weeknum);
        params.put("pickuptime", tvTime1.getText().toString());
        params.put("remark", etRemark.getText().toString());
        Logger.d("map", params.toString());
        OkgoUtils.upJson(MyUrl.getgoods, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交订单", response.body());
                PointsMallConfirmOrderActivityBean item = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                // On success it posts an empty event under each listed key so other screens can
                // refresh or close, then opens the user's order list and finishes this screen.
                if (Contans.LOGIN_CODE1 == item.getCode()) {
                    ToastUtils.showToast(item.getMsg());
                    LiveEventBus.get().with("updateFiveFragment").post("");
                    LiveEventBus.get().with("closeInviteFriendHistoryListActivity").post("");
                    LiveEventBus.get().with("closeInviteFriendActivity").post("");
                    LiveEventBus.get().with("closeRechargeActionActivity").post("");
                    LiveEventBus.get().with("closeSignInActivity").post("");
                    LiveEventBus.get().with("closeVipCenterActivity").post("");
                    LiveEventBus.get().with("closeRechargeHistoryListActivity").post("");
                    startActivity(new Intent(mContext, OrderListUserActivity.class));
                    finish();
                } else if (Contans.LOGIN_CODE4 == item.getCode()) {
                    UtilBox.anewLogin(mContext, item.getMsg());
                } else {
                    ToastUtils.showToast(item.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * Asks the ispay endpoint about order_num. pay_status "1" shows a cancelled-or-failed toast,
     * "2" shows success, posts two update events and finishes, and any other status does nothing
     * visible.
     */
    private void initDate2() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("order_num", order_num);
        Logger.d("map", params.toString());
        OkgoUtils.upJson(MyUrl.ispay, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("根据订单号判断该订单是否已支付", response.body());
                GoodsConfirmOrderActivityBean2 item = new Gson().fromJson(response.body(), GoodsConfirmOrderActivityBean2.class);
                if (Contans.LOGIN_CODE1 == item.getCode()) {
                    if ("1".equals(item.getData().getPay_status())) {
                        ToastUtils.showToast("支付取消或失败");
                    } else if ("2".equals(item.getData().getPay_status())) {
                        ToastUtils.showToast("支付成功");
                        LiveEventBus.get().with("updateFourFragment").post("");
                        LiveEventBus.get().with("updateCarNum").post("");
                        finish();
                    }
                } else {
                    ToastUtils.showToast(item.getMsg());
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
