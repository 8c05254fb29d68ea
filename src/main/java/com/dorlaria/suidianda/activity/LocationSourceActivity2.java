/*
 * Fills one list from two asynchronous sources: a single high-accuracy AMap fix with a
 * reverse-geocoded address, and the server's place list for the current keyword. Both callbacks
 * edit mList, which LocationPoiAdapter displays, and then call notifyDataSetChanged. A server
 * reply rebuilds the list with myLocation, when it is known, at the head. The search button
 * repeats the request with the field's text, and onDestroy stops and releases the location client.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.LocationPoiAdapter;
import com.dorlaria.suidianda.bean.LocationBean;
import com.dorlaria.suidianda.bean.LocationSourceActivity2Bean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地点：当前定位 + 按关键字搜索的地点（arealist），选中后以 Serializable extra "data"（LocationBean）返回 RESULT_OK
 */
public class LocationSourceActivity2 extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Shared with mAdapter and only ever changed in place; click positions index straight into it.
     */
    private List<LocationBean> mList = new ArrayList<>();
    private LocationPoiAdapter mAdapter;
    /**
     * Empty on the first load, so the first request sends an empty keyword; only the search button
     * changes it.
     */
    private String keyword = "";
    /**
     * 定位得到的当前位置，放在列表第一行；没有定位结果时为 null
     */
    private LocationBean myLocation;
    private AMapLocationClient locationClient = null;

    @Override
    public int setBaseView() {
        return R.layout.activity_location_source2;
    }

    @Override
    public String setTitleText() {
        return "选择地址";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        // The AMap SDK checks privacy consent when the client is built, so these two calls must
        // stay ahead of initLocation.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        initLocation();
        // The server list is requested at once, without waiting for the location fix.
        initDate();
    }

    private void initViews() {
        mAdapter = new LocationPoiAdapter(mContext, mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped bean, whether the located one or a server entry, is returned as it
                // is.
                setResult(RESULT_OK, new Intent().putExtra("data", mList.get(position)));
                finish();
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        // The text is sent as typed, without trimming.
        keyword = etSearch.getText().toString();
        initDate();
    }

    /**
     * 单次定位，需要逆地理地址（省市区）
     */
    private void initLocation() {
        // Any exception while building or starting the client is only logged; myLocation then
        // stays null and the list shows server places alone.
        try {
            locationClient = new AMapLocationClient(mContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A fix is dropped if it failed or if reverse geocoding gave no city, so a location
            // row is only added when a city is known.
            if (loc == null || loc.getErrorCode() != 0 || TextUtils.isEmpty(loc.getCity())) {
                return;
            }
            myLocation = new LocationBean();
            // Falls back to a fixed title when the fix carries no POI name.
            myLocation.setTitle(TextUtils.isEmpty(loc.getPoiName()) ? "当前位置" : loc.getPoiName());
            myLocation.setAddress(loc.getAddress());
            myLocation.setProvince(loc.getProvince());
            myLocation.setCity(loc.getCity());
            myLocation.setTown(loc.getDistrict());
            myLocation.setLat(loc.getLatitude());
            myLocation.setLng(loc.getLongitude());
            // Inserted at index 0 so the current place sits above any server results already
            // shown.
            mList.add(0, myLocation);
            mAdapter.notifyDataSetChanged();
        }
    };

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The request body carries only the stored login token and the keyword.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("keyword", keyword);
        OkgoUtils.upJson(MyUrl.arealist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("地点列表", response.body());
                LocationSourceActivity2Bean bean = new Gson().fromJson(response.body(), LocationSourceActivity2Bean.class);
                // Only a LOGIN_CODE1 reply replaces the list. LOGIN_CODE4 hands the message to
                // UtilBox.anewLogin, and any other code just shows the message, leaving the list
                // unchanged.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Clearing and then re-adding myLocation keeps the located row first after
                    // every search instead of losing it.
                    mList.clear();
                    if (myLocation != null) {
                        mList.add(myLocation);
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure only shows the errintent string; the previous list stays on
                // screen.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        if (null != locationClient) {
            // Stopping before onDestroy ends any fix still in progress, and nulling the field
            // afterwards keeps the released client from being reached through it again.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }
}
