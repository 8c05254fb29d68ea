/*
 * Changes the account's phone number. The user types a new number and requests a code through
 * initData with event changemobile, then submits number and code through changeMobile with the
 * stored login token. Both requests share the isClick flag, so only one of them can be in flight
 * at a time; every success and error callback clears it. On success the screen posts the
 * updateAccountSafetyActivity and updateFiveFragment events and closes. The countdown started
 * after an accepted code request is cancelled in onDestroy.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.EditloginPasswordActivityBean;
import com.dorlaria.suidianda.bean.LoginActivityGetCodeBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.TimeCount;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号：新号码 + 发到新号码的验证码，与绑定手机号共用布局
 */
public class EditPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    /**
     * Copied from the inputs at click time; initData and changeMobile read these fields, not the
     * EditTexts.
     */
    private String phone, code;
    /**
     * True while a code or change request is in flight; a tap on either button during that time
     * passes validation and is then dropped silently inside initData or changeMobile.
     */
    private boolean isClick;
    /**
     * Set only when the server accepts a code request; it stays null until then, hence the null
     * check in onDestroy.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown attached to btnGetcode so it does not keep running after the screen
        // is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bang_phone;
    }

    @Override
    public String setTitleText() {
        // No title text; the layout supplies its own btn_back.
        return null;
    }

    @OnClick({R.id.btn_back, R.id.btn_getcode, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_getcode:
                // Only emptiness is checked; any non-empty text, including spaces, is sent as the
                // mobile number.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                initData();
                break;
            case R.id.btn_login:
                // Submit reads the number again, so editing it after the code was sent changes
                // which mobile the change request carries.
                phone = etPhone.getText().toString();
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                changeMobile();
                break;
        }
    }

    /**
     * 获取验证码，event 为 "changemobile"
     */
    private void initData() {
        if (isClick) {
            return;
        }
        // Set before the request is queued; both callbacks reset it on their first step, so
        // neither a failed request nor an unparseable reply leaves the buttons unresponsive.
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "changemobile");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.sendSms, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("获取验证码", response.body());
                LoginActivityGetCodeBean bean = new Gson().fromJson(response.body(), LoginActivityGetCodeBean.class);
                // Only a LOGIN_CODE1 reply starts a new countdown; any other code shows the
                // server's msg and leaves the button as it was.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    timeCount = new TimeCount(60000, 1000, btnGetcode);
                    timeCount.start();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                isClick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void changeMobile() {
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        // The token is read from SharedPreferenceUtil under Contans.LOGIN_TOKEN, the key
        // LoginActivity's goHome writes.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("mobile", phone);
        map.put("code", code);
        // Logs only the key names, so the token and code values stay out of the log, unlike
        // initData, which logs the whole map.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.changeMobile, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("更换手机号", response.body());
                EditloginPasswordActivityBean bean = new Gson().fromJson(response.body(), EditloginPasswordActivityBean.class);
                // Three outcomes: LOGIN_CODE1 shows msg, posts both events and finishes;
                // LOGIN_CODE4 passes msg to UtilBox.anewLogin; anything else only shows msg and
                // keeps the form open for another try.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    LiveEventBus.get().with("updateAccountSafetyActivity").post("");
                    LiveEventBus.get().with("updateFiveFragment").post("");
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
                isClick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
