/*
 * Shows a service point's dashboard: its address, phone, balance and order totals for today,
 * yesterday and seven days. From it the user can edit details, open order lists, scan a code to
 * verify an order and request a withdrawal. onCreate starts two requests, initDate for the point
 * and order figures and initDate2 for the withdrawal settings, and these fill fields that the
 * click handlers read later. A successful withdrawal or verification posts the
 * updateShangjiaCenterActivity event, whose observer reruns both loads. Scanning goes from the
 * camera screen through onActivityResult to initDate3, which checks for refunded items, and then
 * to initDate4, which verifies the order.
 */
package com.dorlaria.suidianda.activity.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.ShangjiaCenterActivityBean;
import com.dorlaria.suidianda.bean.ShangjiaCenterActivityBean2;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.dialog.DialogTixianHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangjiaCenterActivity extends BaseActivity {


    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_tv_address_edit)
    TextView btnTvAddressEdit;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.btn_tv_dianhua_edit)
    TextView btnTvDianhuaEdit;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.btn_account_set)
    LinearLayout btnAccountSet;
    @BindView(R.id.btn_daitihuo)
    TextView btnDaitihuo;
    @BindView(R.id.btn_yitihuo)
    TextView btnYitihuo;
    @BindView(R.id.btn_tuikuanshouhou)
    TextView btnTuikuanshouhou;
    @BindView(R.id.btn_hexiao)
    LinearLayout btnHexiao;
    @BindView(R.id.btn_jintian)
    TextView btnJintian;
    @BindView(R.id.btn_zuotian)
    TextView btnZuotian;
    @BindView(R.id.btn_7tian)
    TextView btn7tian;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.btn_chakan)
    TextView btnChakan;
    @BindView(R.id.btn_tixian)
    TextView btnTixian;

    /**
     * Address parts from the last successful initDate response, passed unchanged to the address
     * edit screen; they are null until that response arrives.
     */
    private String province, city, district, lat, lng, addressinfo, address;

    /**
     * Figures cached per period by initDate, so the period buttons can switch the display without
     * a new request.
     */
    private String todayTotalMoney, todayOrderNum;
    private String yestodayTotalMoney, yestodayOrderNum;
    private String senvendaysTotalMoney, senvendaysOrderNum;

    /**
     * Balance used for the withdrawal threshold check. It starts at 0.00 so the check can parse it
     * before initDate returns, then holds the point's money string.
     */
    private String distribution_money = "0.00";

    /**
     * Withdrawal settings from initDate2. An empty banknum means no card is set and makes the
     * withdraw button open the card screen instead.
     */
    private String bankname, bank_id, banknum, min_withdral_money, cash_cycle;

    @Override
    public int setBaseView() {
        return R.layout.activity_shangjia_center;
    }

    @Override
    public String setTitleText() {
        // Placeholder title, replaced with the point name once initDate succeeds.
        return "示例服务网点";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields; it must come before any use of them, including the writes in
        // the request callbacks started just below.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initDate();
        initDate2();
        // Observed with this activity as lifecycle owner, so the reload runs only while the
        // activity is active and stops when it is destroyed; the posted string itself is ignored.
        LiveEventBus.get()
                .with("updateShangjiaCenterActivity", String.class)
                .observe(ShangjiaCenterActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        initDate();
                        initDate2();
                    }
                });
    }

    /**
     * One handler for all twelve buttons, dispatched by view id.
     */
    @OnClick({R.id.btn_chakan, R.id.btn_daitihuo, R.id.btn_tuikuanshouhou, R.id.btn_jintian, R.id.btn_tixian, R.id.btn_zuotian, R.id.btn_hexiao, R.id.btn_7tian, R.id.btn_tv_address_edit, R.id.btn_tv_dianhua_edit, R.id.btn_account_set, R.id.btn_yitihuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_chakan:
                startActivity(new Intent(mContext, ShangjiaAccountDesListActivity.class));
                break;
            case R.id.btn_tv_address_edit:
                // Sends the cached address parts from initDate; before that response these extras
                // are null.
                startActivity(new Intent(mContext, ShangjiaEditAddressActivity.class)
                        .putExtra("province", province)
                        .putExtra("city", city)
                        .putExtra("district", district)
                        .putExtra("address", address)
                        .putExtra("addressinfo", addressinfo)
                        .putExtra("lat", lat)
                        .putExtra("lng", lng)
                );
                break;
            case R.id.btn_tv_dianhua_edit:
                startActivity(new Intent(mContext, ShangjiaEditPhoneActivity.class).putExtra("phone", tvDianhua.getText().toString()));
                break;
            case R.id.btn_account_set:
                startActivity(new Intent(mContext, ShangjiaSetingActivity.class)
                        .putExtra("bankname", bankname)
                        .putExtra("bank_id", bank_id)
                        .putExtra("banknum", banknum)
                        .putExtra("phone", tvDianhua.getText().toString()));
                break;
            case R.id.btn_daitihuo:
                // The from extra selects the list: 1 here, 2 for btn_yitihuo and after
                // verification, 3 for btn_tuikuanshouhou.
                startActivity(new Intent(mContext, ShangjiaOrderListActivity.class).putExtra("from", 1));
                break;
            case R.id.btn_hexiao:

                // The scanner opens only after the camera and storage permissions are granted, and
                // its result returns to onActivityResult under request code 128.
                XXPermissions.with(this)
                        .permission("android.permission.CAMERA")
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(ShangjiaCenterActivity.this, CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();
                                config.setPlayBeep(true);//是否播放扫描声音
                                config.setShake(true);//是否震动
                                config.setDecodeBarCode(true);//是否扫描条形码
                                config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                                config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                                config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                                config.setFullScreenScan(false);//设为false则只会在扫描框中进行扫描
                                intent.putExtra("zxingConfig", config);
                                startActivityForResult(intent, 128);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                            }
                        });

                break;
            case R.id.btn_yitihuo:
                startActivity(new Intent(mContext, ShangjiaOrderListActivity.class).putExtra("from", 2));
                break;
            case R.id.btn_tuikuanshouhou:
                startActivity(new Intent(mContext, ShangjiaOrderListActivity.class).putExtra("from", 3));
                break;
            // Each period button highlights itself with white text on the theme background and
            // greys the other two. It then shows that period's cached money and order count.
            case R.id.btn_jintian:
                btnJintian.setTextColor(getResources().getColor(R.color.white));
                btnJintian.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                btnZuotian.setTextColor(getResources().getColor(R.color.color44));
                btnZuotian.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                btn7tian.setTextColor(getResources().getColor(R.color.color44));
                btn7tian.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvOrderMoney.setText(todayTotalMoney);
                tvOrderNum.setText(todayOrderNum);
                break;
            case R.id.btn_zuotian:
                btnJintian.setTextColor(getResources().getColor(R.color.color44));
                btnJintian.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                btnZuotian.setTextColor(getResources().getColor(R.color.white));
                btnZuotian.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                btn7tian.setTextColor(getResources().getColor(R.color.color44));
                btn7tian.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                tvOrderMoney.setText(yestodayTotalMoney);
                tvOrderNum.setText(yestodayOrderNum);
                break;
            case R.id.btn_7tian:
                btnJintian.setTextColor(getResources().getColor(R.color.color44));
                btnJintian.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                btnZuotian.setTextColor(getResources().getColor(R.color.color44));
                btnZuotian.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                btn7tian.setTextColor(getResources().getColor(R.color.white));
                btn7tian.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                tvOrderMoney.setText(senvendaysTotalMoney);
                tvOrderNum.setText(senvendaysOrderNum);
                break;
            case R.id.btn_tixian:
                //提现  先判断是否已经设置账户
                if (TextUtils.isEmpty(banknum)) {
                    ToastUtils.showToast("请先设置提现银行卡");
                    // Opens the card edit screen with whatever card fields initDate2 returned,
                    // then returns without checking the balance.
                    startActivity(new Intent(mContext, EditYinHangkaActivity.class)
                            .putExtra("bankname", bankname)
                            .putExtra("bank_id", bank_id)
                            .putExtra("banknum", banknum));
                    return;
                }
                //账户余额能否达到提现门槛
                if (Double.parseDouble(distribution_money) >= Double.parseDouble(min_withdral_money)) {
                    // The dialog callback's first and third values are forwarded to toWithdraw as
                    // the money and the password.
                    new DialogTixianHint(mContext, distribution_money, bankname, banknum, min_withdral_money, cash_cycle, new DialogTixianHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String wallet, String Money, String epw) {
                            toWithdraw(wallet, epw);
                        }
                    });
                } else {
                    ToastUtils.showToast("余额达不到最低提现金额");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 128 matches the request code used when the scanner was started.
        if (requestCode == 128 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("扫描结果为：" + content);
                } else {
                    //开始处理返回的内容
                    if (content.startsWith(Contans.SAOMIAO)) {
                        // split(":")[1] takes the text after the first colon up to any second one,
                        // so content X:42 gives order id 42.
                        initDate3(content.split(":")[1]);
                    } else {
                        ToastUtils.showToast("扫描结果为：" + content);
                    }
                }
            }
        }
    }

    /**
     * 获取订单数量价格
     */
    private void initDate() {
        // Sends only the saved login token; the response carries both the point details and the
        // per-period order totals.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.shopindex, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("商家中心", response.body());
                ShangjiaCenterActivityBean bean = new Gson().fromJson(response.body(), ShangjiaCenterActivityBean.class);
                // Only a code equal to Contans.LOGIN_CODE1 counts as success. Any other code shows
                // the server message and leaves every cached field as it was.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    province = bean.getData().getPoint().getProvince();
                    city = bean.getData().getPoint().getCity();
                    district = bean.getData().getPoint().getDistrict();
                    lat = bean.getData().getPoint().getLat();
                    lng = bean.getData().getPoint().getLng();
                    addressinfo = bean.getData().getPoint().getAddressinfo();
                    address = bean.getData().getPoint().getAddress();
                    tvAddress.setText(bean.getData().getPoint().getAddressinfo());
                    setTitle(bean.getData().getPoint().getPointname());
                    tvDianhua.setText(bean.getData().getPoint().getMobile());
                    tvAccountMoney.setText(bean.getData().getPoint().getMoney());

                    todayTotalMoney = bean.getData().getMydata().getToday().getTotal_money();
                    todayOrderNum = bean.getData().getMydata().getToday().getTotal_ordercount();
                    yestodayTotalMoney = bean.getData().getMydata().getYestoday().getTotal_money();
                    yestodayOrderNum = bean.getData().getMydata().getYestoday().getTotal_ordercount();
                    senvendaysTotalMoney = bean.getData().getMydata().getSenvendays().getTotal_money();
                    senvendaysOrderNum = bean.getData().getMydata().getSenvendays().getTotal_ordercount();
                    // The display is reset to today's figures on every load, including reloads
                    // from the update event.
                    tvOrderMoney.setText(todayTotalMoney);
                    tvOrderNum.setText(todayOrderNum);
                    // The same money string shown as the balance is kept for the withdrawal
                    // threshold check.
                    distribution_money = bean.getData().getPoint().getMoney();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure only shows a generic error, so previously loaded values stay
                // in place.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 获取提现设置
     */
    private void initDate2() {
        // Loads the card and threshold settings read by the withdraw button; until this succeeds,
        // banknum and min_withdral_money stay null.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.withdrawalset, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取提现设置", response.body());
                ShangjiaCenterActivityBean2 bean = new Gson().fromJson(response.body(), ShangjiaCenterActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    bankname = bean.getData().getBankname();
                    bank_id = bean.getData().getBank_id();
                    banknum = bean.getData().getBanknum();
                    min_withdral_money = bean.getData().getMin_withdral_money();
                    // An empty minimum becomes 0, so any balance of zero or more passes the
                    // threshold check.
                    if (TextUtils.isEmpty(min_withdral_money)) {
                        min_withdral_money = "0";
                    }
                    cash_cycle = bean.getData().getCash_cycle();
                    // An empty cycle is replaced by a default text shown in the withdrawal dialog.
                    if (TextUtils.isEmpty(cash_cycle)) {
                        cash_cycle = "任意天";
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
     * 申请提现
     */
    private void toWithdraw(String money, String pasd) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Money and password are sent as strings in the JSON body along with the token.
        map.put("money", money);
        map.put("password", pasd);
        // 不记录密码
        Logger.d("map", "money=" + money);
        OkgoUtils.upJson(MyUrl.toWithdraw, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("去提现", response.body());
                ShangjiaCenterActivityBean2 bean = new Gson().fromJson(response.body(), ShangjiaCenterActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // On success, the update event reruns initDate and initDate2 so the balance
                    // and settings refresh. The server message below is shown whether or not the
                    // request succeeded.
                    LiveEventBus.get().with("updateShangjiaCenterActivity").post("");
                }
                ToastUtils.showToast(bean.getMsg());

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 扫码，核销前处理
     */
    private void initDate3(String order_id) {
        // Asks the server whether the scanned order contains refunded items before verifying it.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("order_id", order_id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.verificationbefore, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("核销前判断是否有退款状态的订单", response.body());
                ShangjiaCenterActivityBean bean = new Gson().fromJson(response.body(), ShangjiaCenterActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // An is_have of 1 shows a confirmation dialog and verifies only from its click
                    // callback; any other value verifies at once.
                    if ("1".equals(bean.getData().getIs_have())) {
                        new DialogHint(mContext, "确认", "订单中有退款商品，确认继续核销？", new DialogHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                initDate4(order_id);
                            }
                        });
                    } else {
                        initDate4(order_id);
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
     * 扫码，核销
     */
    private void initDate4(String order_id) {
        // Performs the actual verification for the order id taken from the scanned code.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("order_id", order_id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.verification, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("核销订单", response.body());
                ShangjiaCenterActivityBean bean = new Gson().fromJson(response.body(), ShangjiaCenterActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // After verification, the order list with from 2 is opened, and the update
                    // event reloads this screen's figures.
                    startActivity(new Intent(mContext, ShangjiaOrderListActivity.class).putExtra("from", 2));
                    LiveEventBus.get().with("updateShangjiaCenterActivity").post("");
                    ToastUtils.showToast("商品核销成功");
                } else {
                    // On a failure code nothing is reloaded; only the server message is shown.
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
