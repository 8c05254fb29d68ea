/*
 * Changes the login password with an SMS code. The phone number comes from the intent and is only
 * displayed. Tapping the code button sends a code to it through MyUrl.sendSms, and submitting
 * posts the token, phone, code and both password entries to MyUrl.changeLoginPassword. initData
 * and comitDate share one isClick flag, so while either request is pending, taps on both buttons
 * are ignored. A TimeCount is started on the code button after a successful send and cancelled in
 * onDestroy.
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

public class EditloginPasswordActivity extends BaseActivity {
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
    private boolean isClick;
    private String phone;
    private String code;
    private String password;
    private String repassword;
    /**
     * Created on each successful code send and null until then, which is why onDestroy checks it
     * for null.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        phone = getIntent().getStringExtra("phone");

        tvPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Cancels the running timer, which holds btnTvCode, before the activity is destroyed.
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_editlogin_password;
    }

    @Override
    public String setTitleText() {
        return "修改登录密码";
    }

    @OnClick({R.id.btn_tv_code, R.id.btn_comit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tv_code:
                initData();
                break;
            case R.id.btn_comit:
                // These fields are refreshed from the inputs on every submit, and comitDate sends
                // the stored values.
                password = etNewWord.getText().toString();
                repassword = etNewWord2.getText().toString();
                code = etCode.getText().toString();

                // Checks run in order and stop at the first failure: code, empty password, length,
                // empty confirmation, then match. For example, a 5- or 21-character password fails
                // the length check, while any length from 6 to 20 passes.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入新的密码");
                    return;
                } else if (password.length() < 6 || password.length() > 20) {
                    ToastUtils.showToast("登录密码至少6~20位");
                    return;
                } else if (TextUtils.isEmpty(repassword)) {
                    ToastUtils.showToast("请确认登录密码");
                    return;
                } else if (!repassword.equals(password)) {
                    ToastUtils.showToast("两次密码输入不一致，请重新输入");
                    return;
                }
                comitDate();
                break;
        }
    }

    private void initData() {
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", phone);
        paramMap.put("event", "notice");
        Logger.d("map", paramMap.toString());
        OkgoUtils.upJson(MyUrl.sendSms, paramMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The flag is cleared before parsing, so both a rejected send and a successful one
                // allow another tap.
                isClick = false;
                Logger.d("获取验证码", response.body());
                LoginActivityGetCodeBean mBean = new Gson().fromJson(response.body(), LoginActivityGetCodeBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // Only a LOGIN_CODE1 reply starts the countdown on the code button; any other
                    // reply just shows the server message.
                    timeCount = new TimeCount(60000, 1000, btnTvCode);
                    timeCount.start();//开始计时
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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

    private void comitDate() {
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> paramMap = new HashMap<>();
        String token = SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN);
        paramMap.put("token", token);
        paramMap.put("mobile", phone);
        paramMap.put("password", password);
        paramMap.put("repassword", repassword);
        paramMap.put("code", code);
        Logger.d("map", paramMap.keySet().toString());
        OkgoUtils.upJson(MyUrl.changeLoginPassword, paramMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("修改登录密码", response.body());
                EditloginPasswordActivityBean mBean = new Gson().fromJson(response.body(), EditloginPasswordActivityBean.class);
                // Success shows the message and closes the page. LOGIN_CODE4 hands the message to
                // UtilBox.anewLogin, and anything else shows it and leaves the form as it is.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    ToastUtils.showToast(mBean.getMsg());
                    finish();
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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
