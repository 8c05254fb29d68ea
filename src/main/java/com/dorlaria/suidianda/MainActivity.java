/*
 * Hosts a five-tab main screen whose tabs are fragments stacked in one container, switched by
 * hiding all of them and showing the chosen one while the bottom bar's icons and text colours are
 * redrawn to match. onCreate binds views, restores or creates the first tab, asks the server
 * whether the third tab is visible, starts repeating location updates and checks for an app
 * update. It also starts the push SDK and registers its ID with the server. A cart badge is
 * refreshed on creation, on every tab switch and on an event-bus message. Location polling stops
 * in onPause and restarts in onResume.
 */
package com.dorlaria.suidianda;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.bean.MainActivityBean;
import com.dorlaria.suidianda.bean.OneFragmentBean2;
import com.dorlaria.suidianda.bean.UpdateVersion;
import com.dorlaria.suidianda.fragment.FiveFragment2B;
import com.dorlaria.suidianda.fragment.FourFragment;
import com.dorlaria.suidianda.fragment.OneFragment2B;
import com.dorlaria.suidianda.fragment.ThreeFragment;
import com.dorlaria.suidianda.fragment.TwoFragment;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UpVersion;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity {
    /**
     * These bound views are null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.btn_ly1)
    LinearLayout btnLy1;
    @BindView(R.id.btn_ly2)
    LinearLayout btnLy2;
    @BindView(R.id.btn_ly3)
    LinearLayout btnLy3;
    @BindView(R.id.btn_ly4)
    RelativeLayout btnLy4;
    @BindView(R.id.btn_ly5)
    LinearLayout btnLy5;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_top)
    FrameLayout llTop;
    /**
     * Cart badge filled by initCarNum: hidden when the server count is "0", otherwise showing the
     * count text.
     */
    @BindView(R.id.tv_num_card)
    TextView tvNumCard;

    /**
     * One field per tab. Each stays null until the tab is first shown, or until onCreate finds a
     * fragment restored under its tag ("one" to "five"). showFragment and hideFragments treat null
     * as "not yet added".
     */
    OneFragment2B oneFragment;
    TwoFragment twoFragment;
    ThreeFragment threeFragment;
    FourFragment fourFragment;
    FiveFragment2B fiveFragment;

    /**
     * Created by initLocation, then started, stopped and destroyed by onResume, onPause and
     * onDestroy; onDestroy sets it back to null.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Mirrors the shared preference of the same name that decides whether the location permission
     * dialog is shown; every path out of that dialog stores true.
     */
    private boolean dingweimain = false;

    /**
     * Receives each fix from the location client, about every 10 s per getDefaultOption. The
     * readable report it builds is only logged; the saves on success are what other code can use.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");

                    // On a successful fix, the coordinates and the province, city and district are
                    // saved as strings. Prefixing "" turns numbers into text, e.g. latitude 31.23
                    // becomes "31.23", and turns a null name into the text "null".
                    SharedPreferenceUtil.SaveData(Contans.LOCATION_LATITUDE, "" + loc.getLatitude());
                    SharedPreferenceUtil.SaveData(Contans.LOCATION_LONGITUDE, "" + loc.getLongitude());
                    SharedPreferenceUtil.SaveData(Contans.LOCATION_PROVICEN, "" + loc.getProvince());
                    SharedPreferenceUtil.SaveData(Contans.LOCATION_CITY, "" + loc.getCity());
                    SharedPreferenceUtil.SaveData(Contans.LOCATION_QU, "" + loc.getDistrict());
                    // The application-wide region names are updated only when the city is
                    // non-empty. A fix without an address therefore keeps the last names there,
                    // while the preferences above are still overwritten.
                    if (!TextUtils.isEmpty(loc.getCity())) {
                        MyApplication.getApp().setProvicen("" + loc.getProvince());
                        MyApplication.getApp().setCityName("" + loc.getCity());
                        MyApplication.getApp().setQu("" + loc.getDistrict());
                    }
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                // The quality report is appended on both success and failure, so every logged
                // result carries the Wi-Fi, satellite and network details.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + loc.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");

                //解析定位结果，
                Logger.d("定位", sb.toString());
            } else {
                Logger.d("定位", "定位失败，loc is null");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before goPage, since showText and resetTextView write to the bound
        // image and text views.
        ButterKnife.bind(this);
        // After the activity is recreated, the fragment manager already holds the tab fragments
        // under these tags. Picking them up here lets showFragment show them instead of adding
        // second copies into the same container; a tab not yet created comes back null.
        oneFragment = (OneFragment2B) getSupportFragmentManager().findFragmentByTag("one");
        twoFragment = (TwoFragment) getSupportFragmentManager().findFragmentByTag("two");
        threeFragment = (ThreeFragment) getSupportFragmentManager().findFragmentByTag("three");
        fourFragment = (FourFragment) getSupportFragmentManager().findFragmentByTag("four");
        fiveFragment = (FiveFragment2B) getSupportFragmentManager().findFragmentByTag("five");
        SetTranslanteBar();
        // Opens tab 0 first, which also fires a cart count request through showFragment.
        goPage(0);

        // Asks the server whether the third tab is shown; the answer arrives asynchronously, so
        // visibility may change after the screen first appears.
        initShow();

        SharedPreferenceUtil.SaveData("dingweimain", true);
        dingweimain = SharedPreferenceUtil.getBooleanData("dingweimain");
        // The dialog asks for fine and coarse location. Granting, denying and the cancel button
        // all end the same way: store the flag, close the dialog, set the location library's
        // privacy flags, build and start the location client, then check for updates.
        if (!dingweimain) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.Theme_AppCompat_Dialog);
            View view = getLayoutInflater().inflate(R.layout.shenqing_quanxian, null);
            dialogBuilder.setView(view);
            dialogBuilder.setCancelable(false);
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
            TextView btnOk = view.findViewById(R.id.btn_queding);
            TextView btnCancel = view.findViewById(R.id.btn_quxiao);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XXPermissions.with(MainActivity.this)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    SharedPreferenceUtil.SaveData("dingweimain", true);
                                    dialog.dismiss();
                                    // The privacy flags are set before initLocation builds the
                                    // client; keep this order when changing the sequence.
                                    AMapLocationClient.updatePrivacyShow(MainActivity.this, true, true);
                                    AMapLocationClient.updatePrivacyAgree(MainActivity.this, true);
                                    //初始化定位
                                    initLocation();
                                    locationClient.startLocation();
                                    initVersion();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    SharedPreferenceUtil.SaveData("dingweimain", true);
                                    dialog.dismiss();
                                    AMapLocationClient.updatePrivacyShow(MainActivity.this, true, true);
                                    AMapLocationClient.updatePrivacyAgree(MainActivity.this, true);
                                    //初始化定位
                                    initLocation();
                                    locationClient.startLocation();
                                    initVersion();
                                }
                            });
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferenceUtil.SaveData("dingweimain", true);
                    dialog.dismiss();
                    AMapLocationClient.updatePrivacyShow(MainActivity.this, true, true);
                    AMapLocationClient.updatePrivacyAgree(MainActivity.this, true);
                    //初始化定位
                    initLocation();
                    locationClient.startLocation();
                    initVersion();
                }
            });
        } else {
            // The same start-up sequence as the dialog buttons, run directly when the flag is
            // already set.
            AMapLocationClient.updatePrivacyShow(MainActivity.this, true, true);
            AMapLocationClient.updatePrivacyAgree(MainActivity.this, true);
            //初始化定位
            initLocation();
            locationClient.startLocation();
            initVersion();
        }

        //推送
        JPushInterface.setDebugMode(true);
        // Push SDK setup: debug logging was switched on just above, waking is disabled here, and
        // collection authorisation is set to true before init is called.
        JCoreInterface.setWakeEnable(MainActivity.this, false);
        JCollectionAuth.setAuth(MainActivity.this, true);
        JPushInterface.init(this);


        // First cart count fetch; it returns at once when no login token is stored.
        initCarNum();

        // Other screens post to "updateCarNum" to refresh the badge; the observer is registered
        // with this activity as its lifecycle owner.
        LiveEventBus.get().with("updateCarNum", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initCarNum();
            }
        });

        // The message carries the tab index as text, e.g. "3" opens the fourth tab.
        // Integer.parseInt throws on non-numeric text, and goPage ignores numbers outside 0 to 4.
        LiveEventBus.get().with("updateGoMian", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                int page = Integer.parseInt(s);
                goPage(page);
            }
        });

        // Re-sends the push registration ID; loginApp does nothing until a login token is stored.
        LiveEventBus.get().with("updateMainActivity2", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                loginApp();//绑定JPUSH REGID
            }
        });


        loginApp();//绑定JPUSH REGID
    }

    /**
     * Builds the location client with the options from getDefaultOption and attaches
     * locationListener. A failure in the constructor is only printed.
     */
    private void initLocation() {
//初始化client
        try {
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
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // With high-accuracy mode, addresses on and onceLocation false, the client keeps reporting
        // every 10000 ms (10 s) until stopped, and network requests time out after 30000 ms.
        // setLocationProtocol is called on the class rather than on mOption, so it is not tied to
        // this option object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(10000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }



    /**
     * Sends the installed version code to the update endpoint. When the response code equals
     * LOGIN_CODE1 and is_update is 1, UpVersion opens a dialog with the download URL, the change
     * text and the enforce value. With the success code and is_update 0, nothing is shown; any
     * other code shows the server's message as a toast.
     */
    private void initVersion() {
        Map<String, String> map = new HashMap<>();
        map.put("version", UtilBox.getVersionCode(mContext));
        Logger.d("map", map.toString());

        OkgoUtils.upJson(MyUrl.checkUpdate, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("版本检测", response.body());

                Gson gson = new Gson();
                UpdateVersion bean = gson.fromJson(response.body(), UpdateVersion.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    String downloadurl = bean.getData().getDownloadurl();
                    String tishi = bean.getData().getContent();
                    int enforce = bean.getData().getEnforce();
                    if (1 == bean.getData().getIs_update()) {//1存在更新
                        new UpVersion(MainActivity.this, downloadurl, tishi, enforce).openDailog();
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows the generic error string.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Only indexes 0 to 4 are handled; any other index changes nothing. Every tab passes the same
     * first status-bar flag, and only tab 4 passes false as the third argument. The fragment and
     * the bar highlight are then switched together.
     */
    private void goPage(int index) {
        switch (index) {
            case 0:
                StatusBarCompat.setStatusBar(MainActivity.this, false, true);
                showFragment(0);
                showText(0);
                break;
            case 1:
                StatusBarCompat.setStatusBar(MainActivity.this, false, true);
                showFragment(1);
                showText(1);
                break;
            case 2:
                StatusBarCompat.setStatusBar(MainActivity.this, false, true);
                showFragment(2);
                showText(2);
                break;
            case 3:
                StatusBarCompat.setStatusBar(MainActivity.this, false, true);
                showFragment(3);
                showText(3);
                break;
            case 4:
                StatusBarCompat.setStatusBar(MainActivity.this, false, false);
                showFragment(4);
                showText(4);
                break;
        }
    }

    /**
     * Resets all five tabs to the inactive look, then gives the selected one its active icon and
     * themeColor text. Tab 2 gets the same icon in both states, so only its text colour changes.
     */
    private void showText(int index) {
        switch (index) {
            case 0:
                resetTextView();
                img1.setImageResource(R.mipmap.shouyea);
                tv1.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 1:
                resetTextView();
                img2.setImageResource(R.mipmap.fenleia);
                tv2.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 2:
                resetTextView();
                img3.setImageResource(R.mipmap.fuwu);
                tv3.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 3:
                resetTextView();
                img4.setImageResource(R.mipmap.gouwuchea);
                tv4.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 4:
                resetTextView();
                img5.setImageResource(R.mipmap.wodea);
                tv5.setTextColor(getResources().getColor(R.color.themeColor));
                break;
        }
    }

    /**
     * color44 and the plain icons form the inactive look; showText relies on this resetting every
     * tab before it highlights one.
     */
    private void resetTextView() {
        int color = getResources().getColor(R.color.color44);
        img1.setImageResource(R.mipmap.shouye);
        tv1.setTextColor(color);
        img2.setImageResource(R.mipmap.fenlei);
        tv2.setTextColor(color);
        img3.setImageResource(R.mipmap.fuwu);
        tv3.setTextColor(color);
        img4.setImageResource(R.mipmap.gouwuche);
        tv4.setTextColor(color);
        img5.setImageResource(R.mipmap.wode);
        tv5.setTextColor(color);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    /**
     * All existing tab fragments are hidden in the same transaction. The chosen one is then shown,
     * or, when its field is null, created and added to ll_top under its tag. Each tab is therefore
     * added once and stays alive while hidden. The cart badge is refreshed after each switch.
     */
    private void showFragment(int ii) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(mFragmentTransaction);
        switch (ii) {
            case 0:
                if (oneFragment != null) {
                    mFragmentTransaction.show(oneFragment);
                } else {
                    oneFragment = new OneFragment2B();
                    mFragmentTransaction.add(R.id.ll_top, oneFragment, "one");
                }
                break;
            case 1:
                if (twoFragment != null) {
                    mFragmentTransaction.show(twoFragment);
                } else {
                    twoFragment = new TwoFragment();
                    mFragmentTransaction.add(R.id.ll_top, twoFragment, "two");
                }
                break;
            case 2:
                if (threeFragment != null) {
                    mFragmentTransaction.show(threeFragment);
                } else {
                    threeFragment = new ThreeFragment();
                    mFragmentTransaction.add(R.id.ll_top, threeFragment, "three");
                }
                break;
            case 3:
                if (fourFragment != null) {
                    mFragmentTransaction.show(fourFragment);
                } else {
                    fourFragment = new FourFragment();
                    mFragmentTransaction.add(R.id.ll_top, fourFragment, "four");
                }
                break;
            case 4:
                if (fiveFragment != null) {
                    mFragmentTransaction.show(fiveFragment);
                } else {
                    fiveFragment = new FiveFragment2B();
                    mFragmentTransaction.add(R.id.ll_top, fiveFragment, "five");
                }
                break;
        }
        // commit schedules the transaction; it is not applied synchronously.
        mFragmentTransaction.commit();

        initCarNum();
    }

    /**
     * 隐藏所有 fragment
     */
    public void hideFragments(FragmentTransaction mFragmentTransaction) {
        // Only fragments already created are hidden; a null field means that tab was never added.
        if (oneFragment != null) {
            mFragmentTransaction.hide(oneFragment);
        }
        if (twoFragment != null) {
            mFragmentTransaction.hide(twoFragment);
        }
        if (threeFragment != null) {
            mFragmentTransaction.hide(threeFragment);
        }
        if (fourFragment != null) {
            mFragmentTransaction.hide(fourFragment);
        }
        if (fiveFragment != null) {
            mFragmentTransaction.hide(fiveFragment);
        }
    }

    /**
     * img3 is listed apart from btn_ly3 and opens the same tab; initShow hides and shows both
     * together. Tabs 3 and 4 open only when a login token is stored; otherwise UtilBox.goLogin is
     * called with a prompt.
     */
    @OnClick({R.id.btn_ly1, R.id.btn_ly2, R.id.btn_ly3, R.id.btn_ly4, R.id.btn_ly5, R.id.img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ly1:
                goPage(0);
                break;
            case R.id.btn_ly2:
                goPage(1);
                break;
            case R.id.btn_ly3:
                goPage(2);
                break;
            case R.id.img3:
                goPage(2);
                break;
            case R.id.btn_ly4:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录");
                } else {
                    goPage(3);
                }
                break;
            case R.id.btn_ly5:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录");
                } else {
                    goPage(4);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is destroyed and its reference dropped after the base class has
        // finished its own teardown.
        super.onDestroy();

        //销毁定位客户端，同时销毁本地定位服务。
        locationClient.onDestroy();
        locationClient = null;
    }

    @Override
    protected void onPause() {
        // Location updates run only between onResume and onPause, so the 10 s polling pauses
        // whenever the activity leaves the foreground.
        super.onPause();
        //直接关闭发起定位服务
        locationClient.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开启定位
        locationClient.startLocation();
    }

    /**
     * 上次点击时间
     */
    private long exitTime = 0;

    /**
     * 拦截返回键，两秒内连按两次退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // exitTime starts at 0, so the first Back always shows the hint. Example: Back at
                // t=10000 ms stores 10000. Another press at 11500 gives 1500, not over 2000, so
                // the activity finishes and the process exits. A press at 12500 instead gives 2500
                // and only repeats the hint.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                    // System.exit(0) ends the whole process after finish(), not just this screen.
                    System.exit(0);
                }
                // Back is always consumed here; other keys go to the base class.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the map's keys are logged. Without a stored token no request is made and the badge
     * keeps its current state.
     */
    private void initCarNum() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());

        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN)))
            return;

        OkgoUtils.upJson(MyUrl.cartnum, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取购物车总数量", response.body());
                Gson gson = new Gson();
                OneFragmentBean2 bean = gson.fromJson(response.body(), OneFragmentBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The count arrives as text: "0" hides the badge, and anything else, e.g.
                    // "12", is shown as is. LOGIN_CODE4 sends the user to log in again with the
                    // server's message; other codes show that message as a toast.
                    if ("0".equals(bean.getData())) {
                        tvNumCard.setVisibility(View.GONE);
                    } else {
                        tvNumCard.setVisibility(View.VISIBLE);
                        tvNumCard.setText(bean.getData());
                    }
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
     * Without a stored token nothing is sent. Otherwise the token and the push registration ID are
     * posted to addRegid, and the result is only logged. Called at the end of onCreate and on each
     * "updateMainActivity2" message.
     */
    private void loginApp() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN)))
            return;
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("regid", JPushInterface.getRegistrationID(this));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.addRegid, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("极光绑定", response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Posts an empty body to isShow. Example: with the installed and server versions both "5" and
     * isShow "0", the third tab and img3 are hidden; with the server at "6", both are shown
     * whatever isShow says. Other response codes and network errors leave visibility unchanged.
     */
    private void initShow() {
        Map<String, String> map = new HashMap<>();

        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.isShow, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("是否展示", response.body());
                Gson gson = new Gson();

                MainActivityBean bean = gson.fromJson(response.body(), MainActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // 仅当服务端版本与当前版本一致时，按 isShow 决定是否显示服务入口
                    if (UtilBox.getVersionCode(MainActivity.this).equals(bean.getData().getVersion())) {
                        if ("1".equals(bean.getData().getIsShow())) {
                            btnLy3.setVisibility(View.VISIBLE);
                            img3.setVisibility(View.VISIBLE);
                        } else {
                            btnLy3.setVisibility(View.GONE);
                            img3.setVisibility(View.GONE);
                        }
                    } else {
                        btnLy3.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

}
