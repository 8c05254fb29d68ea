/*
 * Shows the account security page: the phone number and WeChat binding state, plus rows leading to
 * phone, password and account-closure screens. On creation and after each refresh event, initDate
 * posts the stored login token and fills phone and isBindwechat from the profile reply. The WeChat
 * row runs Umeng authorization first; its onComplete passes the returned map to bindWechat, and a
 * successful bind reloads the profile. The password rows pass the last loaded phone to the next
 * screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.EditloginPasswordActivityBean;
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号安全：手机号、微信绑定、登录密码、支付密码、注销账号
 */
public class AccountSafetyActivity extends BaseActivity {

    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.btn_bangweixin)
    LinearLayout btnBangweixin;
    @BindView(R.id.btn_edit_login_password)
    LinearLayout btnEditLoginPassword;
    @BindView(R.id.btn_edit_pay_password)
    LinearLayout btnEditPayPassword;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_edit_phone)
    LinearLayout btnEditPhone;
    @BindView(R.id.btn_zhuxiao)
    LinearLayout btnZhuxiao;

    /**
     * Null until the first successful profile load, so a password row tapped before then passes a
     * null "phone" extra.
     */
    private String phone;
    /**
     * Only the exact string "1" counts as bound; null or any other value shows "未绑定" and lets the
     * bind flow start.
     */
    private String isBindwechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initDate, because its callback writes to tvPhone and tvWeixin.
        ButterKnife.bind(this);
        initDate();
        // 更换手机号成功后刷新
        LiveEventBus.get().with("updateAccountSafetyActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initDate();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_account_safety;
    }

    @Override
    public String setTitleText() {
        return "账号安全";
    }

    @OnClick({R.id.btn_bangweixin, R.id.btn_edit_login_password, R.id.btn_edit_pay_password, R.id.btn_edit_phone, R.id.btn_zhuxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bangweixin:
                // Uses the state from the last load; before any load completes, isBindwechat is
                // null and authorization is allowed.
                if ("1".equals(isBindwechat)) {
                    ToastUtils.showToast("已绑定微信");
                    return;
                }
                weixinAuth();
                break;
            case R.id.btn_edit_login_password:
                // Both password screens receive the phone from the last profile reply; the
                // phone-change screen gets no extra.
                startActivity(new Intent(mContext, EditloginPasswordActivity.class).putExtra("phone", phone));
                break;
            case R.id.btn_edit_pay_password:
                startActivity(new Intent(mContext, EditPayPasswordActivity.class).putExtra("phone", phone));
                break;
            case R.id.btn_edit_phone:
                startActivity(new Intent(mContext, EditPhoneActivity.class));
                break;
            case R.id.btn_zhuxiao:
                startActivity(new Intent(mContext, ZhuxiaoAccountActivity.class));
                break;
        }
    }

    //获取手机号和微信绑定状态
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Only the key names are logged, so the token value stays out of the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.personaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取个人资料", response.body());
                PersonalInfoActivityBean bean = new Gson().fromJson(response.body(), PersonalInfoActivityBean.class);
                // LOGIN_CODE1 is the success code and LOGIN_CODE4 sends the user back to login;
                // every other code only shows the server message and leaves the labels unchanged.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    phone = bean.getData().getMobile();
                    isBindwechat = bean.getData().getIs_bindwechat();
                    tvPhone.setText(phone);
                    tvWeixin.setText("1".equals(isBindwechat) ? "已绑定" : "未绑定");
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network failure the previous phone and binding state stay in place.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 微信授权后绑定
     */
    private void weixinAuth() {
        // Umeng requests WeChat authorization plus user info; only onComplete continues the flow,
        // and the error and cancel paths just show a toast.
        UMShareAPI.get(mContext).getPlatformInfo(AccountSafetyActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                bindWechat(data);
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

    private void bindWechat(Map<String, String> data) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Missing keys in the authorization map put null values into the request; HashMap accepts
        // them.
        map.put("openid", data.get("openid"));
        map.put("unionid", data.get("unionid"));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.bindWechat, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("绑定微信", response.body());
                EditloginPasswordActivityBean bean = new Gson().fromJson(response.body(), EditloginPasswordActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // Reloading the profile turns the label to "已绑定" and makes a later tap on the
                    // row stop at the "already bound" toast.
                    initDate();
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
}
