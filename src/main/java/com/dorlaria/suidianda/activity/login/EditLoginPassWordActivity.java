/*
 * Resets the login password with an SMS code and then signs the user straight in. The get-code
 * button requests a code from MyUrl.sendSms with event "resetpwd" and starts a TimeCount on the
 * button when the request succeeds. The submit button checks the inputs and posts the phone, both
 * passwords and the code to MyUrl.forgotPassword. A successful reply stores the returned token and
 * user id and opens MainActivity or MainManageActivity, or asks through DialogIdentityChoiceHint
 * when the type is neither "1" nor "2". Both requests share one isClick flag, so at most one of
 * them is pending at a time.
 */
package com.dorlaria.suidianda.activity.login;

import android.content.Intent;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.MainActivity;
import com.dorlaria.suidianda.MainManageActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.LoginActivityBean;
import com.dorlaria.suidianda.bean.LoginActivityGetCodeBean;
import com.dorlaria.suidianda.dialog.DialogIdentityChoiceHint;
import com.dorlaria.suidianda.utils.ActivityUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.TimeCount;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class EditLoginPassWordActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    /**
     * onClick fills these from the inputs just before a request, and the request builders read
     * them, so they must be set before initData or editPassword runs.
     */
    private String phone, password, repassword, code;
    /**
     * Shared by initData and editPassword: while either request is pending, both methods return
     * without sending.
     */
    private boolean isClick;
    private TimeCount timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_edit_login_pass_word;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.btn_back, R.id.btn_getcode, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_getcode:
                // Only the phone is checked before asking for a code; the other fields may still
                // be empty.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                initData();
                break;
            case R.id.btn_login:
                phone = etPhone.getText().toString();
                password = etPassword1.getText().toString();
                repassword = etPassword2.getText().toString();
                code = etCode.getText().toString();
                // The checks run in a fixed order and stop at the first failure, so each tap shows
                // at most one toast.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请设置登录密码");
                    return;
                }
                // The length bounds are inclusive: 6 and 20 characters pass, while 5 or 21 are
                // rejected, and the confirmation is compared only after this check.
                if (password.length() < 6 || password.length() > 20) {
                    ToastUtils.showToast("登录密码至少6~20位");
                    return;
                }
                if (TextUtils.isEmpty(repassword)) {
                    ToastUtils.showToast("请确认登录密码");
                    return;
                }
                // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as
                // different.
                if (!repassword.equals(password)) {
                    ToastUtils.showToast("两次密码输入不一致，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                editPassword();
                break;
        }
    }

    private void initData() {
        // A tap during a pending request is ignored, not queued.
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "resetpwd");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.sendSms, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("获取验证码", response.body());
                LoginActivityGetCodeBean bean = new Gson().fromJson(response.body(), LoginActivityGetCodeBean.class);
                // On a matching code the countdown starts without a toast; otherwise the server
                // message explains the failure and the button stays usable.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    timer = new TimeCount(60000, 1000, btnGetcode);
                    timer.start();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Clearing the flag on failure too keeps the get-code and submit buttons from
                // staying blocked.
                isClick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void editPassword() {
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", password);
        map.put("repassword", repassword);
        map.put("code", code);
        // Unlike the code request, this reply is parsed as LoginActivityBean, so its data carries
        // the token, user id and type needed to sign in.
        OkgoUtils.postRequest(MyUrl.forgotPassword, null, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // "1" opens MainActivity and "2" opens MainManageActivity, both saving
                    // getToken; any other value, null included, goes to the identity dialog.
                    if ("1".equals(bean.getData().getType())) {//普通用户
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                        startActivity(new Intent(mContext, MainActivity.class));
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                        // All tracked activities are finished, leaving only the new home screen,
                        // so back does not return to this reset screen.
                        ActivityUtils.getInstance().finishAllActivity();
                    } else if ("2".equals(bean.getData().getType())) { //管理员
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                        startActivity(new Intent(mContext, MainManageActivity.class));
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                        ActivityUtils.getInstance().finishAllActivity();
                    } else {//两种身份都有
                        // The cancel button picks the ordinary user with getToken and
                        // MainActivity, and the confirm button picks the manager with
                        // getToken_manage and MainManageActivity; any other view id saves nothing.
                        new DialogIdentityChoiceHint(mContext, new DialogIdentityChoiceHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.pw_dialog_cancel:
                                        //选择用户身份
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                                        startActivity(new Intent(mContext, MainActivity.class));
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                                        ActivityUtils.getInstance().finishAllActivity();
                                        break;
                                    case R.id.pw_dialog_confirm:
                                        //选择管理员身份
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken_manage());
                                        startActivity(new Intent(mContext, MainManageActivity.class));
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                                        ActivityUtils.getInstance().finishAllActivity();
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    // On a non-matching code nothing is saved and the entered values stay in place
                    // for a retry.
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
