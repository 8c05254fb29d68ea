/*
 * Lets the user choose a pickup point from a list fetched for one city, and shows the point now
 * selected. onCreate asks for location permission and starts AMap location whatever the answer,
 * then initDate2 loads the open-city list and works out a city_id. initDate uses that city_id to
 * fetch the point list with lat, lng and page. The city name can come from the first fix that has
 * a city, from the address picker, from the stored LOCATION_CITY or from the city dialog. The
 * callbacks share lat, lng, city_id, page and isfirst, and each sets them before it calls
 * initDate, which reads them. Tapping a point stores its id, posts "updateOneFragment" and
 * finishes.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.SwitchBranchListAdapter;
import com.dorlaria.suidianda.bean.LocationBean;
import com.dorlaria.suidianda.bean.SwitchBranchActivityBean;
import com.dorlaria.suidianda.bean.SwitchBranchActivityBean2;
import com.dorlaria.suidianda.dialog.DialogChoiceAddressHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//切换自提点
public class SwitchBranchActivity extends BaseActivity {
    @BindView(R.id.pic_shop)
    RoundImageView picShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address_current)
    TextView tvAddressCurrent;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.recycle_view)
    NoScrollRecycleView recycleView;
    @BindView(R.id.btn_ll_address_wangdian)
    RelativeLayout btnLlAddressWangdian;
    @BindView(R.id.btn_tv_address_wangdian)
    TextView btnTvAddressWangdian;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_dingwei)
    TextView btnDingwei;
    @BindView(R.id.btn_choice_address)
    LinearLayout btnChoiceAddress;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_tv_choice)
    TextView btnTvChoice;
    @BindView(R.id.tv_fjfwwd)
    TextView tvFjfwwd;
    @BindView(R.id.tv_num_wangdian)
    TextView tvNumWangdian;
    @BindView(R.id.tv_dtxz)
    TextView tvDtxz;
    @BindView(R.id.tv_dangqian)
    TextView tvDangqian;

    /**
     * Backing list shared with mAdapter; initDate clears it on page 1 and appends to it otherwise,
     * and item clicks index into it, so adapter positions must stay in step with it.
     */
    private List<SwitchBranchActivityBean.DataBean.PointlistBean> mList = new ArrayList<>();
    private SwitchBranchListAdapter mAdapter;
    private AMapLocationClient locationClient = null;
    //声明locationOption对象
    private AMapLocationClientOption locationOption = null;
    private boolean dingweimain = false;
    /**
     * Sent as the page parameter; every city change sets it back to 1, so the next response
     * replaces the list rather than appending to it.
     */
    private int page = 1;
    /**
     * Stays "0" until a location fix or a picked address replaces it; both store the double as a
     * string by concatenation.
     */
    private String lat = "0";
    private String lng = "0";

    /**
     * Open cities from pointarealist, refilled on each successful initDate2; the city dialog's
     * positions index into this list.
     */
    private List<SwitchBranchActivityBean2.DataBean> mList2 = new ArrayList<>();
    /**
     * Sent as the city filter for the point list. It is "0" when no city name is known, the name
     * matches no open city or the area list is empty.
     */
    private String city_id = "0";

    /**
     * Gate so only the first fix with a non-empty city changes the address and reloads;
     * btn_dingwei clears it to allow one more.
     */
    private boolean isfirst;

    @Override
    public int setBaseView() {
        return R.layout.activity_switch_branch;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews and before any callback that writes to the bound
        // views.
        ButterKnife.bind(this);
        SetTranslanteBar();
        StatusBarCompat.setStatusBar(this, false, true);
        //申请定位权限，无论是否授权都会初始化并开始定位
        XXPermissions.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION).permission(android.Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Privacy flags are set before initLocation builds the client, because the AMap
                // SDK checks them when a client is constructed.
                AMapLocationClient.updatePrivacyShow(SwitchBranchActivity.this, true, true);
                AMapLocationClient.updatePrivacyAgree(SwitchBranchActivity.this, true);
                initLocation();// 初始化定位
                locationClient.startLocation();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                //有不允许的权限
                AMapLocationClient.updatePrivacyShow(SwitchBranchActivity.this, true, true);
                AMapLocationClient.updatePrivacyAgree(SwitchBranchActivity.this, true);
                initLocation();// 初始化定位
                locationClient.startLocation();
            }
        });


        // Observing with this activity as owner ties the observer to its lifecycle, so it is
        // removed when the activity is destroyed.
        LiveEventBus.get().with("closeSwitchBranchActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });


        initViews();
        // Loads cities at once, using the stored LOCATION_CITY, so a list shows before any fix
        // arrives; the first fix with a city calls initDate2 again with that city.
        initDate2(0, "");
    }

    /**
     * Stops and destroys any earlier client before creating a new one, so repeated taps on the
     * locate button leave only one client; exceptions from construction are caught and printed.
     */
    private void initLocation() {
        try {
            //初始化定位
            if (null != locationClient) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(mContext);
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位回调监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on each update, about every 2000 ms because continuous mode is set. Only a successful
     * fix with a non-empty city can change state; the text built in loc and stringBuilder is not
     * shown or stored.
     */
    AMapLocationListener locationListener = aMapLocation -> {
        if (null != aMapLocation) {
            StringBuilder loc = new StringBuilder();
            if (aMapLocation.getErrorCode() == 0) {
                loc.append("定位类型: ").append(aMapLocation.getLocationType()).append("\n");
                loc.append("经    度    : ").append(aMapLocation.getLongitude()).append("\n");
                loc.append("纬    度    : ").append(aMapLocation.getLatitude()).append("\n");
                loc.append("精    度    : ").append(aMapLocation.getAccuracy()).append("米\n");
                loc.append("提供者    : ").append(aMapLocation.getProvider()).append("\n");
                loc.append("速    度    : ").append(aMapLocation.getSpeed()).append("米/秒\n");
                loc.append("角    度    : ").append(aMapLocation.getBearing()).append("\n");
                // 获取当前提供定位服务的卫星个数
                loc.append("星    数    : ").append(aMapLocation.getSatellites()).append("\n");
                loc.append("国    家    : ").append(aMapLocation.getCountry()).append("\n");
                loc.append("省            : ").append(aMapLocation.getProvince()).append("\n");
                loc.append("市            : ").append(aMapLocation.getCity()).append("\n");
                loc.append("城市编码 : ").append(aMapLocation.getCityCode()).append("\n");
                loc.append("区            : ").append(aMapLocation.getDistrict()).append("\n");
                loc.append("区域 码   : ").append(aMapLocation.getAdCode()).append("\n");
                loc.append("地    址    : ").append(aMapLocation.getAddress()).append("\n");
                loc.append("兴趣点    : ").append(aMapLocation.getPoiName()).append("\n");
                //只在首次拿到城市时刷新地址和网点
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    // Example: the first fix reports a city, so isfirst becomes true and the list
                    // reloads; fixes every 2 s after that skip this block until btn_dingwei sets
                    // isfirst back to false.
                    if (!isfirst) {
                        isfirst = true;
                        tvAddress.setText(aMapLocation.getAddress());
                        // Saved so a later initDate2 call with an empty name, such as at the next
                        // start, can still match this city.
                        SharedPreferenceUtil.SaveData(Contans.LOCATION_CITY, aMapLocation.getCity());
                        lat = aMapLocation.getLatitude() + "";
                        lng = aMapLocation.getLongitude() + "";
                        // Mode 0 with the fixed city: initDate2 resolves it to a city_id and then
                        // reloads the point list from page 1.
                        initDate2(0, aMapLocation.getCity());
                    }
                }
            } else {
                //定位失败
                loc.append("错误码:").append(aMapLocation.getErrorCode()).append("\n");
                loc.append("错误信息:").append(aMapLocation.getErrorInfo()).append("\n");
                loc.append("错误描述:").append(aMapLocation.getLocationDetail()).append("\n");
            }
            StringBuilder stringBuilder = new StringBuilder();
            //获取当前WiFi开关状态;
            stringBuilder.append("* WIFI开关：").append(aMapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
            //获取当前GPS卫星颗数;
            stringBuilder.append("* GPS星数：").append(aMapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
            stringBuilder.append("* 网络类型：").append(aMapLocation.getLocationQualityReport().getNetworkType()).append("\n");
            stringBuilder.append("* 网络耗时：").append(aMapLocation.getLocationQualityReport().getNetUseTime()).append("\n");
        } else {
            Logger.d("定位", "定位失败，loc is null");
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy updates every 2000 ms with an HTTP timeout of 30000 ms; address
        // lookup is on, which the listener needs for getCity and getAddress.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否GPS优先
        mOption.setGpsFirst(false);
        // 设置网络请求超时时间,单位毫秒
        mOption.setHttpTimeOut(30000L);
        // 设置定位间隔,单位毫秒
        mOption.setInterval(2000L);
        // 设置是否返回地址信息
        mOption.setNeedAddress(true);
        // 设置是否只定位一次
        mOption.setOnceLocation(false);
        // 设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        // 设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器
        mOption.setSensorEnable(false);
        // 设置是否开启wifi扫描
        mOption.setWifiScan(true);
        // 设置是否使用缓存定位
        mOption.setLocationCacheEnable(false);
        // 设置逆地理信息的语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a result, for example on back, so return
        // before reading extras.
        if (data == null) {
            return;
        }
        // 126 is the request code that btn_choice_address passes to LocationSourceActivity2.
        if (requestCode == 126 && resultCode == RESULT_OK) {
            // Assumes the picker always puts a LocationBean under "data"; without it, the getters
            // below would throw.
            LocationBean locationBean2 = (LocationBean) data.getSerializableExtra("data");
            String province = locationBean2.getProvince();
            String city = locationBean2.getCity();
            String district = locationBean2.getTown();
            // A picked address replaces the fix coordinates. If no fix with a city has come yet,
            // isfirst is still false and a later fix will overwrite these and reload.
            lat = locationBean2.getLat() + "";
            lng = locationBean2.getLng() + "";
            tvAddress.setText(locationBean2.getTitle() + locationBean2.getAddress());
            // Reloads cities and resolves the picked city name to its city_id, then fetches points
            // for the new coordinates.
            initDate2(0, city);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses updates while hidden; onResume restarts them only if a permission callback has
        // already created a client.
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    private void initViews() {
        // The adapter gets mList itself, so notifyDataSetChanged in initDate shows changes made to
        // that same list.
        mAdapter = new SwitchBranchListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Stores the tapped point's id under LOGIN_ZITIDIAN, which initDate sends as
                // point_id, then posts "updateOneFragment" so observers can refresh before this
                // screen closes.
                SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN, mList.get(postion).getId());
                LiveEventBus.get()
                        .with("updateOneFragment")
                        .post("");
                finish();
            }
        });
    }


    @OnClick({R.id.btn_dingwei, R.id.btn_ll_address_wangdian, R.id.btn_tv_choice, R.id.btn_choice_address, R.id.tv_fjfwwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choice_address:
                startActivityForResult(new Intent(mContext, LocationSourceActivity2.class), 126);
                break;
            case R.id.btn_dingwei:
                // Clearing isfirst lets the next fix with a city update the address and list
                // again; the permission callback then rebuilds the client through initLocation.
                isfirst = false;
                //申请定位权限，无论是否授权都会初始化并开始定位
                XXPermissions.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION).permission(android.Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        AMapLocationClient.updatePrivacyShow(SwitchBranchActivity.this, true, true);
                        AMapLocationClient.updatePrivacyAgree(SwitchBranchActivity.this, true);
                        initLocation();// 初始化定位
                        locationClient.startLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //有不允许的权限
                        AMapLocationClient.updatePrivacyShow(SwitchBranchActivity.this, true, true);
                        AMapLocationClient.updatePrivacyAgree(SwitchBranchActivity.this, true);
                        initLocation();// 初始化定位
                        locationClient.startLocation();
                    }
                });
                break;
            case R.id.btn_ll_address_wangdian:
                // Leaves without changing the stored point.
                finish();
                break;
            case R.id.btn_tv_choice:
                // Opens SearchBranchActivity; that screen can close this one through the
                // "closeSwitchBranchActivity" event observed in onCreate.
                startActivity(new Intent(mContext, SearchBranchActivity.class));
                break;
            case R.id.tv_fjfwwd:
                // Mode 1 refetches the open cities and then shows the city dialog instead of
                // matching a name.
                initDate2(1, "");
                break;
        }
    }

    /**
     * Posts token, the stored point_id, lat, lng, city_id and page to switchPointList. The
     * response fills mList and the header for the current point; callers set city_id and page
     * first.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("city_id", city_id);
        map.put("page", page + "");
        //日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());

        OkgoUtils.upJson(MyUrl.switchPointList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("切换自提点", response.body());
                SwitchBranchActivityBean bean = new Gson().fromJson(response.body(), SwitchBranchActivityBean.class);
                // Only the code equal to Contans.LOGIN_CODE1 updates the list and header.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 replaces the list; any other page value appends to it.
                    if (1 == page) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData().getPointlist());
                    mAdapter.notifyDataSetChanged();
                    // The empty-state view follows the merged list size, not just this response.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }

                    // pointinfo fills the header with the avatar, name, address and distance of
                    // the currently selected point.
                    GlideUtil.ShowImage(mContext, bean.getData().getPointinfo().getAvatar(), picShop);
                    tvTitle.setText(bean.getData().getPointinfo().getPointname());
                    tvAddressCurrent.setText(bean.getData().getPointinfo().getAddress());
                    tvJuli.setText(bean.getData().getPointinfo().getDistance());
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // Contans.LOGIN_CODE4 passes the server message to UtilBox.anewLogin instead
                    // of showing a toast.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failure leaves the list and header unchanged and shows the
                // errintent string.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * and selects the mode: 0 matches cityName0 against the open cities, and any other value opens
     * the city dialog. An empty cityName0 falls back to the stored LOCATION_CITY.
     */
    private void initDate2(int and, String cityName0) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        //日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());

        OkgoUtils.upJson(MyUrl.pointarealist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("开通城市", response.body());
                SwitchBranchActivityBean2 bean = new Gson().fromJson(response.body(), SwitchBranchActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList2.clear();
                    mList2.addAll(bean.getData());

                    if (and == 0) {
                        //默认
                        String cityName;
                        if (TextUtils.isEmpty(cityName0)) {
                            cityName = SharedPreferenceUtil.getStringData(Contans.LOCATION_CITY);
                        } else {
                            cityName = cityName0;
                        }
                        // With no name known, the point list loads with city_id "0" and the label
                        // reads "选择其他城市".
                        if (TextUtils.isEmpty(cityName)) {
                            tvFjfwwd.setText("选择其他城市");
                            tvNumWangdian.setText("0个服务网点");
                            city_id = "0";
                            page = 1;
                            initDate();
                        } else {
                            // The default label, a count of 0 and city_id "0" are set before the
                            // loop, so they stay if no name matches. Example: with cities [A, B]
                            // and cityName B, the loop stops at index 1 and shows B, B's point
                            // count and B's city_id.
                            if (mList2.size() != 0) {
                                tvFjfwwd.setText("选择其他城市");
                                tvNumWangdian.setText("0个服务网点");
                                city_id = "0";
                                for (int i = 0; i < mList2.size(); i++) {
                                    // Names must match exactly with equals, so a name that differs
                                    // in any character finds no city.
                                    if (cityName.equals(mList2.get(i).getName())) {
                                        tvFjfwwd.setText(mList2.get(i).getName());
                                        tvNumWangdian.setText(mList2.get(i).getPoint_count() + "个服务网点");
                                        city_id = mList2.get(i).getCity_id();
                                        break;
                                    }
                                }
                                // initDate runs whether or not a city matched, so the list always
                                // reloads from page 1.
                                page = 1;
                                initDate();
                            } else {
                                tvFjfwwd.setText("选择其他城市");
                                tvNumWangdian.setText("0个服务网点");
                                city_id = "0";
                                page = 1;
                                initDate();
                            }
                        }
                    } else {
                        //选择城市
                        new DialogChoiceAddressHint(mContext, mList2, tvFjfwwd, 0, 0, new DialogChoiceAddressHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(int position) {
                                tvFjfwwd.setText(mList2.get(position).getName());
                                tvNumWangdian.setText(mList2.get(position).getPoint_count() + "个服务网点");
                                city_id = mList2.get(position).getCity_id();
                                page = 1;
                                initDate();
                            }
                        });
                    }

                } else {
                    // Any other code only shows the message; unlike initDate, there is no re-login
                    // branch here.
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
