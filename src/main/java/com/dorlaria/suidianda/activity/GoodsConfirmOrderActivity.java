/*
 * Shows an order confirmation screen for goods chosen earlier and lets the user pick a pickup
 * person, pickup times, a coupon and a payment method before submitting. onCreate parses the goods
 * list from the intent and calls initDate, which loads goods, pickup person and pickup point from
 * the server, fills two lists and calls getTotalMoney to compute the amounts. The pay button
 * submits through pay(), either directly or, for balance payment, after initGoodsState checks the
 * goods and a password dialog collects the password. After an Alipay URL is opened, the from flag
 * makes onResume call initDate2 to ask whether the order was paid. LiveEventBus events reload or
 * close the screen.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.center.MyCouponList2Activity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.center.TiHuoRenActivity;
import com.dorlaria.suidianda.adapter.GoodsConfirmOrderAdapter;
import com.dorlaria.suidianda.adapter.GoodsConfirmOrderAdapter2;
import com.dorlaria.suidianda.alipay.AlipayUtils;
import com.dorlaria.suidianda.bean.GetMoneyBean;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean2;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.bean.TiHuoRenActivityBean;
import com.dorlaria.suidianda.bean.ZhiFuBaoBean;
import com.dorlaria.suidianda.dialog.DialogChoicePayHint;
import com.dorlaria.suidianda.dialog.DialogChoiceTimeHint;
import com.dorlaria.suidianda.dialog.DialogChoiceTimeHint2;
import com.dorlaria.suidianda.dialog.DialogPasswordHint;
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
import com.dorlaria.suidianda.view.NoScrollRecycleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order state lives in fields shared by the click handlers and the network callbacks, so whichever
 * response arrives last decides what they hold; for example, initgetMoney overwrites the payment
 * label text and yueMoney each time it returns.
 */
