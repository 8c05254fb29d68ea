/*
 * Lets a merchant change the stored address and submit it to the server. The screen starts from
 * the address, detail line, coordinates and region names passed in the launching Intent. The user
 * can pick a new location in LocationSourceActivity2, which overwrites the region, coordinates and
 * address label; the detail line is whatever the EditText holds at submit. On a success code the
 * screen posts an "updateShangjiaCenterActivity" event and closes; any other reply only shows the
 * server message.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dorlaria.suidianda.activity.LocationSourceActivity2;
import com.dorlaria.suidianda.bean.LocationBean;
import com.dorlaria.suidianda.bean.ShangjiaEditPhoneActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ShangjiaEditAddressActivity extends BaseActivity {

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_choice_address)
    LinearLayout btnChoiceAddress;
    /**
     * onCreate replaces the "0" defaults with the Intent's lat and lng extras, which are null if
     * the caller did not supply them.
     */
    private String lat="0",lng="0";

    /**
     * address is the label shown in tvAddress; sheng, shi and qu are sent as province, city and
     * district.
     */
    private String address,addressinfo,sheng,shi,qu;

    @Override
    public int setBaseView() {
        return R.layout.activity_shangjia_edit_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The extra keys read here ("address", "addressinfo", "lat", "lng", "province", "city",
        // "district") are the ones a caller has to put in the Intent.
        address = getIntent().getStringExtra("address");

        addressinfo= getIntent().getStringExtra("addressinfo");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        sheng = getIntent().getStringExtra("province");
        shi = getIntent().getStringExtra("city");
        qu = getIntent().getStringExtra("district");
        tvAddress.setText(address);
        etAddress.setText(addressinfo);
    }

    @Override
    public String setTitleText() {
        return "更改地址";
    }

    @OnClick({R.id.btn_comit,R.id.btn_choice_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comit:
                // Both fields must be non-empty before anything is sent; each check shows its own
                // toast and stops.
                if (TextUtils.isEmpty(tvAddress.getText().toString())){
                    ToastUtils.showToast("请先选择地址");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())){
                    ToastUtils.showToast("请填写详细地址");
                    return;
                }

                initDate();

                break;
            case R.id.btn_choice_address:
                // 127 is the request code that onActivityResult checks for below.
                startActivityForResult(new Intent(mContext, LocationSourceActivity2.class), 127);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent leaves every current value unchanged; the check also keeps the cast
        // below from running on missing data.
        if(data==null){
            return;
        }
        if(requestCode==127&&resultCode==RESULT_OK){
            // The picker's LocationBean is read from the "data" extra, and its town becomes the
            // district.
            LocationBean location=(LocationBean)data.getSerializableExtra("data");
            sheng = location.getProvince();
            shi = location.getCity();
            qu = location.getTown();
            // Appending "" turns the coordinates into strings for the request map.
            lat = location.getLat()+"";
            lng = location.getLng()+"";
            // The parts are joined with no separators, e.g. province "P", city "C", town "T",
            // title "X" and address "Y" give "PCTXY".
            address = sheng+shi+qu+location.getTitle()+location.getAddress();
            tvAddress.setText(address);
        }
    }
    /**
     * Sends the text shown in both fields together with the region and coordinates, and the token
     * saved in shared preferences at login.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("province", sheng);
        map.put("city", shi);
        map.put("district",qu);
        map.put("address", tvAddress.getText().toString());
        map.put("addressinfo", etAddress.getText().toString());
        map.put("lat", lat);
        map.put("lng", lng);
        Logger.d("map", map.toString());

        // upJson posts the map as a JSON body; the reply is parsed with the same bean type the
        // phone-edit screen uses.
        OkgoUtils.upJson(MyUrl.modifyaddress, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("更改地址", response.body());
                ShangjiaEditPhoneActivityBean bean = new Gson().fromJson(response.body(), ShangjiaEditPhoneActivityBean.class);
                // Only LOGIN_CODE1 counts as success: it notifies any listener on the
                // "updateShangjiaCenterActivity" key and closes the screen, while other codes keep
                // it open.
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
                // On a network or HTTP failure the screen shows the generic errintent string and
                // stays open, so the user can retry.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
