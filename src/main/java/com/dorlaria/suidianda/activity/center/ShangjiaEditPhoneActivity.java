/*
 * Lets a merchant change the phone number. The current number arrives in the "phone" Intent extra
 * and fills the EditText, and submit sends the edited number to the server with the login token. A
 * success code posts the "updateShangjiaCenterActivity" event and closes the screen; any other
 * reply or a network error only shows a toast.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.ShangjiaEditPhoneActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ShangjiaEditPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.et_phone)
    EditText etPhone;


    /**
     * Holds the incoming number until submit, then the edited text that initDate sends.
     */
    private String phone;

    @Override
    public int setBaseView() {
        return R.layout.activity_shangjia_edit_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        phone = getIntent().getStringExtra("phone");
        etPhone.setText(phone);
    }

    @Override
    public String setTitleText() {
        return "更改手机号";
    }

    /**
     * Only emptiness is checked, so any non-empty text, even spaces alone, is sent as the number.
     */
    @OnClick(R.id.btn_comit)
    public void onClick() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showToast("请输入电话号码");
            return;
        }
        initDate();
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The server field is "mobile", filled from phone, which onClick has just set from the
        // EditText.
        map.put("mobile", phone);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.modifymobile, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("商家中心", response.body());
                ShangjiaEditPhoneActivityBean bean = new Gson().fromJson(response.body(), ShangjiaEditPhoneActivityBean.class);
                // Success requires the code to equal LOGIN_CODE1; the server message is shown
                // either way.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    LiveEventBus.get().with("updateShangjiaCenterActivity").post("");
                    finish();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows the generic errintent string and leaves the screen open.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
