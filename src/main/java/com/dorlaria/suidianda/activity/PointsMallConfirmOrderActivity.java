/*
 * Drives a points-mall order confirmation screen. On creation it reads the goods id from the
 * intent and the stored shipper and point ids, then initDate posts them to the confirmOrder
 * endpoint and fills the shipper, service point and goods views from the reply. The point's start
 * and end times parsed there are kept in four int fields. The list builders read those fields each
 * time showChoseTimeDialog opens, so the time picker follows the last successful load. Pressing
 * pay checks that a shipper id and a time are present, then fetches the user's score through
 * initUserSocre; the password dialog's callback stores the password and calls pay, which submits
 * the order and on success posts two bus events and opens the order list.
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
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean2;
import com.dorlaria.suidianda.bean.TiHuoRenActivityBean;
import com.dorlaria.suidianda.dialog.DialogChoiceTimeHint0;
import com.dorlaria.suidianda.dialog.DialogPasswordHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PointsMallConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.btn_ll_fanhui)
    LinearLayout btnLlFanhui;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_qingxuanze)
    TextView tvQingxuanze;
    @BindView(R.id.btn_address)
    LinearLayout btnAddress;
    @BindView(R.id.tv_fuwuwangdian)
    TextView tvFuwuwangdian;
    @BindView(R.id.tv_fuwuwangdian_qingxuanze)
    TextView tvFuwuwangdianQingxuanze;
    @BindView(R.id.tv_fuwuwangdian_address)
    TextView tvFuwuwangdianAddress;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_server_name)
    TextView tvServerName;
    @BindView(R.id.tv_server_times)
    TextView tvServerTimes;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_xiadan_num)
    TextView tvXiadanNum;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_zitidian)
    ImageView ivZitidian;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Opening window of the service point as hour and minute ints, parsed from the start and end
     * times in initDate. They stay 0 until a reply with a non-empty point address arrives; with
     * all four at 0 the hour list holds only "00时".
     */
    private int starthours=0;
    private int startminutes=0;
    private int endhours=0;
    private int endminutes=0;
    /**
     * Sent as shipper_id in both requests. It is loaded from preferences on creation, and replaced
     * and written back to preferences when the bus event arrives; if it is empty, pay is blocked.
     */
    private String shipper_id;
    /**
     * Read from preferences once, on creation; nothing in this class changes it afterwards.
     */
    private String point_id;
    /**
     * Comes from the "id" intent extra and is sent as goods_id to both confirmOrder and
     * submitorder.
     */
    private String goods_id;
    private String id;
    private String mobile;
    private String number;
    private String shipper_name;

    /**
     * Filled by the password dialog's callback just before pay() reads it; this field is the only
     * way the value reaches the submit request.
     */
    private String password;
    @Override
    public int setBaseView() {
        return R.layout.activity_points_mall_confirm_order;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before the TextWatcher and the first load below, since both touch bound
        // views.
        ButterKnife.bind(this);
        SetTranslanteBar();

        goods_id = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter shows the current length against 80, e.g. 12 characters gives
                // "12/80".
                tvTextNum.setText(s.toString().length()+"/80");
            }
        });

        // The observer is tied to this activity's lifecycle. When a DataBean arrives on this key
        // it replaces the shipper fields and saves the id under LOGIN_ZITIREN so later visits
        // start with it. It then reloads, so the shipper block is refilled from the reply for the
        // new id.
        LiveEventBus.get()
                .with("updatePointsMallConfirmOrderActivity", TiHuoRenActivityBean.DataBean.class)
                .observe(this, new Observer<TiHuoRenActivityBean.DataBean>() {
                    @Override
                    public void onChanged(TiHuoRenActivityBean.DataBean str) {
                        shipper_id=str.getId();
                        mobile=str.getMobile();
                        shipper_name=str.getUsername();
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIREN,shipper_id);
                        initDate();
                    }
                });

        // Stored ids are read after the observer is registered and before the first load, so the
        // initial request already carries any previously saved shipper and point.
        shipper_id= SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIREN);
        point_id= SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN);
        initDate();
    }

    @OnClick({R.id.btn_ll_fanhui, R.id.btn_address, R.id.btn_ll_time, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ll_fanhui:
                finish();
                break;
            case R.id.btn_address:

                // Started with startActivity rather than for a result, so a choice made there can
                // reach this screen only through the bus event observed in onCreate.
                startActivity(new Intent(mContext, TiHuoRenActivity.class).putExtra("from", 1));
                break;
            case R.id.btn_ll_time:
                showChoseTimeDialog();
                break;
            case R.id.btn_pay:
                // Both checks must pass before any network call: an empty shipper id or empty
                // tvTime1 text shows a toast and returns without fetching the score.
                if (TextUtils.isEmpty(shipper_id)){
                    ToastUtils.showToast("请选择提货人");
                    return;
                }
                if (TextUtils.isEmpty(tvTime1.getText().toString())){
                    ToastUtils.showToast("请选择自提时间");
                    return;
                }
                initUserSocre();

                break;
        }
    }


    private void initDate() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        map.put("point_id", point_id);
        map.put("shipper_id", shipper_id);
        Logger.d("map", map.toString());
        // Sends token, goods_id, point_id and shipper_id as JSON; empty ids are sent as they are,
        // and the reply decides which prompt or detail rows show.
        OkgoUtils.upJson(MyUrl.confirmOrder, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("确定订单兑换", response.body());
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                // LOGIN_CODE1 fills the page, LOGIN_CODE4 sends the user to log in again with the
                // message, and any other code only toasts the message.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // An empty shipper username shows the prompt view in place of the name and
                    // phone rows.
                    if (!TextUtils.isEmpty(bean.getData().getShipperinfo().getUsername())) {
                        tvQingxuanze.setVisibility(View.GONE);
                        tvName.setVisibility(View.VISIBLE);
                        tvPhone.setVisibility(View.VISIBLE);
                        tvName.setText(bean.getData().getShipperinfo().getUsername());
                        tvPhone.setText(bean.getData().getShipperinfo().getMobile());
                    } else {
                        tvQingxuanze.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                        tvPhone.setVisibility(View.GONE);
                    }
                    // Point details and the time window are updated only when the address is
                    // non-empty; otherwise the four hour and minute fields keep their previous
                    // values.
                    if (!TextUtils.isEmpty(bean.getData().getPointinfo().getAddress())) {
                        tvFuwuwangdianQingxuanze.setVisibility(View.GONE);
                        tvFuwuwangdian.setVisibility(View.VISIBLE);
                        tvFuwuwangdianAddress.setVisibility(View.VISIBLE);
                        tvFuwuwangdian.setText(bean.getData().getPointinfo().getPointname());
                        // Address and addressinfo are joined with no separator.
                        tvFuwuwangdianAddress.setText(bean.getData().getPointinfo().getAddress() + bean.getData().getPointinfo().getAddressinfo());
                        GlideUtil.ShowRoundCornerImg(mContext, bean.getData().getPointinfo().getAvatar(), ivZitidian, 5);

                        // Each time is split on ':' and both parts are parsed as ints. For
                        // example, starttime "08:30" gives starthours 8 and startminutes 30, and
                        // endtime "20:00" gives endhours 20 and endminutes 0.
                        starthours= Integer.parseInt(bean.getData().getPointinfo().getStarttime().split(":")[0]);
                        startminutes= Integer.parseInt(bean.getData().getPointinfo().getStarttime().split(":")[1]);
                        endhours= Integer.parseInt(bean.getData().getPointinfo().getEndtime().split(":")[0]);
                        endminutes= Integer.parseInt(bean.getData().getPointinfo().getEndtime().split(":")[1]);

                    } else {
                        tvFuwuwangdianQingxuanze.setVisibility(View.VISIBLE);
                        tvFuwuwangdian.setVisibility(View.GONE);
                        tvFuwuwangdianAddress.setVisibility(View.GONE);
                    }

                    GlideUtil.ShowImage(mContext, bean.getData().getGoodsinfo().getCover_image(), ivHead);
                    tvServerName.setText(bean.getData().getGoodsinfo().getTitle());
                    // The goods score string goes into tvMoney unchanged.
                    tvMoney.setText(bean.getData().getGoodsinfo().getScore());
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
    private void initUserSocre(){
        // The loading dialog opened here is dismissed in both onSuccess and onError, so either a
        // reply or a failure closes it.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        // Only the token is sent; the score read from the reply's data is what the password dialog
        // receives.
        OkgoUtils.upJson(MyUrl.usersocre,map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("获取用户积分", response.body());
                PointsMallConfirmOrderActivityBean2 bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // The reply's score is passed to DialogPasswordHint along with "1". Its click
                    // callback hands back the entered password, which is stored in the field
                    // before pay() runs.
                    DialogPasswordHint dialogPasswordHint = new DialogPasswordHint(mContext, "1",  bean.getData().getScore(), new DialogPasswordHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String password) {
                            PointsMallConfirmOrderActivity.this.password = password;
                            pay();
                        }

                    });
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });


    }

    private void pay() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        map.put("point_id", point_id);
        map.put("shipper_id", shipper_id);
        // pickuptime is whatever tvTime1 shows: the date part, a space, and "HH:mm", as built by
        // the picker callback in showChoseTimeDialog.
        map.put("pickuptime", tvTime1.getText().toString());
        map.put("remark", etRemark.getText().toString());
        Logger.d("map", map.toString());
        // the payment password is added after logging so it never reaches the log
        map.put("password",password);
        OkgoUtils.upJson(MyUrl.submitorder, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交订单兑换", response.body());
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                // On success, an empty payload is posted on two keys that other screens may
                // observe. The order list is started before this screen finishes.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    LiveEventBus.get().with("closePointsMallActivity").post("");
                    LiveEventBus.get().with("closePointsMallGoodsDesActivity").post("");
                    ToastUtils.showToast(bean.getMsg());
                    startActivity(new Intent(mContext, OrderListUserActivity.class));
                    finish();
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

    private void showChoseTimeDialog() {

        // All five lists are rebuilt each time the dialog opens, so they follow the latest hours
        // and minutes parsed in initDate.
        ArrayList<String> minutes = get64minutes();
        ArrayList<String> minutes2= get64minutes2();
        ArrayList<String> minutes3= get64minutes3();
        ArrayList<String> hours = get24hours();
        ArrayList<String> days = get3Date();
        DialogChoiceTimeHint0 dateTimePicDialog = new DialogChoiceTimeHint0(this, days, hours, minutes, minutes2,minutes3,  new DialogChoiceTimeHint0.OnAddressPickListener() {

                @Override
                public void onAddressPicked(String day, String hour, String minute) {
                    Logger.d("选择时间", "选择时间:" + day + ":" + hour + ":" + minute);
                    // Each picked label loses its suffix: the day drops its last three chars (a
                    // space plus the two-char day word), the hour drops "时" and the minute drops
                    // "分". For example, "09时" and "30分" give "09:30", placed after the date part
                    // and a space.
                    tvTime1.setText(day.substring(0, day.length() - 3) + " " + hour.substring(0, hour.length() - 1) + ":" + minute.substring(0, minute.length() - 1));
                }
            });
            // Preselects the first day, hour and minute.
            dateTimePicDialog.setSelectedItem(0, 0, 0);

    }

    /**
     * 获取明天和后天两个日期
     * @return
     */
    private ArrayList<String> get3Date() {
        // getStatetime is called with 1 and 2 only, so the list holds two entries, tomorrow and
        // the day after; the 0 case is not used from here.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 1; i < 3; i++) {
            list.add(getStatetime(i));
        }
        return list;

    }
    /**
     * 获取营业开始到结束的小时
     * @return
     */
    private ArrayList<String> get24hours() {
        ArrayList<String> list = new ArrayList<String>();
        // The range is inclusive: starthours 8 and endhours 20 give 13 entries, "08时" to "20时",
        // with single digits padded by a leading 0. If endhours is below starthours the list is
        // empty.
        for (int i = starthours; i < endhours+1; i++) {
            String j = i < 10 ? 0 + "" + i : i + "";
            list.add(j+"时");
        }
        return list;
    }
    /**
     * 获取开始小时内从开始分钟起每30分钟
     * @return
     */
    private ArrayList<String> get64minutes() {
        // Steps by 30 from startminutes while below 60: 0 gives "00分" and "30分", 30 gives only
        // "30分", and 15 gives "15分" and "45分".
        int ls=startminutes;
        ArrayList<String> list = new ArrayList<String>();
        for (int i = ls; i <60 ; ) {
            String j = i < 10 ? 0 + "" + i : i + "";
            list.add(j+"分");
            i=i+30;
        }
        return list;
    }
    private ArrayList<String> get64minutes2() {

        ArrayList<String> list = new ArrayList<String>();
        // Always the two entries "00分" and "30分", independent of the point's times.
        for (int i = 0; i <60 ; ) {
            String j = i < 10 ? 0 + "" + i : i + "";
            list.add(j+"分");
            i=i+30;
        }
        return list;
    }
    /**
     * Minutes before closing, from 0 up to but not including endminutes. 30 gives "00分", and 0
     * gives just "00分" so the closing hour can still be picked.
     */
    private ArrayList<String> get64minutes3() {

        ArrayList<String> list = new ArrayList<String>();
        // With endminutes 45 the loop yields "00分" and "30分"; the i == 0 test only matters on the
        // first pass.
        for (int i = 0; i <endminutes || i == 0 ; ) {
            String j = i < 10 ? 0 + "" + i : i + "";
            list.add(j+"分");
            i=i+30;
        }
        return list;
    }
    private String getStatetime(int i) {

        // Dates come from the default calendar with i days added to now, so opening the dialog
        // after midnight shifts both entries by a day.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Calendar curr = Calendar.getInstance();
        curr.add(Calendar.DATE, i);
        Date date = curr.getTime();
        String k = "";
        // Only 0, 1 and 2 get a day word; any other i returns the empty string.
        switch (i) {
            case 0:
                k = formatter.format(date) + " 今天";
                break;
            case 1:
                k = formatter.format(date) + " 明天";
                break;
            case 2:
                k = formatter.format(date) + " 后天";
                break;
        }
        return k;
    }

}
