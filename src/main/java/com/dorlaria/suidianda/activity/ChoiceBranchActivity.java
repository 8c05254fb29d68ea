/*
 * Lets the user find and choose a pickup point, driven by a location and a city taken from the
 * device or from a picker screen. onCreate starts a continuous AMap location client and calls
 * initDate2, which fetches the open-city list. The first usable fix, or a place returned by
 * LocationSourceActivity2, sets lat and lng and calls initDate2 again. initDate2 resolves a city
 * name to city_id and calls initDate, which loads pages of points into the list; pull-to-refresh
 * reloads page 1 and load-more fetches the next page. Choosing a point stores its id, opens
 * MainActivity and closes this screen.
 */
package com.dorlaria.suidianda.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.MainActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.ChoiceBranchListAdapter;
import com.dorlaria.suidianda.bean.ChoiceBranchActivityBean2;
import com.dorlaria.suidianda.bean.LocationBean;
import com.dorlaria.suidianda.bean.SwitchBranchActivityBean2;
import com.dorlaria.suidianda.dialog.DialogChoiceAddressHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceBranchActivity extends BaseActivity {

    @BindView(R.id.btn_choice_address)
    LinearLayout btnChoiceAddress;
    @BindView(R.id.btn_dingwei)
    TextView btnDingwei;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycle_view)
    NoScrollRecycleView recycleView;
    @BindView(R.id.refresh_order)
    TwinklingRefreshLayout refreshOrder;
    private ChoiceBranchListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter: initDate replaces it when page is 1 and appends
     * otherwise, and item clicks read the chosen id from it by position.
     */
    private List<ChoiceBranchActivityBean2.DataBean.ListBean> mList = new ArrayList<>();
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;

    @BindView(R.id.tv_dtxz)
    TextView tvDtxz;
    @BindView(R.id.tv_fjfwwd)
    TextView tvFjfwwd;
    @BindView(R.id.tv_dangqian)
    TextView tvDangqian;
    @BindView(R.id.tv_num_wangdian)
    TextView tvNumWangdian;
    @BindView(R.id.tv_qxzfwwd)
    TextView tvQxzfwwd;

    /**
     * Holds at most one live client: initLocation and onDestroy both stop and destroy the old one
     * before replacing it or setting it to null.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Mirrors the stored "dingweimain" preference; false means the permission explanation dialog
     * is shown before locating starts.
     */
    private boolean dingweimain = false;
    /**
     * One-based page number sent by initDate: reset to 1 on refresh and on each new city,
     * incremented on load-more, and stepped back when a later page fails.
     */
    private int page=1;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        SetTranslanteBar();

        // The flag is saved as true just before it is read, so in onCreate the read normally
        // yields true and the else branch starts locating at once; the dialog path is mostly
        // reached again through btn_dingwei.
        SharedPreferenceUtil.SaveData("dingweimain",true);
        dingweimain = SharedPreferenceUtil.getBooleanData("dingweimain");
        StatusBarCompat.setStatusBar(this,false,true);

        // Every way out of this dialog (permission granted, denied, or the cancel button) ends the
        // same way: the flag is saved as true, the dialog is dismissed, consent is passed to AMap,
        // and a new client is built and started, so locating is tried even without permission.
        if (!dingweimain) {
            //创建对话框创建器
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.shenqing_quanxian, null);
            builder.setView(view);
            // Not cancelable, so the dialog only closes through one of its two buttons, and both
            // continue to locating.
            builder.setCancelable(false);
            //创建对话框
            AlertDialog dialog = builder.create();
            dialog.show();
            TextView btn_queding = (TextView) view.findViewById(R.id.btn_queding);
            TextView btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
            btn_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    XXPermissions.with(ChoiceBranchActivity.this)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    SharedPreferenceUtil.SaveData("dingweimain",true);
                                    dialog.dismiss();
                                    // The AMap SDK expects these privacy consent calls before a
                                    // client is constructed, which is why they come before
                                    // initLocation.
                                    AMapLocationClient.updatePrivacyShow(ChoiceBranchActivity.this, true, true);
                                    AMapLocationClient.updatePrivacyAgree(ChoiceBranchActivity.this, true);
                                    initLocation();
                                    locationClient.startLocation();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    SharedPreferenceUtil.SaveData("dingweimain",true);
                                    dialog.dismiss();
                                    AMapLocationClient.updatePrivacyShow(ChoiceBranchActivity.this, true, true);
                                    AMapLocationClient.updatePrivacyAgree(ChoiceBranchActivity.this, true);
                                    initLocation();
                                    locationClient.startLocation();
                                }
                            });
                }
            });
            btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferenceUtil.SaveData("dingweimain",true);
                    dialog.dismiss();
                    AMapLocationClient.updatePrivacyShow(ChoiceBranchActivity.this, true, true);
                    AMapLocationClient.updatePrivacyAgree(ChoiceBranchActivity.this, true);
                    initLocation();
                    locationClient.startLocation();
                }
            });
        } else {
            // Same start sequence as the dialog buttons, run directly when the stored flag is
            // already true.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            initLocation();
            locationClient.startLocation();
        }
        // initViews creates mAdapter and the refresh listeners that initDate's callbacks write to;
        // initDate2(0,"") passes an empty name, so it falls back to the city saved by an earlier
        // fix.
        initViews();
        initDate2(0,"");

    }

    /**
     * Stops and destroys any existing client before building a new one, so repeated relocation
     * never leaves two clients delivering fixes. If construction throws, the error is printed and
     * swallowed and locationClient stays null.
     */
    private void initLocation() {
        try {
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            }
            //初始化client
            locationClient = new AMapLocationClient(mContext);
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds continuous high-accuracy options: a fix every 10000 ms with a reverse-geocoded
     * address, a 30000 ms network timeout and no cached fixes. Because locating is continuous, the
     * listener fires again and again and relies on isfirst to act only once. setLocationProtocol
     * is a static call, so it applies to the class as a whole and not only to mOption.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
//设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//不优先使用GPS
        mOption.setGpsFirst(false);
//设置单次定位请求超时时间为30秒
        mOption.setHttpTimeOut(30000);
//设置定位间隔为10秒
        mOption.setInterval(10000);
//设置返回逆地理地址信息
        mOption.setNeedAddress(true);
//设置为连续定位
        mOption.setOnceLocation(false);
//设置不等待设备wifi刷新
        mOption.setOnceLocationLatest(false);
//设置网络请求的协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
//设置不使用传感器
        mOption.setSensorEnable(false);
//设置开启wifi扫描
        mOption.setWifiScan(true);
//设置不使用缓存定位
        mOption.setLocationCacheEnable(false);
//设置逆地理信息的语言为默认语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    /**
     * city_id, lat and lng are the string request parameters for initDate; they stay "0" until a
     * fix, a picked place or a city match sets them.
     */
    private String city_id="0";
    private String lat="0",lng="0";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, and the method ends here without changing the
        // location.
        if (data == null) {
            return;
        }
        // 125 is the request code that btn_choice_address uses when it starts the picker.
        if(requestCode == 125 && resultCode == RESULT_OK){
            LocationBean bean=(LocationBean) data.getSerializableExtra("data");
            String province=bean.getProvince();
            String city=bean.getCity();
            String town=bean.getTown();
            // Coordinates are turned into strings by concatenation because the request map holds
            // only strings.
            lat=bean.getLat()+"";
            lng=bean.getLng()+"";
            tvAddress.setText(bean.getTitle()+bean.getAddress());
            // Passing the picked city makes initDate2 match that name instead of the stored one.
            // isfirst is left unchanged, so if no usable fix has arrived yet, a later fix will
            // still overwrite this address and these coordinates.
            initDate2(0,city);

        }

    }

    @OnClick({R.id.tv_fjfwwd,R.id.btn_choice_address, R.id.btn_dingwei})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_choice_address:
                // The result comes back to onActivityResult under request code 125.
                startActivityForResult(new Intent(mContext, LocationSourceActivity2.class),125);
                break;
            case R.id.tv_fjfwwd:
                // from=1 makes initDate2 show the city chooser dialog instead of matching a city
                // on its own.
                initDate2(1,"");
                break;
            case R.id.btn_dingwei:
                //重新定位
                isfirst=false;
                String address=tvAddress.getText().toString();
                // Only the exact text "未知" resets the stored flag to false so the permission
                // dialog shows again. The text is then replaced by "未知" with trailing spaces,
                // which no longer equals "未知", so a second click skips the reset unless the text
                // is set back to exactly "未知".
                if("未知".equals(address)){
                    SharedPreferenceUtil.SaveData("dingweimain",false);
                    tvAddress.setText("未知   ");
                }
                // Re-read after the possible reset above; this decides between the dialog path and
                // starting location directly.
                dingweimain = SharedPreferenceUtil.getBooleanData("dingweimain");
                // Same dialog as in onCreate: every button again saves the flag as true and starts
                // a new client.
                if (!dingweimain) {
                    //创建对话框创建器
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog);
                    LayoutInflater inflater = getLayoutInflater();
                    View view2 = inflater.inflate(R.layout.shenqing_quanxian, null);
                    builder.setView(view2);
                    builder.setCancelable(false);
                    //创建对话框
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    TextView btn_queding = (TextView) view2.findViewById(R.id.btn_queding);
                    TextView btn_quxiao = (TextView) view2.findViewById(R.id.btn_quxiao);
                    btn_queding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(ChoiceBranchActivity.this)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            SharedPreferenceUtil.SaveData("dingweimain",true);
                                            dialog.dismiss();
                                            AMapLocationClient.updatePrivacyShow(ChoiceBranchActivity.this, true, true);
                                            AMapLocationClient.updatePrivacyAgree(ChoiceBranchActivity.this, true);
                                            initLocation();
                                            locationClient.startLocation();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            SharedPreferenceUtil.SaveData("dingweimain",true);
                                            dialog.dismiss();
                                            AMapLocationClient.updatePrivacyShow(ChoiceBranchActivity.this, true, true);
                                            AMapLocationClient.updatePrivacyAgree(ChoiceBranchActivity.this, true);
                                            initLocation();
                                            locationClient.startLocation();
                                        }
                                    });
                        }
                    });
                    btn_quxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SharedPreferenceUtil.SaveData("dingweimain",true);
                            dialog.dismiss();
                            AMapLocationClient.updatePrivacyShow(ChoiceBranchActivity.this, true, true);
                            AMapLocationClient.updatePrivacyAgree(ChoiceBranchActivity.this, true);
                            initLocation();
                            locationClient.startLocation();
                        }
                    });
                } else {
                    // The flag was true, so a new client is built and started without asking.
                    AMapLocationClient.updatePrivacyShow(this, true, true);
                    AMapLocationClient.updatePrivacyAgree(this, true);
                    initLocation();
                    locationClient.startLocation();
                }
                break;
        }
    }


    /**
     * Refresh sets page to 1 and load-more increments it before calling initDate; both reuse the
     * current lat, lng and city_id, so paging stays within the city chosen last.
     */
    private void initViews() {
        ProgressLayout progressLayout = new ProgressLayout(mContext);
        progressLayout.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        // Float refresh keeps the list in place while the progress header is shown.
        refreshOrder.setFloatRefresh(true);
        refreshOrder.setHeaderView(progressLayout);
        refreshOrder.setBottomView(new LoadingView(this));
        refreshOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page=1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initDate();
            }
        });

        mAdapter = new ChoiceBranchListAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mAdapter);

        // Selecting a point opens MainActivity, saves "isFirst" as true and stores the point's id
        // under LOGIN_ZITIDIAN, then finishes, so this screen closes once a choice is made. pos
        // indexes mList directly.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                startActivity(new Intent(mContext, MainActivity.class));
                SharedPreferenceUtil.SaveData("isFirst", true);
                SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIDIAN,mList.get(pos).getId());
                finish();
            }
        });
    }

    /**
     * Posts token, lat, lng, city_id and page to pointList and merges the returned points into
     * mList.
     */
    private void initDate() {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("city_id",city_id);
        map.put("page",page+"");
        // Records which page this request asked for, because page may change, through a refresh or
        // another load-more, before the response arrives.
        final int requestedPage = page;
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.pointList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both finish calls run whichever gesture started the request, and the null check
                // skips them if the view is not bound.
                if(refreshOrder!=null) {
                    refreshOrder.finishRefreshing();
                    refreshOrder.finishLoadmore();
                }
                Logger.d("首次进入自提点列表", response.body());
                ChoiceBranchActivityBean2 bean = new Gson().fromJson(response.body(),
                        ChoiceBranchActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Tests the current page field: when it is 1 the list is replaced, otherwise
                    // the new items are appended after the ones already shown.
                    if(page==1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();

                    // The empty view depends on the whole list collected so far, so a later page
                    // with no items leaves the earlier items visible.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else {
                    // Rolls back a failed load-more so the next one asks for the same page again:
                    // if page 2 fails, page returns to 1 and the next load-more requests 2. It is
                    // skipped when page has already moved, for example after a refresh reset it to
                    // 1, and it never drops below 1.
                    if (requestedPage > 1 && page == requestedPage) {
                        page--;
                    }
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(refreshOrder!=null) {
                    refreshOrder.finishRefreshing();
                    refreshOrder.finishLoadmore();
                }
                // Same rollback on a network error as for a failure code from the server.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }



    /**
     * Called on every fix from the continuous client. Only the first successful fix with a
     * non-empty city after isfirst is cleared changes anything: it shows the address, saves the
     * city under LOCATION_CITY, sets lat and lng, and calls initDate2 with that city. Later fixes
     * are ignored until btn_dingwei clears isfirst.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                String result = "";
                // AMap reports a successful fix with error code 0.
                if (loc.getErrorCode() == 0) {
                    result += "定位类型: " + loc.getLocationType() + "\n";
                    result += "经    度    : " + loc.getLongitude() + "\n";
                    result += "纬    度    : " + loc.getLatitude() + "\n";
                    result += "精    度    : " + loc.getAccuracy() + "米" + "\n";
                    result += "提供者    : " + loc.getProvider() + "\n";
                    result += "速    度    : " + loc.getSpeed() + "米/秒" + "\n";
                    result += "角    度    : " + loc.getBearing() + "\n";
                    // 获取当前提供定位服务的卫星个数
                    result += "星    数    : " + loc.getSatellites() + "\n";
                    result += "国    家    : " + loc.getCountry() + "\n";
                    result += "省            : " + loc.getProvince() + "\n";
                    result += "市            : " + loc.getCity() + "\n";
                    result += "城市编码 : " + loc.getCityCode() + "\n";
                    result += "区            : " + loc.getDistrict() + "\n";
                    result += "区域 码   : " + loc.getAdCode() + "\n";
                    result += "地    址    : " + loc.getAddress() + "\n";
                    result += "兴趣点    : " + loc.getPoiName() + "\n";
                    String city=loc.getCity();
                    // The isfirst check stops each 10-second fix from resetting the list and
                    // scrolling back to page 1.
                    if(!TextUtils.isEmpty(city)&&!isfirst) {
                        isfirst=true;
                        tvAddress.setText(loc.getAddress());
                        SharedPreferenceUtil.SaveData(Contans.LOCATION_CITY, loc.getCity());
                        lat=loc.getLatitude()+"";
                        lng=loc.getLongitude()+"";
                        initDate2(0,loc.getCity());
                    }
                } else {
                    result += "错误码:" + loc.getErrorCode() + "\n";
                    result += "错误信息:" + loc.getErrorInfo() + "\n";
                    result += "错误描述:" + loc.getLocationDetail() + "\n";
                }

                loc.getLocationQualityReport().isWifiAble();
                loc.getLocationQualityReport().getGPSSatellites();

                String networkType = "* 网络类型：" + loc.getLocationQualityReport().getNetworkType();
                String networkTime = "* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime();
            } else {
                // A null fix is only logged and changes no state.
                Logger.d("定位", "定位失败，loc is null");
            }
        }
    };
    /**
     * False at start and after btn_dingwei; set to true by the first usable fix.
     */
    private boolean isfirst;



    /**
     * Fetches the open-city list, sending only the token, and replaces mList2 with it. With from 0
     * it resolves a city name (the argument, or else the stored LOCATION_CITY) to a city_id and
     * loads page 1; any other from opens DialogChoiceAddressHint. A failure code only shows the
     * server message and changes nothing.
     */
    private void initDate2(int from,String cityName0) {
        Map<String, String> map = new HashMap();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.pointarealist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("开通城市", response.body());
                SwitchBranchActivityBean2 bean = new Gson().fromJson(response.body(),
                        SwitchBranchActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    mList2.clear();
                    mList2.addAll(bean.getData());
                    if(from==0) {
                        String cityName;
                        // An empty argument, as from onCreate, uses the last city saved by the
                        // location listener.
                        if(TextUtils.isEmpty(cityName0)) {
                            cityName = SharedPreferenceUtil.getStringData(Contans.LOCATION_CITY);
                        }else {
                            cityName=cityName0;
                        }
                        // With no city known at all, the labels show the generic text and city_id
                        // is set to the fixed value "38" before page 1 is loaded.
                        if(TextUtils.isEmpty(cityName)){
                            tvFjfwwd.setText("选择其他城市");
                            tvNumWangdian.setText("0个服务网点");
                            city_id="38";
                            page=1;
                            initDate();
                        }else {
                            if(mList2.size()!=0) {
                                tvFjfwwd.setText("选择其他城市");
                                tvNumWangdian.setText("0个服务网点");
                                // Names are compared with exact equality against the server list.
                                // If nothing matches, the labels fall back to "选择其他城市" and
                                // "0个服务网点", and city_id to "0".
                                city_id = "0";
                                // Linear scan in which the first exact match wins because of the
                                // break. For example, a cityName equal to an entry whose
                                // point_count is 12 sets the label to "12个服务网点" and uses that
                                // entry's city_id.
                                for (int i = 0; i < mList2.size(); i++) {
                                    if (cityName.equals(mList2.get(i).getName())) {
                                        tvFjfwwd.setText(mList2.get(i).getName());
                                        tvNumWangdian.setText(mList2.get(i).getPoint_count() + "个服务网点");
                                        city_id = mList2.get(i).getCity_id();
                                        break;
                                    }
                                }

                                page=1;
                                initDate();
                            }else {
                                tvFjfwwd.setText("选择其他城市");
                                tvNumWangdian.setText("0个服务网点");
                                city_id = "0";
                                page=1;
                                initDate();
                            }
                        }
                    }else {
                        // The callback reads mList2 by position when the user makes a choice, sets
                        // the labels and city_id, and reloads from page 1; lat and lng keep their
                        // current values.
                        new DialogChoiceAddressHint(mContext, mList2, tvFjfwwd, 0, 0, new DialogChoiceAddressHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(int pos) {
                                tvFjfwwd.setText(mList2.get(pos).getName());
                                tvNumWangdian.setText(mList2.get(pos).getPoint_count() + "个服务网点");
                                city_id = mList2.get(pos).getCity_id();
                                page=1;
                                initDate();
                            }
                        });
                    }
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
     * Open-city list from the last successful initDate2, used for name matching and as the
     * dialog's contents.
     */
    private List<SwitchBranchActivityBean2.DataBean> mList2 = new ArrayList<>();

    @Override
    public int setBaseView() {
        // Layout that BaseActivity uses for this screen.
        return R.layout.activity_choice_branch;
    }

    @Override
    public String setTitleText() {
        // No title text is given for this screen.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the client before super.onDestroy, so no further fixes reach the
        // listener after the views are gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

}
