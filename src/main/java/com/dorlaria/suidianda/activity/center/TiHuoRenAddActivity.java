/*
 * Form screen that adds a new entry or edits an existing one, chosen by the "id" intent extra:
 * empty or absent means add, otherwise the "name" and "phone" extras prefill the fields. On submit
 * both fields must be non-empty; then initDate posts to MyUrl.addShipper, or initDate2 posts to
 * MyUrl.editShipper with shipper_id as well. A successful reply hides the keyboard, posts on
 * "updateTiHuoRenActivity" so the list screen reloads page 1, and closes this screen; any other
 * reply or a network error leaves it open with the typed text kept.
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
import com.dorlaria.suidianda.bean.TiHuoRenAddActivityBean;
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
 * 提货人
 */
public class TiHuoRenAddActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_comit)
    TextView btnComit;


    /**
     * mobile and username hold the values last read from the fields, and are what the requests
     * send.
     */
    private String mobile = "";
    private String username = "";
    /**
     * Null or empty selects add mode; set in onCreate from the intent.
     */
    private String id = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_ti_huo_ren_add;
    }

    @Override
    public String setTitleText() {
        return "添加提货人";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            setTitle("添加提货人");
        } else {
            setTitle("编辑提货人");
            // Prefill happens only in edit mode; in add mode both fields start as laid out.
            mobile = getIntent().getStringExtra("phone");
            username = getIntent().getStringExtra("name");
            etName.setText(username);
            etPhone.setText(mobile);
        }
    }

    @OnClick(R.id.btn_comit)
    public void onClick() {
        // Values are re-read at submit time, so changes to prefilled text are what gets sent.
        mobile = etPhone.getText().toString();
        username = etName.getText().toString();

        // Only emptiness is tested, name first: with both fields empty, only the name prompt
        // appears.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast("请输入姓名");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请输入手机号");
        } else {
            // The id chosen in onCreate decides which endpoint is called.
            if (TextUtils.isEmpty(id)) {
                initDate();
            } else {
                initDate2();
            }
        }
    }

    /**
     * Sends a new entry without any id; the server reply decides success by its code.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("mobile", mobile);
        map.put("username", username);
        Logger.d("map", "mobile=" + mobile + ", username=" + username);
        OkgoUtils.upJson(MyUrl.addShipper, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("添加提货人", response.body());
                TiHuoRenAddActivityBean bean = new Gson().fromJson(response.body(), TiHuoRenAddActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // The keyboard is hidden before finish so it does not linger over the previous
                    // screen.
                    UtilBox.hintKeyboard(TiHuoRenAddActivity.this);
                    // Posting before finish lets the list screen's observer reload page 1.
                    LiveEventBus.get().with("updateTiHuoRenActivity").post("");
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Same flow as initDate, but includes shipper_id and calls the edit endpoint; the reply is
     * handled identically.
     */
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("shipper_id", id);
        map.put("mobile", mobile);
        map.put("username", username);
        Logger.d("map", "shipper_id=" + id + ", mobile=" + mobile + ", username=" + username);
        OkgoUtils.upJson(MyUrl.editShipper, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("编辑提货人", response.body());
                TiHuoRenAddActivityBean bean = new Gson().fromJson(response.body(), TiHuoRenAddActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    UtilBox.hintKeyboard(TiHuoRenAddActivity.this);
                    LiveEventBus.get().with("updateTiHuoRenActivity").post("");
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
