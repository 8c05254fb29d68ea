/*
 * Shows a paged ranking list filtered by province, city or district, driven by a pull-to-refresh
 * layout. Region ids come from a server lookup by name. The names come either from values already
 * held by MyApplication or from a first location fix, and initDate resolves them; the province
 * result starts the first ranking request. The three tab buttons set selectIndex and copy the
 * located ids (the *_id2 fields) into the request ids, while a picker built from the area tree
 * fetched by initDate2 lets the user choose another region at the current level. initRrankinglist
 * tags each request with a sequence number so only the latest response updates the list, and a
 * failed load-more rolls the page counter back.
 */
package com.dorlaria.suidianda.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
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
import com.dorlaria.suidianda.MyApplication;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.PaihangbangAdapter;
import com.dorlaria.suidianda.bean.PaihangbangActivityBean2;
import com.dorlaria.suidianda.bean.PaihangbangActivityBean3;
import com.dorlaria.suidianda.bean.PaihangbangActivityBean4;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 */
public class PaihangbangActivity extends BaseActivity {

    /**
     * Made visible after a successful load that leaves the list empty, hidden otherwise.
     */
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    /**
     * Shows the name of the region currently filtered on; tapping it opens the region picker.
     */
    @BindView(R.id.tv_sheng)
    TextView tvSheng;

    @Override
    public int setBaseView() {
        return R.layout.activity_paihangbang;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_sheng_paihang)
    TextView btnShengPaihang;
    @BindView(R.id.btn_shi_paihang)
    TextView btnShiPaihang;
    @BindView(R.id.btn_qu_paihang)
    TextView btnQuPaihang;
    @BindView(R.id.tv_dang_sheng)
    TextView tvDangSheng;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private PaihangbangAdapter mAdapter;
    /**
     * Rows of the ranking: a page 1 response replaces its contents, later pages append, and the
     * adapter built from it is then notified.
     */
    private List<PaihangbangActivityBean2.DataBean> mList = new ArrayList<>();
    /**
     * One-based page of the next request: reset to 1 by refresh, tab and picker, incremented by
     * load-more, and stepped back by finishFailedLoad when a later page fails.
     */
    private int page = 1;
    /**
     * Incremented by every ranking request; callbacks compare their captured value against it to
     * drop responses that are no longer the latest.
     */
    private int rankingSeq;

