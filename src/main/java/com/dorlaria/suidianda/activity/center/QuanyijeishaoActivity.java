/*
 * Shows the benefits-introduction text in a WebView. The text is the introduction_interests field
 * of the personal-data reply, which is requested with the stored login token. A success code hands
 * the text to UtilBox.showInfo for display. A login-expiry code goes to UtilBox.anewLogin with the
 * server message, and any other code just toasts that message. No refresh control exists, so the
 * content loads once per onCreate.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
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
 * @Description 权益简单介绍
 */
public class QuanyijeishaoActivity extends BaseActivity {


    @BindView(R.id.tv_neirong)
    WebView tvNeirong;

    @Override
    public int setBaseView() {
        return R.layout.activity_quanyijeishao;
    }

    @Override
    public String setTitleText() {
        return "权益介绍";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the success callback writes into tvNeirong.
        ButterKnife.bind(this);

        initDate();
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        OkgoUtils.upJson(MyUrl.personaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取个人资料", response.body());
                Gson gson = new Gson();
                PersonalInfoActivityBean jsonDate = gson.fromJson(response.body(), PersonalInfoActivityBean.class);
                // LOGIN_CODE1 means success, LOGIN_CODE4 means the login is expired or missing,
                // and every other code falls through to the toast.
                if (Contans.LOGIN_CODE1 == jsonDate.getCode()) {
                    //查询成功
                    UtilBox.showInfo(tvNeirong, jsonDate.getData().getIntroduction_interests());
                } else if (Contans.LOGIN_CODE4 == jsonDate.getCode()) {
                    //登录过期或未登录
                    UtilBox.anewLogin(mContext, jsonDate.getMsg());
                } else {
                    ToastUtils.showToast(jsonDate.getMsg());
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network failure only a generic error string is toasted, with no retry, so
                // the WebView keeps whatever it held before.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
