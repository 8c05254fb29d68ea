/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the "type" intent
 * extra. onCreate stores type, sets the title and calls initData. initData fetches both texts from
 * one endpoint and renders the one that matches type.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.XieYiActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;

/**
 * 协议
 */
public class XieYiActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate and read again in the response callback to pick which text
     * to show.
     */
    private String type;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public String setTitleText() {
        // Default title; onCreate replaces it for types "1" and "2".
        return "服务协议";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_xie_yi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        type = getIntent().getStringExtra("type");
        // Only "1" and "2" set a title and load text; any other value leaves the page empty.
        switch (type) {
            case "1":
                setTitle("用户协议");
                initData();
                break;
            case "2":
                setTitle("隐私协议");
                initData();
                break;
        }
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        Logger.d("map", map.toString());
        // The request carries no token and an empty parameter map. The same response holds both
        // texts, and type selects between them.
        OkgoUtils.postRequest(MyUrl.aboutus, null, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("协议", response.body());
                XieYiActivityBean xieYiActivityBean = new Gson().fromJson(response.body(), XieYiActivityBean.class);
                if (Contans.LOGIN_CODE1 == xieYiActivityBean.getCode()) {
                    switch (type) {
                        case "1":
                            UtilBox.showInfo(webView, xieYiActivityBean.getData().getService_agreement());
                            break;
                        case "2":
                            UtilBox.showInfo(webView, xieYiActivityBean.getData().getPrivacy_policy());
                            break;
                    }
                } else {
                    // There is no re-login branch here, unlike the VIP screen; any code other than
                    // LOGIN_CODE1 just toasts the server message.
                    ToastUtils.showToast(xieYiActivityBean.getMsg());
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