    /**
     * Also decides how many picker columns unitPicker shows and which ids a picker selection fills
     * in.
     */
    private int selectIndex = 1;  //1省份   2城市    3区县
    /**
     * Ids sent with each ranking request; "0" is the value the code uses for a level that is not
     * selected.
     */
    private String province_id = "0";
    private String city_id = "0";
    private String district_id = "0";
    /**
     * Ids resolved from the located names by initDate; the tab clicks copy them back into the
     * request ids, so switching tabs discards a picker choice.
     */
    private String province_id2 = "0";
    private String city_id2 = "0";
    private String district_id2 = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initViews or any use of the annotated view fields.
        ButterKnife.bind(this);
        SetTranslanteBar();
        StatusBarCompat.setStatusBar(this, false, true);
        tvDangSheng.setTypeface(mTypeface);
        initViews();
        // Fetches the area tree up front so the picker has data by the time the region name is
        // tapped.
        initDate2();
        String provicen = MyApplication.getApp().getProvicen();
        // With no cached province, location permissions are requested and a fix is awaited;
        // otherwise the cached names are resolved to ids straight away.
        if (TextUtils.isEmpty(provicen)) {
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION).permission(Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The privacy flags are set before initLocation creates the client, and
                    // startLocation relies on the locationClient that initLocation assigns.
                    AMapLocationClient.updatePrivacyShow(PaihangbangActivity.this, true, true);
                    AMapLocationClient.updatePrivacyAgree(PaihangbangActivity.this, true);
                    initLocation();
                    locationClient.startLocation();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    AMapLocationClient.updatePrivacyShow(PaihangbangActivity.this, true, true);
                    AMapLocationClient.updatePrivacyAgree(PaihangbangActivity.this, true);
                    initLocation();
                    locationClient.startLocation();
                }
            });
        } else {
            // The three lookups run in parallel; only the province result (index 1) starts a
            // ranking request, so the first list is at province level, matching the initial
            // selectIndex of 1.
            tvSheng.setText(provicen);
            initDate(provicen, 1);
            initDate(MyApplication.getApp().getCityName(), 2);
            initDate(MyApplication.getApp().getQu(), 3);
        }
    }

    private void initViews() {
        // A theme-coloured progress header is used for pull-down and a LoadingView footer for
        // load-more.
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to page 1 so the response replaces the list instead of appending.
                page = 1;
                initRrankinglist();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; if it fails, finishFailedLoad steps it
                // back so the same page is requested again.
                page++;
                initRrankinglist();
            }
        });

        mAdapter = new PaihangbangAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_qu_paihang, R.id.btn_sheng_paihang, R.id.btn_shi_paihang, R.id.tv_sheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_qu_paihang:
                // Restores the located province, city and district.
                selectIndex = 3;
                province_id = province_id2;
                city_id = city_id2;
                district_id = district_id2;

                // The selected tab gets color22 text on bg_white_corner_30; the other two get
                // white text on bg_white_corner_tou_30. The same pattern repeats in each tab case.
                btnShengPaihang.setTextColor(getResources().getColor(R.color.white));
                btnShengPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnShiPaihang.setTextColor(getResources().getColor(R.color.white));
                btnShiPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnQuPaihang.setTextColor(getResources().getColor(R.color.color22));
                btnQuPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                tvDangSheng.setText("当前区");
                // The label comes from the located district name in MyApplication, not from any
                // earlier picker choice.
                tvSheng.setText(MyApplication.getApp().getQu());
                page = 1;
                initRrankinglist();
                break;
            case R.id.btn_sheng_paihang:
                selectIndex = 1;
                province_id = province_id2;
                // Province level keeps only the located province id and clears the lower levels to
                // "0".
                city_id = "0";
                district_id = "0";

                btnShengPaihang.setTextColor(getResources().getColor(R.color.color22));
                btnShengPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnShiPaihang.setTextColor(getResources().getColor(R.color.white));
                btnShiPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnQuPaihang.setTextColor(getResources().getColor(R.color.white));
                btnQuPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                tvDangSheng.setText("当前省份");
                tvSheng.setText(MyApplication.getApp().getProvicen());
                page = 1;
                initRrankinglist();
                break;
            case R.id.btn_shi_paihang:
                // Restores the located province and city and clears the district.
                selectIndex = 2;
                province_id = province_id2;
                city_id = city_id2;
                district_id = "0";

                btnShengPaihang.setTextColor(getResources().getColor(R.color.white));
                btnShengPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                btnShiPaihang.setTextColor(getResources().getColor(R.color.color22));
                btnShiPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_30));
                btnQuPaihang.setTextColor(getResources().getColor(R.color.white));
                btnQuPaihang.setBackground(getResources().getDrawable(R.drawable.bg_white_corner_tou_30));
                tvDangSheng.setText("当前市");
                tvSheng.setText(MyApplication.getApp().getCityName());
                page = 1;
                initRrankinglist();
                break;
            case R.id.tv_sheng:
                // If the area tree has not arrived yet, whether because it is still loading or the
                // request failed, tapping fetches it again instead of opening an empty picker; a
                // later tap then opens it.
                if (options1Items.size() == 0) {
                    initDate2();
                } else {
                    unitPicker();
                }
                break;
        }
    }

    /**
     * 获取省市区的id
     */
    private void initDate(String name, int index) {
        // Posts the region name with its level as type (1 province, 2 city, 3 district). On a
        // success code, it stores the returned id in the matching *_id2 field; any other code
        // shows the server message. For example, initDate(city, 2) sets only city_id2 and sends no
        // ranking request.
        Map<String, String> maps = new HashMap<>();
        maps.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        maps.put("city_name", name);
        maps.put("type", index + "");
        Logger.d("map", maps.toString());
        OkgoUtils.upJson(MyUrl.getCityid, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取省市区", response.body());
                // The body is parsed with Gson, and getData() is read for the id on success.
                PaihangbangActivityBean4 bean = new Gson().fromJson(response.body(), PaihangbangActivityBean4.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    switch (index) {
                        case 1:
                            // Only the province result also sets the working id and loads the
                            // list; the city and district ids wait until their tab is tapped.
                            province_id2 = bean.getData().getCity_id();
                            province_id = bean.getData().getCity_id();
                            initRrankinglist();
                            break;
                        case 2:
                            city_id2 = bean.getData().getCity_id();
                            break;
                        case 3:
                            district_id2 = bean.getData().getCity_id();
                            break;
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
     * 获取省市区串
     */
    private void initDate2() {
        // Fetches the whole province, city and district tree and hands a successful response to
        // initJsonData to fill the picker lists.
        Map<String, String> maps = new HashMap<>();
        maps.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", maps.toString());
        OkgoUtils.upJson(MyUrl.arealistnew, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取省市区2", response.body());
                PaihangbangActivityBean3 bean = new Gson().fromJson(response.body(), PaihangbangActivityBean3.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    initJsonData(bean);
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
     * Provinces for the first picker column; options2Items and options3Items are indexed in
     * parallel with it.
     */
    private ArrayList<PaihangbangActivityBean3.DataBean> options1Items = new ArrayList<>();
    /**
     * Entry i holds the cities of province i.
     */
    private ArrayList<ArrayList<PaihangbangActivityBean3.DataBean.CitylistBean>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the districts of city j in province i, so picker positions index these
     * lists directly.
     */
    private ArrayList<ArrayList<ArrayList<PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean>>> options3Items = new ArrayList<>();

    /**
     * 初始化 省市区 数据
     */
    private void initJsonData(PaihangbangActivityBean3 bean) {
        // The lists are replaced, so a repeated response does not duplicate entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // The provinces are taken as returned; the loop below builds one city row and one district
        // row for each of them, in the same order.
        options1Items.addAll(bean.getData());

        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<PaihangbangActivityBean3.DataBean.CitylistBean> city = new ArrayList<>();
            ArrayList<ArrayList<PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean>> area = new ArrayList<>();
            // A province without cities gets one placeholder city with an empty name and id "0",
            // so its row in options2Items is never empty and position 0 is valid.
            if (options1Items.get(i).getCitylist() == null || options1Items.get(i).getCitylist().size() == 0) {
                PaihangbangActivityBean3.DataBean.CitylistBean dataBean = new PaihangbangActivityBean3.DataBean.CitylistBean();
                dataBean.setName("");
                dataBean.setId("0");
                ArrayList<PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean> dataBeans = new ArrayList<>();
                PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean dataBean2 = new PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean();
                dataBeans.add(dataBean2);
                dataBean.setTownlist(dataBeans);
                city.add(dataBean);
            } else {
                // Each city is copied with only its name and id; its districts are collected
                // separately into area so the picker gets them as a third list.
                for (int c = 0; c < options1Items.get(i).getCitylist().size(); c++) {
                    PaihangbangActivityBean3.DataBean.CitylistBean dataBean = new PaihangbangActivityBean3.DataBean.CitylistBean();
                    String citylistName = options1Items.get(i).getCitylist().get(c).getName();
                    String citylistId = options1Items.get(i).getCitylist().get(c).getId();
                    dataBean.setName(citylistName);
                    dataBean.setId(citylistId);
                    city.add(dataBean);

                    ArrayList<PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean> cityAreaList = new ArrayList<>();
                    if (options1Items.get(i).getCitylist().get(c).getTownlist() != null && options1Items.get(i).getCitylist().get(c).getTownlist().size() != 0) {
                        for (int k = 0; k < options1Items.get(i).getCitylist().get(c).getTownlist().size(); k++) {
                            String cityAreaName = options1Items.get(i).getCitylist().get(c).getTownlist().get(k).getName();
                            String cityAreaId = options1Items.get(i).getCitylist().get(c).getTownlist().get(k).getId();
                            PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean dataBean2 = new PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean();
                            dataBean2.setId(cityAreaId);
                            dataBean2.setName(cityAreaName);
                            cityAreaList.add(dataBean2);
                        }
                    } else {
                        // A city with no districts gets one placeholder with an empty name and id
                        // "0", so choosing it at district level sends district_id "0".
                        PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean dataBean2 = new PaihangbangActivityBean3.DataBean.CitylistBean.TownlistBean();
                        dataBean2.setName("");
                        dataBean2.setId("0");
                        cityAreaList.add(dataBean2);
                    }
                    // Added once per city, so area's index matches the city index c.
                    area.add(cityAreaList);
                }
            }
            // Both rows are added once per province, keeping their outer index equal to the
            // province index in options1Items.
            options2Items.add(city);
            options3Items.add(area);
        }
    }

    private void unitPicker() {
        // A new picker is built on each tap. The selection sets the ids down to the current level,
        // clears the levels below to "0", shows the chosen name and reloads from page 1.
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (selectIndex) { //1省份   2城市    3区县
                    case 1:
                        // Example: with selectIndex 2, options1 = 3 and options2 = 1, province_id
                        // becomes the fourth province's id, city_id becomes the id of that
                        // province's second city, and district_id is "0".
                        province_id = options1Items.get(options1).getId();
                        city_id = "0";
                        district_id = "0";
                        tvSheng.setText(options1Items.get(options1).getName());
                        break;
                    case 2:
                        province_id = options1Items.get(options1).getId();
                        city_id = options2Items.get(options1).get(options2).getId();
                        district_id = "0";
                        tvSheng.setText(options2Items.get(options1).get(options2).getName());
                        break;
                    case 3:
                        province_id = options1Items.get(options1).getId();
                        city_id = options2Items.get(options1).get(options2).getId();
                        district_id = options3Items.get(options1).get(options2).get(options3).getId();
                        tvSheng.setText(options3Items.get(options1).get(options2).get(options3).getName());
                        break;
                }
                page = 1;
                initRrankinglist();
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))//取消按钮文字颜色
                .build();

        // The column count follows the level: province only, province and city, or all three.
        switch (selectIndex) { //1省份   2城市    3区县
            case 1:
                build.setPicker(options1Items, null, null);
                break;
            case 2:
                build.setPicker(options1Items, options2Items, null);
                break;
            case 3:
                build.setPicker(options1Items, options2Items, options3Items);
                break;
        }
        build.show();
    }

    /**
     * 获取平台排行榜
     */
    private void initRrankinglist() {
        // Each call takes a new sequence number, so a response that arrives after a newer request
        // (say a tab tapped while a page was loading) is ignored. The page is captured because the
        // field can change before the response arrives.
        final int seq = ++rankingSeq;
        final int reqPage = page;
        Map<String, String> maps = new HashMap<>();
        maps.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        maps.put("province_id", province_id);
        maps.put("city_id", city_id);
        maps.put("district_id", district_id);
        maps.put("page", page + "");
        Logger.d("map", maps.toString());
        OkgoUtils.upJson(MyUrl.rankinglist, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("排行榜", response.body());
                // The staleness check comes before parsing, so an outdated response neither
                // touches the list nor stops the refresh indicators; the newer request does that.
                if (seq != rankingSeq) return;
                PaihangbangActivityBean2 bean = new Gson().fromJson(response.body(), PaihangbangActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // Uses the captured page, not the field, to decide between replacing and
                    // appending.
                    if (reqPage == 1) mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // Both indicators are finished because the same handler serves pull-down
                    // refresh and load-more.
                    if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                    }

                    // The empty view depends on the whole list, so an empty later page leaves it
                    // hidden while earlier rows remain.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtils.showToast(bean.getMsg());
                    // A non-success code is treated like a network error for paging.
                    finishFailedLoad(reqPage);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stale errors are ignored too, so they cannot roll back a page counter that a
                // newer request now owns.
                if (seq != rankingSeq) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                finishFailedLoad(reqPage);
            }
        });
    }


    /**
     * For a failed page above 1, the counter goes back to the last loaded page. For example, a
     * load-more for page 3 fails, page becomes 2, and the next load-more asks for 3 again. A
     * failed page 1 leaves page at 1. Both indicators stop in every case.
     */
    private void finishFailedLoad(int reqPage) {
        if (reqPage > 1) page = reqPage - 1;
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the continuous updates and releases the client before the activity is torn down;
        // nulling it lets a repeated call skip this block.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Set on the first fix that has a city name, so the repeating updates resolve region ids only
     * once per activity.
     */
    private boolean isfirst;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Receives every fix from the continuous client. Only the first successful fix with a city
     * changes state; the rest are just formatted.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // The listener can receive null, which is only logged.
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");

                    // On the first usable fix, the names are cached in MyApplication so later
                    // visits skip location and the tab clicks can show them, and then the three
                    // ids are resolved.
                    if (!TextUtils.isEmpty(location.getCity()) && !isfirst) {
                        isfirst = true;
                        // Concatenating with "" turns a null from the location into the text
                        // "null" rather than storing null.
                        MyApplication.getApp().setProvicen(location.getProvince() + "");
                        MyApplication.getApp().setCityName(location.getCity() + "");
                        MyApplication.getApp().setQu(location.getDistrict() + "");
                        tvSheng.setText(location.getProvince());
                        // The province comes from the fix directly, while the city and district
                        // names are read back from MyApplication, where they were just stored.
                        initDate(location.getProvince(), 1);
                        initDate(MyApplication.getApp().getCityName(), 2);
                        initDate(MyApplication.getApp().getQu(), 3);
                    }
                } else {
                    //定位失败
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }

                //解析定位结果，
                String result = sb.toString();

                location.getLocationQualityReport().isWifiAble();        //wifi开关是否打开
                location.getLocationQualityReport().getGPSSatellites();  //gps卫星数
                String st4 = "* 网络类型：" + location.getLocationQualityReport().getNetworkType();
                String st5 = "* 网络耗时：" + location.getLocationQualityReport().getNetUseTime();
            } else {
                Logger.d("定位", "定位失败，loc is null");
            }
        }
    };

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // Creates the client with the default options and the shared listener; any exception is
        // printed and not rethrown.
        try {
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
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds the options that fix the behaviour the listener depends on: high-accuracy,
        // continuous location every 2000 ms, address lookup, and no cached fixes.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        // Address information is needed because the listener reads the province, city and district
        // names.
        mOption.setNeedAddress(true);//可选，是否需要地址信息，默认为true
        // Continuous mode keeps delivering fixes until onDestroy stops the client; isfirst keeps
        // only the first one from triggering lookups.
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This is a static setter, so it applies at class level rather than to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

}