public class GoodsConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.btn_ll_fanhui)
    LinearLayout btnLlFanhui;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_pay_choice)
    LinearLayout btnPayChoice;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.recycle_view1)
    NoScrollRecycleView recycleView1;
    @BindView(R.id.recycle_view2)
    NoScrollRecycleView recycleView2;
    @BindView(R.id.btn_address)
    LinearLayout btnAddress;
    @BindView(R.id.tv_qingxuanze)
    TextView tvQingxuanze;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_fuwuwangdian)
    TextView tvFuwuwangdian;
    @BindView(R.id.tv_fuwuwangdian_address)
    TextView tvFuwuwangdianAddress;
    @BindView(R.id.tv_fuwuwangdian_qingxuanze)
    TextView tvFuwuwangdianQingxuanze;
    @BindView(R.id.btn_ziti_1)
    LinearLayout btnZiti1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.btn_ziti_2)
    LinearLayout btnZiti2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.iv_zhifu_pic)
    ImageView ivZhifuPic;
    @BindView(R.id.tv_zhifu_leixing)
    TextView tvZhifuLeixing;
    @BindView(R.id.ll_goods_1)
    LinearLayout llGoods1;
    @BindView(R.id.ll_goods_2)
    LinearLayout llGoods2;
    @BindView(R.id.iv_zitidian)
    ImageView ivZitidian;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_youhuiquan)
    LinearLayout btnYouhuiquan;
    @BindView(R.id.tv_youhuiquan_money)
    TextView tvYouhuiquanMoney;
    @BindView(R.id.tv_shi_paymoney)
    TextView tvShiPaymoney;
    private List<Map<String, String>> mMapList;
    private GoodsConfirmOrderAdapter mAdapter1;
    private GoodsConfirmOrderAdapter2 mAdapter2;
    /**
     * initDate clears and refills these same list objects, then notifies the adapters that
     * initViews built on them.
     */
    private List<GoodsConfirmOrderActivityBean.DataBean.GeneralGoodsBean> mList1 = new ArrayList<>();
    private List<GoodsConfirmOrderActivityBean.DataBean.BookGoodsBean> mList2 = new ArrayList<>();
    private String id;
    private String detail_address;
    private String password;
    /**
     * Raw JSON string from the "ids" extra, a list of objects each with a goods_id key; it is sent
     * unchanged as goods_ids to the confirm and submit requests.
     */
    private String ids = "";
    private String shipper_id;
    private String point_id;
    /**
     * Payment method code sent to the server and branched on in pay(); the pay choice dialog sets
     * "1", "2" or "6", and each successful initDate resets it to "6".
     */
    private String pay_type = "6";
    private String mobile;
    private String shipper_name;
    private String consignee;
    private String address;
    /**
     * Pickup point opening and closing time, parsed in initDate from its "HH:mm" start and end
     * strings; they stay 0 until a point with an address loads, and all time lists are built from
     * them.
     */
    private int starthours = 0;
    private int startminutes = 0;
    private int endhours = 0;
    private int endminutes = 0;
    /**
     * Time stamp taken when the today-and-tomorrow dialog opens; get24hours2 reads it and the
     * dialog receives it.
     */
    long currentTime = 0L;
    /**
     * totalMoney is the amount after the coupon and is used for the balance check; totalMoney2 is
     * the amount before the coupon and is passed as the money extra to the coupon list.
     */
    private String totalMoney = "0";
    private String totalMoney2 = "0";
    /**
     * Set to 1 only after the Alipay URL is opened; onResume checks it.
     */
    private int from = 0;
    /**
     * Returned by the submit request on the Alipay branch and sent to the paid-status check.
     */
    private String order_num = "";
    private String coupon_id = "";//优惠券ID
    private String coupon_money = "0";//优惠券金额
    private String exchange_password = "";//支付密码
    /**
     * Starts at "0", so until initgetMoney succeeds any total above zero fails the balance check
     * at the pay button.
     */
    private String yueMoney = "0";//余额
    /**
     * Comma-separated goods ids built in onCreate and sent to the goods status check.
     */
    private String goods_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; this must run before any view field
        // below is touched.
        ButterKnife.bind(this);
        SetTranslanteBar();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        ids = getIntent().getStringExtra("ids");
        // At least one entry is expected, because the last character is cut off unconditionally;
        // entries with goods_id 12 and 15 give "12,15,", which becomes "12,15".
        List<Map<String, String>> maps = new Gson().fromJson(ids, new TypeToken<List<Map<String, String>>>() {
        }.getType());
        for (int i = 0; i < maps.size(); i++) {
            goods_id += maps.get(i).get("goods_id") + ",";
        }
        goods_id = goods_id.substring(0, goods_id.length() - 1);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length against 80, e.g. 23 typed characters give "23/80".
                tvTextNum.setText(s.toString().length() + "/80");
            }
        });
        // Receives a pickup person posted on this channel, stores its id under
        // Contans.LOGIN_ZITIREN so later visits start with it, and calls initDate to reload the
        // page with the new shipper_id; observe(this) ties delivery to this activity's lifecycle.
        LiveEventBus.get().with("updatePointsMallConfirmOrderActivity", TiHuoRenActivityBean.DataBean.class).observe(this, new Observer<TiHuoRenActivityBean.DataBean>() {
            @Override
            public void onChanged(TiHuoRenActivityBean.DataBean dataBean) {
                shipper_id = dataBean.getId();
                mobile = dataBean.getMobile();
                shipper_name = dataBean.getUsername();

                SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIREN, shipper_id);

                initDate();
            }
        });
        // On this event, posts closeGoodsDesActivity, opens the user order list and finishes, the
        // same steps the balance-payment success branch in pay() takes.
        LiveEventBus.get().with("closeGoodsConfirmOrderActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LiveEventBus.get().with("closeGoodsDesActivity").post("");

                startActivity(new Intent(mContext, OrderListUserActivity.class));
                finish();
            }
        });
        // initViews must run before initDate, because the initDate callback notifies mAdapter1 and
        // mAdapter2, which initViews creates.
        initViews();

        // Saved pickup person and pickup point ids are read before the first load so that initDate
        // can send them.
        shipper_id = SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIREN);
        point_id = SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN);

        initDate();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            String errmsg = data.getQueryParameter("errmsg");
            String code = data.getQueryParameter("code");
            Logger.d("返参", "errmsg:" + errmsg + ";code:" + code);
            // A missing code is read as "" because a switch on a null String throws; only "cancel"
            // reacts, showing errmsg as a toast.
            switch (code == null ? "" : code) {
                case "cancel":
                    ToastUtils.showToast(errmsg);

                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // from becomes 1 only after the Alipay URL has been opened. The next return to this screen
        // then asks the server whether order_num has been paid. from is reset here, so the check
        // runs once per payment.
        if (1 == from) {
            from = 0;
            initDate2();
        }
    }

    private void initViews() {
        mAdapter1 = new GoodsConfirmOrderAdapter(mList1, mContext);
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

    @OnClick({R.id.btn_address, R.id.btn_ll_fanhui, R.id.btn_pay, R.id.btn_ziti_1, R.id.btn_ziti_2, R.id.btn_youhuiquan, R.id.btn_pay_choice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_address://提货人
                startActivity(new Intent(mContext, TiHuoRenActivity.class).putExtra("from", 1));
                break;
            case R.id.btn_pay_choice://选择支付方式
                new DialogChoicePayHint(mContext, "2", new DialogChoicePayHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.btn_weixin_X://微信
                                // Choosing WeChat or Alipay only changes the label; nothing is
                                // sent until the pay button is pressed.
                                pay_type = "1";
                                tvZhifuLeixing.setText("微信");
                                tvZhifuLeixing.setTextColor(getResources().getColor(R.color.colorlv));
                                ivZhifuPic.setImageResource(R.mipmap.weixinzhif);
                                break;
                            case R.id.btn_yue_X://余额
                                // Balance sets color and icon at once; the label text and yueMoney
                                // are filled when initgetMoney returns.
                                pay_type = "6";
                                tvZhifuLeixing.setTextColor(getResources().getColor(R.color.themeColor));
                                ivZhifuPic.setImageResource(R.mipmap.yue);

                                initgetMoney();

                                break;
                            case R.id.btn_zhifubao_X://支付宝
                                pay_type = "2";
                                tvZhifuLeixing.setText("支付宝");
                                tvZhifuLeixing.setTextColor(getResources().getColor(R.color.color22));
                                ivZhifuPic.setImageResource(R.mipmap.zhifubaozhifu);
                                break;
                        }
                    }
                });
                break;
            case R.id.btn_ll_fanhui://返回
                finish();
                break;
            case R.id.btn_pay://支付
                // A pickup person is required for every payment method.
                if (TextUtils.isEmpty(shipper_id)) {
                    ToastUtils.showToast("请先选择提货人");
                    return;
                }

                // For balance payment, the amount after the coupon is compared with the last
                // fetched balance: a total of "58.5" against a balance of "50" shows the
                // insufficient-balance toast. Otherwise initGoodsState runs, but only when
                // UtilBox.isClicked(3000) returns true. All other methods submit at once.
                if ("6".equals(pay_type)) {
                    if (Double.parseDouble(totalMoney) > Double.parseDouble(yueMoney)) {
                        ToastUtils.showToast("余额不足，请更换其他支付方式或充值");
                    } else {
                        if (UtilBox.isClicked(3000)) {
                            initGoodsState(goods_id);
                        }
                    }
                } else {
                    pay();
                }

                break;
            case R.id.btn_ziti_1://选择提货时间1
                // The current HH:mm is compared with the closing time to decide whether today is
                // still offered. With a close of 20:30, at 20:45 or 21:10 only tomorrow is offered
                // through showChoseTimeDialog2; at 20:10 or 19:50 the today-and-tomorrow dialog
                // opens.
                String time = UtilBox.getDataStr(System.currentTimeMillis(), "HH:mm");

                if (Integer.parseInt(time.split(":")[0]) > endhours) {
                    showChoseTimeDialog2(tvTime1);
                } else if (Integer.parseInt(time.split(":")[0]) == endhours) {
                    if (Integer.parseInt(time.split(":")[1]) < endminutes) {
                        showChoseTimeDialog();
                    } else {
                        showChoseTimeDialog2(tvTime1);
                    }

                } else {
                    showChoseTimeDialog();
                }
                break;
            case R.id.btn_ziti_2://选择提货时间2

                // The second pickup time is always limited to tomorrow.
                showChoseTimeDialog2(tvTime2);

                break;
            case R.id.btn_youhuiquan://选择优惠券

                // Request code 125 routes the result to onActivityResult; the coupon list receives
                // the total before any coupon.
                startActivityForResult(new Intent(mContext, MyCouponList2Activity.class).putExtra("money", totalMoney2), 125);//优惠券列表


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as when the coupon list closes without setting a result, leaves
        // the current coupon in place.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 125:
                if (RESULT_OK == resultCode) {//优惠券编号
                    // A new coupon replaces the previous one, and getTotalMoney subtracts
                    // coupon_money from the full total again, so coupons never stack.
                    coupon_id = data.getStringExtra("coupon_id");
                    coupon_money = data.getStringExtra("coupon_money");

                    tvYouhuiquanMoney.setText("-¥ " + coupon_money);

                    getTotalMoney();//获取订单总价
                }
                break;
        }
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_goods_confirm_order;
    }

    /**
     * currentTime must be set before the hour lists are built, because get24hours2 reads it.
     * list_hours is built before list_hours2 on purpose: get24hours2 overwrites starthours, so
     * list_hours still starts at the opening hour while the dialog receives the moved value. The
     * opening hour is put back in the field once the dialog is built.
     */
    private void showChoseTimeDialog() {
        currentTime = System.currentTimeMillis();
        int openhours = starthours;

        // Three minute lists are passed: one starting at startminutes, one with "00分" and "30分",
        // and one limited by endminutes.
        ArrayList<String> minuteList64 = get64minutes();
        ArrayList<String> minuteList64_1 = get64minutes2();
        ArrayList<String> minuteList64_2 = get64minutes3();

        ArrayList<String> list_hours = get24hours();
        ArrayList<String> list_hours2 = get24hours2();
        // Day list of two entries in the form "MM月dd日 今天" and "MM月dd日 明天".
        ArrayList<String> mList = get3Date();

        // Receives starthours while it is moved, which is the current hour once opening time has
        // passed.
        DialogChoiceTimeHint dialogChoiceTimeHint = new DialogChoiceTimeHint(currentTime, starthours, this,
                mList, list_hours, list_hours2, minuteList64, minuteList64_1, minuteList64_2,
                new DialogChoiceTimeHint.OnAddressPickListener() {

                    @Override
                    public void onAddressPicked(String day, String hour, String minute) {
                        Logger.d("选择时间", "选择时间:" + day + ":" + hour + ":" + minute);
                        // Turns the dialog strings into "MM月dd日 HH:mm". The first argument loses
                        // its last three characters (" 今天" or " 明天"), and the other two lose the
                        // trailing 时 or 分 unit. For example, "05月12日 今天", "09时" and "30分" become
                        // "05月12日 09:30".
                        tvTime1.setText(day.substring(0, day.length() - 3) + " " + hour.substring(0, hour.length() - 1) + ":" + minute.substring(0, minute.length() - 1));


                    }
                });
        dialogChoiceTimeHint.setSelectedItem(0, 0, 0);
        starthours = openhours;
    }

    /**
     * Offers only tomorrow with the full opening hours and writes the pick into the given
     * TextView, so it serves both pickup rows.
     */
    private void showChoseTimeDialog2(final TextView tvTime) {

        ArrayList<String> minuteList64 = get64minutes();
        ArrayList<String> minuteList64_1 = get64minutes2();
        ArrayList<String> minuteList64_2 = get64minutes3();

        ArrayList<String> list_hours = get24hours();
        ArrayList<String> mList = get3Date2();

        DialogChoiceTimeHint2 dialogChoiceTimeHint = new DialogChoiceTimeHint2(this,
                mList, list_hours, minuteList64, minuteList64_1, minuteList64_2,
                new DialogChoiceTimeHint2.OnAddressPickListener() {

                    @Override
                    public void onAddressPicked(String day, String hour, String minute) {
                        Logger.d("选择时间", "选择时间2:" + day + ":" + hour + ":" + minute);
                        // Same "MM月dd日 HH:mm" conversion as the first dialog; here the day loses
                        // its " 明天" label.
                        tvTime.setText(day.substring(0, day.length() - 3) + " " + hour.substring(0, hour.length() - 1) + ":" + minute.substring(0, minute.length() - 1));


                    }
                });

        dialogChoiceTimeHint.setSelectedItem(0, 0, 0);
    }


    private ArrayList<String> get3Date() {
        ArrayList<String> mDate = new ArrayList<>();
        // Only offsets 0 and 1 are added, giving today and tomorrow.
        for (int i = 0; i < 2; i++) {
            mDate.add(getStatetime(i));
        }
        return mDate;
    }

    private ArrayList<String> get3Date2() {
        ArrayList<String> mDate = new ArrayList<>();

        for (int i = 1; i < 2; i++) {//只取明天的时间
            mDate.add(getStatetime(i));
        }
        return mDate;
    }

    /**
     * Hours from starthours through endhours inclusive, zero padded: 8 and 20 give "08时" to "20时",
     * 13 entries; an end before the start gives an empty list.
     */
    private ArrayList<String> get24hours() {

        ArrayList<String> list = new ArrayList<>();
        for (int i = starthours; i < endhours + 1; i++) {
            list.add((i < 10 ? "0" + i : i) + "时");
        }

        return list;
    }

    /**
     * Builds the same list but starts at the later of the opening hour and the current hour of
     * currentTime, and stores that start in starthours: with opening 8, current hour 14 gives
     * "14时" onward and sets starthours to 14, while current hour 7 leaves 8.
     */
    private ArrayList<String> get24hours2() {

        ArrayList<String> list = new ArrayList<>();

        String hours = UtilBox.getDataStr(currentTime, "HH");
        Logger.d("HH", "hours:" + hours);
        // 当前小时已过营业开始时间时，从当前小时开始
        if (Integer.parseInt(hours) < starthours) {
            starthours = starthours;
        } else if (Integer.parseInt(hours) >= starthours) {
            starthours = Integer.parseInt(hours);
        }

        for (int i = starthours; i < endhours + 1; i++) {
            list.add((i < 10 ? "0" + i : i) + "时");
        }

        return list;
    }

    /**
     * Minutes from startminutes in steps of 30 below 60: 0 gives "00分","30分", 15 gives
     * "15分","45分", and 45 gives only "45分".
     */
    private ArrayList<String> get64minutes() {

        int m = startminutes;
        ArrayList<String> list = new ArrayList<>();
        while (m < 60) {
            list.add((m < 10 ? "0" + m : m) + "分");
            m += 30;
        }

        return list;
    }

    /**
     * Always "00分" and "30分".
     */
    private ArrayList<String> get64minutes2() {
        int m = 0;
        ArrayList<String> list = new ArrayList<>();
        while (m < 60) {
            list.add((m < 10 ? "0" + m : m) + "分");
            m += 30;
        }

        return list;
    }

    /**
     * Lists minutes in 30-minute steps below endminutes. An endminutes of 0 gives just "00分" so
     * the closing hour can still be picked, 30 gives "00分", and 45 gives "00分","30分".
     */
    private ArrayList<String> get64minutes3() {
        int m = 0;
        ArrayList<String> list = new ArrayList<>();
        while (m < endminutes || m == 0) {
            list.add((m < 10 ? "0" + m : m) + "分");
            m += 30;
        }

        return list;
    }

    /**
     * Formats today plus day days as "MM月dd日" followed by a label for offsets 0 to 3; any other
     * offset returns "". Calendar and SimpleDateFormat use the device's default time zone and
     * locale.
     */
    private String getStatetime(int day) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, day);
        Date date = calendar.getTime();
        String show_time = "";
        switch (day) {
            case 0:
                show_time = format.format(date) + " 今天";
                break;
            case 1:
                show_time = format.format(date) + " 明天";
                break;
            case 2:
                show_time = format.format(date) + " 后天";
                break;
            case 3:
                show_time = format.format(date) + " 大后天";
                break;
        }
        return show_time;
    }

    /**
     * Every successful load goes back to balance payment and re-fetches the balance, refills both
     * goods lists and re-reads the pickup point hours. The general list and the book list each
     * show only when non-empty.
     */
    private void initDate() {
        // Sends the token, the raw ids JSON and the current point_id and shipper_id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_ids", ids);
        map.put("point_id", point_id);
        map.put("shipper_id", shipper_id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.IndexconfirmOrder, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("确认订单页", response.body());
                        GoodsConfirmOrderActivityBean bean = new Gson().fromJson(response.body(), GoodsConfirmOrderActivityBean.class);

                        // LOGIN_CODE1 fills the page, LOGIN_CODE4 goes to UtilBox.anewLogin with
                        // the server message, and any other code shows the message.
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            pay_type = "6";
                            initgetMoney();
                            mList1.clear();
                            mList2.clear();
                            mList1.addAll(bean.getData().getGeneral_goods());
                            mList2.addAll(bean.getData().getBook_goods());
                            mAdapter1.notifyDataSetChanged();
                            mAdapter2.notifyDataSetChanged();

                            if (mList1.size() > 0) {
                                llGoods1.setVisibility(View.VISIBLE);
                                // Default pickup time texts come from the server; they are
                                // submitted as shown unless the user picks another time.
                                tvTime1.setText(bean.getData().getPointinfo().getTomorrow_selflift());
                            } else {
                                llGoods1.setVisibility(View.GONE);
                            }
                            if (mList2.size() > 0) {
                                llGoods2.setVisibility(View.VISIBLE);
                                tvTime2.setText(bean.getData().getPointinfo().getAftertomorrow_selflift());
                            } else {
                                llGoods2.setVisibility(View.GONE);
                            }


                            // When the server returns a shipper with a username, its id replaces
                            // the shipper_id that was sent.
                            if (!TextUtils.isEmpty(bean.getData().getShipperinfo().getUsername())) {
                                shipper_id = bean.getData().getShipperinfo().getId();
                                tvQingxuanze.setVisibility(View.GONE);
                                ivName.setVisibility(View.VISIBLE);
                                tvName.setVisibility(View.VISIBLE);
                                ivPhone.setVisibility(View.VISIBLE);
                                tvPhone.setVisibility(View.VISIBLE);
                                tvName.setText(bean.getData().getShipperinfo().getUsername());
                                tvPhone.setText(bean.getData().getShipperinfo().getMobile());
                            } else {
                                tvQingxuanze.setVisibility(View.VISIBLE);
                                ivName.setVisibility(View.GONE);
                                tvName.setVisibility(View.GONE);
                                tvPhone.setVisibility(View.GONE);
                                ivPhone.setVisibility(View.GONE);
                            }


                            if (!TextUtils.isEmpty(bean.getData().getPointinfo().getAddress())) {
                                tvFuwuwangdianQingxuanze.setVisibility(View.GONE);
                                tvFuwuwangdian.setVisibility(View.VISIBLE);
                                tvFuwuwangdianAddress.setVisibility(View.VISIBLE);
                                tvFuwuwangdian.setText(bean.getData().getPointinfo().getPointname());
                                tvFuwuwangdianAddress.setText(bean.getData().getPointinfo().getAddress() + bean.getData().getPointinfo().getAddressinfo());
                                GlideUtil.ShowRoundCornerImg(mContext, bean.getData().getPointinfo().getAvatar(), ivZitidian, 5);

                                // Parsed only when the point has an address, and each value must
                                // contain a colon: "08:30" gives starthours 8 and startminutes 30.
                                starthours = Integer.parseInt(bean.getData().getPointinfo().getStarttime().split(":")[0]);
                                startminutes = Integer.parseInt(bean.getData().getPointinfo().getStarttime().split(":")[1]);

                                endhours = Integer.parseInt(bean.getData().getPointinfo().getEndtime().split(":")[0]);
                                endminutes = Integer.parseInt(bean.getData().getPointinfo().getEndtime().split(":")[1]);
                            } else {
                                tvFuwuwangdianQingxuanze.setVisibility(View.VISIBLE);
                                tvFuwuwangdian.setVisibility(View.GONE);
                                tvFuwuwangdianAddress.setVisibility(View.GONE);
                            }

                            // The total is recomputed from the reloaded lists with the
                            // coupon_money already held.
                            getTotalMoney();//获取订单总价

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

    /**
     * Sums now_price times num over both lists at 2 decimals through ArithmeticUtils and shows the
     * full total, kept in totalMoney2. It then subtracts coupon_money into totalMoney and shows
     * the amount to pay. For example, 12.50×2 plus 8.00×1 gives "33.00", shown as "¥ 33", and a
     * coupon of 5 leaves "28".
     */
    private void getTotalMoney() {
        totalMoney = "0";
        if (mList1.size() > 0) {
            for (int i = 0; i < mList1.size(); i++) {
                totalMoney = ArithmeticUtils.add(totalMoney, ArithmeticUtils.mul(mList1.get(i).getNow_price(), mList1.get(i).getNum(), 2), 2);
            }
        }
        if (mList2.size() > 0) {
            for (int i = 0; i < mList2.size(); i++) {
                totalMoney = ArithmeticUtils.add(totalMoney, ArithmeticUtils.mul(mList2.get(i).getNow_price(), mList2.get(i).getNum(), 2), 2);
            }
        }
        // Trims trailing zeros for display: ".00" drops three characters ("33.00" becomes "33"),
        // and a single trailing zero after a nonzero tenths digit drops one ("12.50" becomes
        // "12.5"); "12.05" stays.
        if (totalMoney.endsWith(".00")) {
            totalMoney = totalMoney.substring(0, totalMoney.length() - 3);
        } else if (totalMoney.endsWith(".10") || totalMoney.endsWith(".20") || totalMoney.endsWith(".30") || totalMoney.endsWith(".40") ||
                totalMoney.endsWith(".50") || totalMoney.endsWith(".60") || totalMoney.endsWith(".70") || totalMoney.endsWith(".80") || totalMoney.endsWith(".90")) {
            totalMoney = totalMoney.substring(0, totalMoney.length() - 1);
        }
        tvTotalMoney.setText("¥ " + totalMoney);


        totalMoney2 = totalMoney;
        totalMoney = ArithmeticUtils.sub(totalMoney, coupon_money, 2);
        if (totalMoney.endsWith(".00")) {
            totalMoney = totalMoney.substring(0, totalMoney.length() - 3);
        } else if (totalMoney.endsWith(".10") || totalMoney.endsWith(".20") || totalMoney.endsWith(".30") || totalMoney.endsWith(".40") ||
                totalMoney.endsWith(".50") || totalMoney.endsWith(".60") || totalMoney.endsWith(".70") || totalMoney.endsWith(".80") || totalMoney.endsWith(".90")) {
            totalMoney = totalMoney.substring(0, totalMoney.length() - 1);
        }
        // A coupon larger than the total gives a negative string, e.g. 10 minus 15 is "-5", shown
        // as "¥ 0"; totalMoney itself keeps the negative value, and that value is what the balance
        // check compares.
        if (totalMoney.contains("-")) {
            tvShiPaymoney.setText("¥ " + "0");
        } else {
            tvShiPaymoney.setText("¥ " + totalMoney);
        }

    }

    /**
     * Submits the method, both pickup time texts, the remark, coupon_id and exchange_password,
     * which only the password dialog sets and which is otherwise "". The server reply then drives
     * the branch for the current pay_type.
     */
    private void pay() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("point_id", point_id);
        map.put("shipper_id", shipper_id);
        map.put("pay_type", pay_type);
        map.put("goods_ids", ids);
        map.put("general_pickuptime", tvTime1.getText().toString());
        map.put("book_pickuptime", tvTime2.getText().toString());
        map.put("remark", etRemark.getText().toString());
        map.put("coupon_id", coupon_id);
        map.put("exchange_password", exchange_password);
        // A copy without exchange_password is logged, so the password stays out of the log while
        // the request still carries it.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("exchange_password");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.indexsubmitorder, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("提交订单", response.body());
                        Logger.d("支付", response.body());
                        ZhiFuBaoBean bean = new Gson().fromJson(response.body(), ZhiFuBaoBean.class);

                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            // "1" opens the release build of a WeChat mini program, using the
                            // server's appid, the original id as userName and pay_data as the page
                            // path.
                            if ("1".equals(pay_type)) {//微信支付（拉起小程序）

                                String appId = bean.getData().getWx_appid(); // 填应用AppId
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = bean.getData().getXcx_ysid(); // 填小程序原始id
                                req.path = bean.getData().getPay_data();              //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                //可选打开 开发版，体验版和正式版
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                api.sendReq(req); //跳转小程序
                            } else if ("2".equals(pay_type)) {//支付宝支付
                                // "2" opens pay_data as a URL with ACTION_VIEW, then sets
                                // order_num and from=1 so that the next onResume asks the server
                                // whether the order was paid.
                                String alipay = bean.getData().getPay_data();

                                final Intent intent = new Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(alipay));
                                startActivity(intent);

                                order_num = bean.getData().getOrder_num();
                                from = 1;
                            } else if ("5".equals(pay_type)) {
                                // "5" hands the server's result string to AlipayUtils.pay.
                                AlipayUtils alipayUtils = new AlipayUtils(mContext);
                                alipayUtils.pay(bean.getData().getRestult());
                            }
                            else if ("4".equals(pay_type)) {//微信APP支付

                                // "4" builds a WeChat app payment request from server fields,
                                // turning timeStamp into a string and fixing packageValue at
                                // "Sign=WXPay".
                                IWXAPI api = WXAPIFactory.createWXAPI(GoodsConfirmOrderActivity.this, bean.getData().getAppid(), true);
                                api.registerApp(bean.getData().getAppid());

                                PayReq request = new PayReq();
                                request.appId = bean.getData().getAppid();
                                request.partnerId = bean.getData().getPartnerid();
                                request.prepayId = bean.getData().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = bean.getData().getNoncestr();
                                request.timeStamp = bean.getData().getTimestamp() + "";
                                request.sign = bean.getData().getSign();
                                api.sendReq(request);

                            } else if ("6".equals(pay_type)) {//余额支付
                                // "6" needs no further client step: it shows success, posts
                                // updateFourFragment, updateCarNum and closeGoodsDesActivity,
                                // opens the order list and finishes.
                                ToastUtils.showToast("支付成功");

                                LiveEventBus.get().with("updateFourFragment").post("");
                                LiveEventBus.get().with("updateCarNum").post("");

                                LiveEventBus.get().with("closeGoodsDesActivity").post("");

                                startActivity(new Intent(mContext, OrderListUserActivity.class));
                                finish();
                            }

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

    /**
     * Asks the server for the pay_status of order_num. "1" only shows a toast; "2" runs the same
     * success steps as balance payment; any other status does nothing.
     */
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("order_num", order_num);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.ispay, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("根据订单号判断该订单是否已支付", response.body());
                        GoodsConfirmOrderActivityBean2 bean = new Gson().fromJson(response.body(), GoodsConfirmOrderActivityBean2.class);

                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            if ("1".equals(bean.getData().getPay_status())) {//支付状态，1支付取消或失败，2支付成功
                                ToastUtils.showToast("支付取消或失败");
                            } else if ("2".equals(bean.getData().getPay_status())) {
                                ToastUtils.showToast("支付成功");


                                LiveEventBus.get().with("updateFourFragment").post("");
                                LiveEventBus.get().with("updateCarNum").post("");

                                LiveEventBus.get().with("closeGoodsDesActivity").post("");

                                startActivity(new Intent(mContext, OrderListUserActivity.class));
                                finish();
                            }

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

    /**
     * Fetches the balance into yueMoney and shows it in the payment label, e.g. "余额（¥50）". Here
     * LOGIN_CODE2 leads to UtilBox.anewLogin, while initDate checks LOGIN_CODE4.
     */
    private void initgetMoney() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.getMoney, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("获取余额", response.body());
                        GetMoneyBean bean = new Gson().fromJson(response.body(), GetMoneyBean.class);
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            tvZhifuLeixing.setTextColor(getResources().getColor(R.color.themeColor));
                            ivZhifuPic.setImageResource(R.mipmap.yue);

                            yueMoney = bean.getData().getMoney();
                            tvZhifuLeixing.setText("余额（¥" + yueMoney + "）");

                        } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                            UtilBox.anewLogin(mContext);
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

    /**
     * Sends the comma-separated goods_id rather than the ids JSON, with no token. On LOGIN_CODE1
     * it opens the password dialog showing yueMoney; the entered password is kept in
     * exchange_password and pay() submits. Any other code shows the message and nothing is
     * submitted.
     */
    private void initGoodsState(String goods_id) {//先校验商品状态，通过后输入支付密码再下单
        Map<String, String> map = new HashMap<>();
        map.put("goods_ids", goods_id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.judgeGoodsstatus, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("商品状态", response.body());
                        RechargeHistoryListActivityBean2 bean = new Gson().fromJson(response.body(), RechargeHistoryListActivityBean2.class);

                        if (Contans.LOGIN_CODE1 == bean.getCode()) {

                            new DialogPasswordHint(mContext, "2", yueMoney, new DialogPasswordHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(String pwd) {
                                    exchange_password = pwd;
                                    pay();
                                }
                            });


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
