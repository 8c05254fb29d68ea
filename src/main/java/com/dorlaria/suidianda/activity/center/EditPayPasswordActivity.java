/*
 * Sets the 6-digit pay password for the phone passed in as the "phone" extra. The code button
 * calls initData, which requests an SMS and starts a countdown on that button once sending
 * succeeds. The submit button copies the three inputs into fields and checks them locally.
 * comitDate then sends them with the login token. One isClick flag is shared by both requests, so
 * while either is in flight, taps on both buttons are ignored. A successful change closes the
 * screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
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
 * 设置支付密码（下单余额支付、积分兑换时输入的 6 位密码）：短信验证码 + 两次新密码，
 * 与提现密码共用布局
 */
public class EditPayPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_tv_code)
    TextView btnTvCode;
    @BindView(R.id.et_new_word)
    EditText etNewWord;
    @BindView(R.id.et_new_word2)
    EditText etNewWord2;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    /**
     * Taken from the intent and never edited here; it is both shown and sent with the SMS and
     * change requests.
     */
    private String phone;
    private String code;
    private String password;
    private String repassword;
    /**
     * Shared by the SMS and submit requests, so each blocks the other until its callback clears
     * the flag.
     */
    private boolean isClick;
    /**
     * Set on each successful SMS send; null until then, hence the check in onDestroy.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Without the extra, phone is null and the page shows an empty number.
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates btnTvCode after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_edit_shangjia_tixian_password;
    }

    @Override
    public String setTitleText() {
        return "支付密码";
    }

    @OnClick({R.id.btn_tv_code, R.id.btn_comit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tv_code:
                initData();
                break;
            case R.id.btn_comit:
                // Stored in fields because comitDate reads them when it builds the request.
                password = etNewWord.getText().toString();
                repassword = etNewWord2.getText().toString();
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                // Only the length is checked here; for example, "12345" or "1234567" is refused,
                // while any 6 characters pass.
                if (password.length() != 6) {
                    ToastUtils.showToast("请输入6位支付密码");
                    return;
                }
                // Compared after the length check, so a mismatch is reported only for a
                // 6-character first entry.
                if (!repassword.equals(password)) {
                    ToastUtils.showToast("两次密码输入不一致，请重新输入");
                    return;
                }
                comitDate();
                break;
        }
    }

    //  获取验证码
    private void initData() {
        // Skips the request while any call is pending, including a submit.
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "notice");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.sendSms, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Cleared before parsing, so a rejected send can be retried at once.
                isClick = false;
                Logger.d("获取验证码", response.body());
                LoginActivityGetCodeBean bean = new Gson().fromJson(response.body(), LoginActivityGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Counts down 60000 ms in 1000 ms steps on btnTvCode; it starts only after the
                    // server accepts the send.
                    timeCount = new TimeCount(60000, 1000, btnTvCode);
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

    //  修改支付密码
    private void comitDate() {
        // Skips the submit while an SMS request or an earlier submit is still pending.
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("mobile", phone);
        map.put("password", password);
        map.put("repassword", repassword);
        map.put("code", code);
        // Logs only the key names, so the password, code and token values stay out of the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.changePayPassword, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("修改支付密码", response.body());
                EditloginPasswordActivityBean bean = new Gson().fromJson(response.body(), EditloginPasswordActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // Closes only on success; for other codes the entered values stay, so the user
                    // can correct them and submit again.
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
