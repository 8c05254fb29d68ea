/*
 * Login screen with three routes into the app: phone plus password, phone plus SMS code, and
 * WeChat authorisation. onClick validates the inputs and builds the request map, and getCode,
 * login and wechatLogin each send one request. All three share isClick, so a tap while any of them
 * is in flight is ignored. A successful reply reaches loginSuccess, which picks the user home, the
 * manager home or a choice dialog from the account type; goHome then stores the credentials and
 * opens the chosen home. A WeChat account without a bound phone goes to BangPhoneActivity instead,
 * and back goes through goBack.
 */
package com.dorlaria.suidianda.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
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
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：密码登录、验证码登录、微信登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_password_login)
    TextView btnPasswordLogin;
    @BindView(R.id.btn_code_login)
    TextView btnCodeLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;
    @BindView(R.id.btn_forget)
    TextView btnForget;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_weixin)
    TextView btnWeixin;

    /**
     * 1 来自退出登录（其余页面已全部关闭），0 其他
     */
    private int from;
    /**
     * 1 密码登录，2 验证码登录
     */
    private int loginType = 1;
    /**
     * Read from the inputs at click time; getCode sends the phone field, while login gets its
     * values in the map onClick builds.
     */
    private String phone, password, code;
    /**
     * 请求进行中时忽略再次点击
     */
    private boolean isClick;
    /**
     * Countdown on btnGetcode, created only after the server accepts a code request and cancelled
     * in onDestroy.
     */
    private TimeCount timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
        // A missing extra defaults to 0, so back simply finishes.
        from = getIntent().getIntExtra("from", 0);
        // Password mode is the starting mode; this also sets loginType to 1.
        showType(1);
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
        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key always goes through goBack and from still
        // decides whether MainActivity opens.
        UtilBox.hintKeyboard(LoginActivity.this);
        goBack();
    }

    /**
     * 退出登录后身后已没有页面，返回时进入首页继续浏览
     */
    private void goBack() {
        // Example: opened with from=1, back starts MainActivity and then finishes; with from=0 it
        // only finishes.
        if (1 == from) {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        finish();
    }

    @OnClick({R.id.btn_back, R.id.btn_password_login, R.id.btn_code_login, R.id.btn_getcode, R.id.btn_forget, R.id.btn_login, R.id.btn_weixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                goBack();
                break;
            case R.id.btn_password_login:
                showType(1);
                break;
            case R.id.btn_code_login:
                showType(2);
                break;
            case R.id.btn_getcode:
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_forget:
                startActivity(new Intent(mContext, EditLoginPassWordActivity.class));
                break;
            case R.id.btn_login:
                // Password and code are both read every time, but only the one for the current
                // loginType is checked and sent; the other input's text is ignored.
                phone = etPhone.getText().toString();
                password = etPassword.getText().toString();
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                // Example: in loginType 2 with the phone filled and the code empty, a toast
                // appears and nothing is sent; with a code, mobile and code are posted to
                // mobilelogin.
                if (1 == loginType) {
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showToast("请输入密码");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("password", password);
                    // login takes the URL and the map, so password and code logins share one
                    // request and one reply handler.
                    login(MyUrl.login, map);
                } else {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast("请输入验证码");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("code", code);
                    login(MyUrl.mobilelogin, map);
                }
                break;
            case R.id.btn_weixin:
                weixinLogin();
                break;
        }
    }

    /**
     * 切换登录方式
     */
    private void showType(int type) {
        loginType = type;
        int selected = getResources().getColor(R.color.themeColor);
        int normal = getResources().getColor(R.color.color99);
        // Colour and visibility follow the same 1/2 test, so a type other than 1 or 2 would grey
        // both tabs and hide both input rows and the forgot link.
        btnPasswordLogin.setTextColor(1 == type ? selected : normal);
        btnCodeLogin.setTextColor(2 == type ? selected : normal);
        llPassword.setVisibility(1 == type ? View.VISIBLE : View.GONE);
        llCode.setVisibility(2 == type ? View.VISIBLE : View.GONE);
        btnForget.setVisibility(1 == type ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取验证码，event 为 "mobilelogin"
     */
    private void getCode() {
        // Shares isClick with login and wechatLogin, so a code request is dropped while a login is
        // pending, and the other way round.
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("event", "mobilelogin");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.sendSms, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("获取验证码", response.body());
                LoginActivityGetCodeBean bean = new Gson().fromJson(response.body(), LoginActivityGetCodeBean.class);
                // Only an accepted request starts the countdown on btnGetcode; any other code just
                // shows msg.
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
                isClick = false;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 密码登录（login）或验证码登录（mobilelogin）
     */
    private void login(String url, Map<String, String> map) {
        if (isClick) {
            return;
        }
        isClick = true;
        // Logs only the key names, so the password or code is not written to the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(url, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // isClick is reset before the body is parsed, so an unparseable reply does not
                // leave every button blocked.
                isClick = false;
                Logger.d("登录", response.body());
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                // No LOGIN_CODE4 branch here: every reply other than LOGIN_CODE1 is shown as a
                // toast.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    loginSuccess(bean.getData());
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

    /**
     * 微信授权后取用户资料，再用 openid/unionid 登录
     */
    private void weixinLogin() {
        // The profile map delivered to onComplete is passed straight to wechatLogin; error and
        // cancel only show a toast.
        UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                wechatLogin(data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showToast("微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showToast("已取消微信授权");
            }
        });
    }

    private void wechatLogin(Map<String, String> data) {
        // This guards only the server call; authorisation has already finished by the time it
        // runs.
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> map = new HashMap<>();
        // Profile keys are renamed for the server: name becomes username and iconurl becomes
        // avatar; a key missing from data is put in as null.
        map.put("openid", data.get("openid"));
        map.put("unionid", data.get("unionid"));
        map.put("username", data.get("name"));
        map.put("avatar", data.get("iconurl"));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.wechatLogin, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("微信登录", response.body());
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // For "0" the reply's token goes to BangPhoneActivity as an extra, nothing is
                    // saved and this screen stays open; any other value logs in at once.
                    if ("0".equals(bean.getData().getIs_bindmobile())) {
                        //未绑定手机号，带 token 去绑定
                        startActivity(new Intent(mContext, BangPhoneActivity.class).putExtra(Contans.LOGIN_TOKEN, bean.getData().getToken()));
                    } else {
                        loginSuccess(bean.getData());
                    }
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

    /**
     * 按身份进入首页："1" 用户，"2" 管理员，其他两种身份都有，由用户选择
     */
    private void loginSuccess(final LoginActivityBean.DataBean data) {
        // Type is compared as a string; any value other than "1" or "2" opens the dialog, and only
        // the manager choice there uses token_manage instead of token.
        if ("1".equals(data.getType())) {//用户
            goHome(data.getToken(), data.getUser_id(), MainActivity.class);
        } else if ("2".equals(data.getType())) {//管理员
            goHome(data.getToken(), data.getUser_id(), MainManageActivity.class);
        } else {//两个都有
            // The dialog reports its button views here; a click on any id other than the two cases
            // below does nothing.
            new DialogIdentityChoiceHint(mContext, new DialogIdentityChoiceHint.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.pw_dialog_cancel://用户
                            goHome(data.getToken(), data.getUser_id(), MainActivity.class);
                            break;
                        case R.id.pw_dialog_confirm://管理员
                            goHome(data.getToken_manage(), data.getUser_id(), MainManageActivity.class);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Shared end of every successful login: the chosen token and the user id are written first,
     * then the event is posted, the home screen is started and finishAllActivity runs, in that
     * order.
     */
    private void goHome(String token, String userId, Class<?> home) {
        //token 保存
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, token);
        // Both keys are stored before the event and the new screen, so anything they trigger can
        // already read them from SharedPreferenceUtil.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, userId);
        // 首页按新 token 绑定推送
        LiveEventBus.get().with("updateMainActivity2").post("");
        startActivity(new Intent(mContext, home));
        ActivityUtils.getInstance().finishAllActivity();
    }
}
