/*
 * Loads the about-us details from the server once on open and shows them in five text views, and
 * opens the qualification page or one of two agreement pages on click. initDate() posts the saved
 * login token to the aboutus endpoint; on success the five fields are filled, on a login code the
 * user is sent to re-login, and on any other code or a network error a toast is shown.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.AboutUsActivityBean;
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
 * 关于我们：版本、官方微信、客服电话、邮箱、平台声明，入口到平台资质与协议
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_shengming)
    TextView tvShengming;

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The views must be bound before initDate() fills them from the response callback.
        initDate();
    }

    /**
     * The three buttons are not fields, so ButterKnife binds only their click handlers.
     */
    @OnClick({R.id.btn_zizhi, R.id.btn_fuwuxieyi, R.id.btn_yinsixieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zizhi://平台资质
                startActivity(new Intent(mContext, PingtaiZizhiActivity.class));
                break;
            case R.id.btn_fuwuxieyi://用户协议
                // Both agreements open the same XieYiActivity; the "type" extra "1" or "2" selects
                // which one it shows.
                startActivity(new Intent(mContext, XieYiActivity.class).putExtra("type", "1"));
                break;
            case R.id.btn_yinsixieyi://隐私协议
                startActivity(new Intent(mContext, XieYiActivity.class).putExtra("type", "2"));
                break;
        }
    }

    /**
     * Only the login token is sent; the response decides all five texts.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.aboutus, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("关于我们", response.body());
                AboutUsActivityBean bean = new Gson().fromJson(response.body(), AboutUsActivityBean.class);
                // On success every text is set, so any null field in the response leaves that view
                // empty.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    tvVersion.setText(bean.getData().getVersion());
                    tvWeixin.setText(bean.getData().getOfficial_wechat());
                    tvPhone.setText(bean.getData().getOfficial_phone());
                    tvEmail.setText(bean.getData().getEmail());
                    tvShengming.setText(bean.getData().getPlatform_statement());
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure leaves the texts as the layout defines them and only shows the
                // generic error string.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
