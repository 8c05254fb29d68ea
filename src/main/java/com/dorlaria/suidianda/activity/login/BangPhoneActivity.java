/*
 * Lets a user tie a phone number to the login token passed in as an intent extra. The get-code
 * button asks MyUrl.sendSms for an SMS with event "bindmobile" and, on success, starts a TimeCount
 * on that button. The login button posts the phone, the code and the token to MyUrl.bindMobile. A
 * successful bind stores the returned token and user id and opens MainActivity or
 * MainManageActivity according to the reply's type. When the type is neither "1" nor "2", the user
 * picks a role through DialogIdentityChoiceHint.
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
 * 绑定手机号
 */
public class BangPhoneActivity extends BaseActivity {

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
     * phone and code hold the values onClick last read from the inputs, and the requests send
     * those values; token is set once in onCreate.
     */
    private String phone,code,invitecode,token;
    private boolean ischeck;
    private String password;
    private String repassword;
    /**
     * True while a bind request is pending; bangPhone ignores calls until a reply or an error
     * clears it.
     */
    private boolean isClick;
    /**
     * Only assigned after a successful SMS request, so it stays null until then.
     */
    private TimeCount timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
        // The token comes from the launching intent under the Contans.LOGIN_TOKEN key; if the
        // extra is absent, null is put into the bind request.
        token = getIntent().getStringExtra(Contans.LOGIN_TOKEN);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling here keeps a running countdown, which was given btnGetcode, from
            // outliving the activity.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bang_phone;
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
                // Only the phone is required to request a code; the code input is not read here.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                initData();
                break;
            case R.id.btn_login:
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
                // Both fields must be non-empty before sending, but neither gets a format check,
                // so "123", for example, passes as a phone number.
                bangPhone();
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "bindmobile");

        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.sendSms, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取验证码", response.body());
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The countdown starts only when the reply code equals Contans.LOGIN_CODE1; on
                    // any other code the button stays available for another try.
                    timer = new TimeCount(60000, 1000, btnGetcode);
                    timer.start();
                }
                // The server message is shown whether or not the SMS was sent.
                ToastUtils.showToast(bean.getMsg());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
    private void bangPhone() {
        // Stops repeated taps from sending a second bind while the first is still pending.
        if (isClick){
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("token",token);
        map.put("code", code);
        OkgoUtils.upJson(MyUrl.bindMobile, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Cleared first so the user can retry, even when the reply then reports a failure.
                isClick = false;
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The type string picks the home screen: "1" opens MainActivity, "2" opens
                    // MainManageActivity, and any other value, null included, falls through to the
                    // identity dialog.
                    if ("1".equals(bean.getData().getType())){//用户
                        //token 保存
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                        startActivity(new Intent(mContext, MainActivity.class));
                        // Every tracked activity is finished after the new one is started, so the
                        // chosen home screen is left as the only one.
                        ActivityUtils.getInstance().finishAllActivity();

                    }else if ("2".equals(bean.getData().getType())){//管理员

                        //token 保存
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                        startActivity(new Intent(mContext, MainManageActivity.class));
                        ActivityUtils.getInstance().finishAllActivity();
                    }else {//两个都有
                        // The dialog's cancel button takes the user role with getToken, and its
                        // confirm button takes the manager role with getToken_manage; both save
                        // the same user id.
                        new DialogIdentityChoiceHint(mContext, new DialogIdentityChoiceHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.pw_dialog_cancel://用户
                                        //token 保存
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                                        startActivity(new Intent(mContext, MainActivity.class));
                                        ActivityUtils.getInstance().finishAllActivity();
                                        break;
                                    case R.id.pw_dialog_confirm://管理员
                                        //token 保存
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken_manage());
                                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getUser_id());
                                        startActivity(new Intent(mContext, MainManageActivity.class));
                                        ActivityUtils.getInstance().finishAllActivity();
                                        break;
                                }

                            }
                        });
                    }

                }else {
                    // On any non-matching code nothing is stored and the user stays on this
                    // screen.
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The flag is reset here too; otherwise a failed request would leave bangPhone
                // blocked for the life of the activity.
                isClick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
