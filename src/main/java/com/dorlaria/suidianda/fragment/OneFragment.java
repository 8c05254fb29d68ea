/*
 * Runs the app's home screen. It posts the saved login token and pickup point id to the index
 * endpoint, then fills three goods lists and the point's header (name, address, photo, phone,
 * coordinates, collect state and the user's score). onCreateView binds the views, and
 * onViewCreated builds the adapters before the first load, because the response callback notifies
 * those adapters. Each adapter holds one of the list fields by reference, so reloads clear and
 * refill those same lists. A reload happens when the view is created, when the fragment is
 * un-hidden, and when the updateOneFragment key is posted on LiveEventBus. Taps open other
 * screens, check login first where needed, start sharing, call the point, or hand its coordinates
 * to a map app.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsDesActivity;
import com.dorlaria.suidianda.activity.PaihangbangActivity;
import com.dorlaria.suidianda.activity.PingtaiTuijianActivity;
import com.dorlaria.suidianda.activity.PointsMallActivity;
import com.dorlaria.suidianda.activity.SearchGoodsActivity;
import com.dorlaria.suidianda.activity.SwitchBranchActivity;
import com.dorlaria.suidianda.adapter.ChoicenessGoodsListAdapter;
import com.dorlaria.suidianda.adapter.PaihangbangListAdapter;
import com.dorlaria.suidianda.adapter.TuijianGoodsListAdapter;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.dialog.DialogGuigeHint;
import com.dorlaria.suidianda.dialog.DialogShaixuanMapHint;
import com.dorlaria.suidianda.dialog.DialogShareHint;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.GpsUtils;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home page fragment. The point details kept in phone, lat, lng and collect_id come only from the
 * last successful index response, and the tap handlers read them from there.
 */
public class OneFragment extends Fragment {


    @BindView(R.id.recycle_view_paihang)
    NoScrollRecycleView recycleViewPaihang;
    @BindView(R.id.recycleView_tuijian)
    RecyclerView recycleViewTuijian;
    @BindView(R.id.recycle_goods)
    NoScrollRecycleView recycleGoods;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.pic_shop)
    RoundImageView picShop;
    @BindView(R.id.btn_collect)
    TextView btnCollect;
    @BindView(R.id.tv_address_wangdian)
    TextView tvAddressWangdian;
    @BindView(R.id.btn_phone)
    TextView btnPhone;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.btn_tv_choice)
    TextView btnTvChoice;
    @BindView(R.id.tv_paihangbang)
    TextView tvPaihangbang;
    @BindView(R.id.btn_phb_all)
    LinearLayout btnPhbAll;
    @BindView(R.id.tv_pphw)
    TextView tvPphw;
    @BindView(R.id.btn_pp_all)
    TextView btnPpAll;
    @BindView(R.id.tv_jfsc)
    TextView tvJfsc;
    @BindView(R.id.btn_LL_jifenshangcheng)
    LinearLayout btnLLJifenshangcheng;
    @BindView(R.id.tv_jxsp)
    TextView tvJxsp;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btn_ll_search)
    LinearLayout btnLlSearch;
    @BindView(R.id.btn_ll_pinpaihaowu)
    LinearLayout btnLlPinpaihaowu;
    @BindView(R.id.ll_top)
    View llTop;
    /**
     * Set in onAttach and again in onCreateView, and set to null in onDestroyView. Network
     * callbacks test it for null to tell that the view is gone and to skip UI work.
     */
    private Context mContext;
    private static final String TAG = "OneFragment";
    private Unbinder unbinder;
    private PaihangbangListAdapter mAdapter2;
    private TuijianGoodsListAdapter mAdapterTui;
    private ChoicenessGoodsListAdapter mAdapter;
    private int index = 0;
    private int index2 = 1;
    /**
     * Copied from pointinfo on each successful index response. They stay null until the first one
     * arrives, so a tap before then passes null on to callPhone, and the address tap returns
     * early.
     */
    private String phone, lat, lng;
    /**
     * Point id sent as collect_id by initCollect. Like the fields above, it stays null until an
     * index response has been handled.
     */
    private String collect_id;
    @BindView(R.id.iv_jifen)
    ImageView ivJifen;


    private boolean isShow = true;
    /**
     * Ranking users. This list, mList3 and mlistTui are the same instances the three adapters were
     * built with, so they are changed in place and never reassigned.
     */
    private List<OneFragmentBean.DataBean.UserlistBean> mList = new ArrayList<>();
    private List<OneFragmentBean.DataBean.BrandgoodsBean> mList2 = new ArrayList<>();
    private List<OneFragmentBean.DataBean.SelectedgoodBean> mList3 = new ArrayList<>();
    private List<OneFragmentBean.DataBean.RecommendgoodsBean> mlistTui = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one, container, false);
        // Binding before returning lets onViewCreated use the view fields. The Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, inflate);
        mContext = getContext();
        return inflate;
    }

    /**
     * With show/hide transactions onViewCreated does not run again, so the screen reloads each
     * time it becomes visible. This picks up any change made while hidden to the stored token or
     * point id.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initDate();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the top bar only once the page has scrolled down. For example, scrollY 41 gives 41
        // - 40 = 1 > 0 and the bar is VISIBLE, while scrollY 40 gives 0 and the bar is GONE.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY - 40 > 0) {
                    llTop.setVisibility(View.VISIBLE);
                } else {
                    llTop.setVisibility(View.GONE);
                }

            }
        });
        // The typeface is loaded from the app's assets by its exact file name each time the view
        // is created. createFromAsset fails if that asset is missing. The same Typeface is applied
        // to the four section titles below.
        Typeface mType = Typeface.createFromAsset(getActivity().getAssets(), "方正正大黑简体.TTF");
        tvPaihangbang.setTypeface(mType);
        tvPphw.setTypeface(mType);
        tvJfsc.setTypeface(mType);
        tvJxsp.setTypeface(mType);
        // Adapters must exist before initDate runs, because its success callback calls
        // notifyDataSetChanged on all of them.
        initViews();

        initDate();
        // The observer follows the fragment view's lifecycle, so it goes with the view it was
        // registered for. initCollect posts this key so the collect icon is redrawn from fresh
        // server data.
        LiveEventBus.get().with("updateOneFragment", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initDate();
            }
        });



    }

    /**
     * Builds the three adapters over the list fields and sets their layouts. Each click handler
     * reads the tapped item back from the same list by the adapter position it receives.
     */
    private void initViews() {


        mAdapterTui = new TuijianGoodsListAdapter(mlistTui, mContext);
        // The recommended goods scroll sideways in a single row.
        LinearLayoutManager mLLmanagers = new LinearLayoutManager(mContext);
        mLLmanagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewTuijian.setLayoutManager(mLLmanagers);
        recycleViewTuijian.setAdapter(mAdapterTui);
        // ll_item opens the goods detail screen with the item id as the "id" extra. btn_iv_jia
        // checks login, then fetches the item's spec list.
        mAdapterTui.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {

                    case R.id.ll_item:
                        startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", mlistTui.get(position).getId()));
                        break;
                    case R.id.btn_iv_jia:
                        // An empty stored token counts as logged out. The user is sent to login
                        // with a message, and no request is made.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(mContext, "请先登录，再进行操作");
                            return;
                        }
                        // Only id, title, cover image and type are passed. The spec dialog opened
                        // by getGuige gets everything else from the server response.
                        getGuige(mlistTui.get(position).getId(), mlistTui.get(position).getTitle(), mlistTui.get(position).getCover_image(), mlistTui.get(position).getType());

                        break;
                }
            }
        });

        // The selected goods use a vertical NoScrollRecycleView inside the NestedScrollView. Its
        // tv_add_card button follows the same login check and spec fetch as the recommended strip.
        mAdapter = new ChoicenessGoodsListAdapter(mList3, mContext);
        recycleGoods.setLayoutManager(new LinearLayoutManager(mContext));
        recycleGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {

                    case R.id.ll_item:
                        startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", mList3.get(position).getId()));
                        break;
                    case R.id.tv_add_card:

                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                            return;
                        }
                        getGuige(mList3.get(position).getId(), mList3.get(position).getTitle(), mList3.get(position).getCover_image(), mList3.get(position).getType());
                        break;
                }
            }
        });

        // Ranking list of users.
        mAdapter2 = new PaihangbangListAdapter(mList, mContext);
        recycleViewPaihang.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleViewPaihang.setAdapter(mAdapter2);
        // The position is ignored. Tapping any ranking row opens the full ranking screen, as the
        // "view all" button does.
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, PaihangbangActivity.class));
            }
        });


    }

    /**
     * mContext is set here and again when the view is made, and cleared in onDestroyView. The
     * adapters and click handlers read it through this field.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Clearing mContext lets any callback still in flight see null and return before touching
     * views. unbind then drops the bound view references. A later onCreateView binds again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext = null;
        unbinder.unbind();
    }


    /**
     * ButterKnife sends taps on every listed id to this method. Only the points mall and collect
     * cases need a non-empty login token, and both send the user to login without it.
     */
    @OnClick({R.id.btn_phone, R.id.btn_share, R.id.btn_tv_choice, R.id.btn_phb_all, R.id.btn_pp_all, R.id.btn_collect, R.id.btn_ll_search, R.id.btn_LL_jifenshangcheng, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ll_search:
                startActivity(new Intent(mContext, SearchGoodsActivity.class));
                break;
            case R.id.btn_pp_all:
                startActivity(new Intent(mContext, PingtaiTuijianActivity.class));
                break;
            case R.id.btn_phb_all:
                startActivity(new Intent(mContext, PaihangbangActivity.class));
                break;
            case R.id.btn_LL_jifenshangcheng:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                    return;
                }
                startActivity(new Intent(mContext, PointsMallActivity.class));
                break;
            // Collect goes through the server rather than flipping the icon here. initCollect
            // posts an event after success, which reloads the index, which redraws the icon from
            // is_collected.
            case R.id.btn_collect:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                    return;
                }
                initCollect();
                break;
            // phone is the point's mobile from the last index response, or null before one has
            // arrived.
            case R.id.btn_phone:
                UtilBox.callPhone(getActivity(), phone);
                break;
            case R.id.btn_share:

                // The share dialog reports which button was pressed. Only btn_weixn and
                // btn_pengyouquan are handled, and any other id does nothing.
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new web media object, with the logo thumbnail, a fixed title and a
                        // single space as description, is built on every dialog click. It is built
                        // before the platform is chosen, because both share cases use it.
                        UMImage thumb = new UMImage(getActivity(), R.mipmap.logo);
                        UMWeb web = new UMWeb("https://developer.umeng.com/docs/128606/detail/193879");
                        web.setTitle("随点达");//标题
                        web.setThumb(thumb);  //缩略图
                        web.setDescription(" ");//描述

                        switch (v.getId()) {
                            // Plain WEIXIN share. It runs only when the WEIXIN client is
                            // installed, and otherwise shows a toast asking the user to install
                            // it.
                            case R.id.btn_weixn:
                                //微信
                                if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                    new ShareAction(getActivity())
                                            .withMedia(web)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .setCallback(new UMShareListener() {
                                                // The four share callbacks are empty, so start,
                                                // success, error and cancel all leave the screen as
                                                // it is.
                                                @Override
                                                public void onStart(SHARE_MEDIA share_media) {

                                                }

                                                @Override
                                                public void onResult(SHARE_MEDIA share_media) {

                                                }

                                                @Override
                                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                                }

                                                @Override
                                                public void onCancel(SHARE_MEDIA share_media) {

                                                }
                                            })
                                            .share();
                                } else {
                                    ToastUtils.showToast("请先安装微信客户端");
                                }
                                break;
                            // This uses the WEIXIN_CIRCLE platform, but the install check above it
                            // still tests SHARE_MEDIA.WEIXIN, since both targets need the same
                            // client.
                            case R.id.btn_pengyouquan:
                                //朋友圈
                                if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                    new ShareAction(getActivity())
                                            .withMedia(web)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(new UMShareListener() {
                                                @Override
                                                public void onStart(SHARE_MEDIA share_media) {

                                                }

                                                @Override
                                                public void onResult(SHARE_MEDIA share_media) {

                                                }

                                                @Override
                                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                                }

                                                @Override
                                                public void onCancel(SHARE_MEDIA share_media) {

                                                }
                                            })
                                            .share();
                                } else {
                                    ToastUtils.showToast("请先安装微信客户端");
                                }
                                break;

                        }


                    }
                });
                break;
            case R.id.btn_tv_choice:
                startActivity(new Intent(mContext, SwitchBranchActivity.class));
                break;

            case R.id.tv_address:
                // Coordinates are the point's lat and lng strings from the last index response,
                // parsed as doubles. The destination name is whatever text tvAddress currently
                // shows. Before an index response has brought them there is nowhere to go.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) break;
                // Map dialog. Each button checks whether one map app is installed by package name,
                // and if so hands it the point's coordinates and the address text. Otherwise it
                // opens that app's store page through a market: URI.
                new DialogShaixuanMapHint(mContext, new DialogShaixuanMapHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_baidu:
                                //百度
                                if (GpsUtils.isAvilible(mContext, "com.baidu.BaiduMap")) { //传入指定应用包名
                                    // Double.parseDouble throws NumberFormatException if lat or
                                    // lng is not numeric text. The empty check above only rules
                                    // out null and "".
                                    GpsUtils.gotoBaiduMap(mContext, Double.parseDouble(lat), Double.parseDouble(lng), tvAddress.getText().toString());
                                } else {//未安装
                                    //未安装百度地图，启动应用市场去下载百度地图
                                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                                    // ACTION_VIEW on a market: URI is left to whatever store app
                                    // on the device handles that scheme.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                break;
                            // Same pattern as the first button, for another map app, identified
                            // only by the package name below.
                            case R.id.btn_gaode:
                                //高德
                                if (GpsUtils.isAvilible(mContext, "com.autonavi.minimap")) { //传入指定应用包名
                                    GpsUtils.gotoGaodeMap(mContext, Double.parseDouble(lat), Double.parseDouble(lng), tvAddress.getText().toString());
                                } else {//未安装
                                    //未安装高德地图，启动应用市场去下载高德地图
                                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                break;
                            // Same pattern again, for a third map app package.
                            case R.id.btn_tengxun:
                                //腾讯
                                if (GpsUtils.isAvilible(mContext, "com.tencent.map")) { //传入指定应用包名
                                    GpsUtils.gotoTengxunMap(mContext, Double.parseDouble(lat), Double.parseDouble(lng), tvAddress.getText().toString());
                                } else {//未安装
                                    //未安装腾讯地图，启动应用市场去下载腾讯地图
                                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Loads the home page. A code equal to Contans.LOGIN_CODE1 refreshes every list and the point
     * header. Any other code shows the server's msg, and a network failure shows the generic error
     * string. It is called from onViewCreated, onHiddenChanged and the updateOneFragment observer.
     */
    private void initDate() {
        Map<String, String> mMap = new HashMap<>();
        // The token is sent even when empty, so a logged-out user still gets the page. The point
        // id comes from the same preferences, under LOGIN_ZITIDIAN.
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        mMap.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));

        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.indexindex, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页", response.body());
                // Both the success and failure cases go through the same bean: the code is read
                // first, and data is only read when the code matches LOGIN_CODE1.
                OneFragmentBean mBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // The view may have been destroyed while the request was out. This return
                    // skips the list updates and the getResources calls below, which need an
                    // attached fragment.
                    if (mContext == null) return;
                    // Clear-then-addAll keeps each adapter's list instance. Assigning a new list
                    // here would leave the adapter showing the old one.
                    mList3.clear();
                    mList3.addAll(mBean.getData().getSelectedgood());
                    mAdapter.notifyDataSetChanged();
                    mlistTui.clear();
                    mlistTui.addAll(mBean.getData().getRecommendgoods());
                    mAdapterTui.notifyDataSetChanged();
                    // The brand goods list is refilled like the others. The notify that follows is
                    // for the ranking adapter, which reads mList.
                    mList2.clear();
                    mList2.addAll(mBean.getData().getBrandgoods());
                    mList.clear();
                    mList.addAll(mBean.getData().getUserlist());
                    mAdapter2.notifyDataSetChanged();
                    tvAddressWangdian.setText(mBean.getData().getPointinfo().getPointname());
                    // The string "1" shows the shoucang2 icon. Any other value, including null,
                    // shows shoucangaa.
                    if ("1".equals(mBean.getData().getPointinfo().getIs_collected())) {
                        // setCompoundDrawables draws using the drawable's own bounds. Without
                        // setBounds they would be empty and no icon would appear.
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucang2);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        btnCollect.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucangaa);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        btnCollect.setCompoundDrawables(drawable, null, null, null);
                    }

                    // Kept for later taps: phone for the call button, id for collect, and lat/lng
                    // for the map dialog.
                    phone = mBean.getData().getPointinfo().getMobile();
                    collect_id = mBean.getData().getPointinfo().getId();
                    lat = mBean.getData().getPointinfo().getLat();
                    lng = mBean.getData().getPointinfo().getLng();
                    tvAddress.setText(mBean.getData().getPointinfo().getAddress());
                    // The point's avatar URL is loaded into the round image through the app's
                    // Glide helper.
                    GlideUtil.ShowImage(mContext, mBean.getData().getPointinfo().getAvatar(), picShop);
                    // The score is shown as the returned value followed by a fixed suffix, so a
                    // score of 120 shows as 120 and then that suffix.
                    tvJifen.setText(mBean.getData().getUser_score() + "积分");
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // getResources needs the fragment to be attached, so the toast is skipped once
                // onDestroyView has cleared mContext.
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Sends the collect request for the current point. LOGIN_CODE1 triggers a reload through the
     * event bus, LOGIN_CODE4 passes the message to UtilBox.anewLogin, and any other code shows the
     * message as a toast.
     */
    private void initCollect() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // collect_id is whatever the last index response set. It is null if the page has not
        // loaded yet.
        mMap.put("collect_id", collect_id);
        // The request always sends type "1" with collect_id.
        mMap.put("type", "1");
        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.collect, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏操作", response.body());
                OneFragmentBean mBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {

                    // The posted value is ignored. Only the key matters, because the observer in
                    // onViewCreated reloads the whole page when it fires.
                    LiveEventBus.get().with("updateOneFragment").post("");
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    // LOGIN_CODE4 is handled apart from other codes: the server message goes to
                    // UtilBox.anewLogin instead of a toast.
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Adds a chosen SKU and quantity for the current point to the cart, all as strings. Success
     * shows a toast and posts updateCarNum and updateFourFragment so other screens can refresh. It
     * changes no list here.
     */
    private void addCart(String good_ids, String good_spu_sku_id, String number) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        mMap.put("goods_id", good_ids);
        mMap.put("goods_sku_id", good_spu_sku_id);
        mMap.put("num", number);
        mMap.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.addCart, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean mBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                // The response is parsed as OneFragmentBean only to read code and msg.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    ToastUtils.showToast("加入购物车成功");
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
    /**
     * Adds the recommended item at the given position with only its goods id and the point id, and
     * no sku or num. On success it updates that item's cart_num in place and redraws the strip.
     */
    private void addCart2(int position) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        mMap.put("goods_id", mlistTui.get(position).getId());
        mMap.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.addCart, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());
                OneFragmentBean mBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // The new count is whatever ArithmeticUtils.add returns for the current
                    // cart_num string, "1" and 0. It is written back into the same list item the
                    // adapter displays.
                    mlistTui.get(position).setCart_num(ArithmeticUtils.add(mlistTui.get(position).getCart_num(), "1", 0));
                    mAdapterTui.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Removes one unit of the selected item at the given position. Only the token and goods id are
     * sent. On success the local cart_num is updated through ArithmeticUtils.sub, and the same two
     * events as addCart are posted.
     */
    private void delCart(int position) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        mMap.put("goods_id", mList3.get(position).getId());
        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.delCart, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());
                OneFragmentBean mBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    mList3.get(position).setCart_num(ArithmeticUtils.sub(mList3.get(position).getCart_num(), "1", 0));
                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Same as delCart but for the recommended strip: it reads the goods id from mlistTui and
     * updates that list and its adapter.
     */
    private void delCart2(int position) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        mMap.put("goods_id", mlistTui.get(position).getId());
        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.delCart, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());
                OneFragmentBean mBean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // cart_num is replaced with the result of ArithmeticUtils.sub on the current
                    // value, "1" and 0, and then the strip redraws.
                    mlistTui.get(position).setCart_num(ArithmeticUtils.sub(mlistTui.get(position).getCart_num(), "1", 0));
                    mAdapterTui.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * Fetches the spec list for one goods id, parsed as OneFragmentBean3. On LOGIN_CODE1 it opens
     * DialogGuigeHint with the passed item details and the returned data. Other codes follow the
     * same LOGIN_CODE4 or toast rule as the cart calls.
     */
    private void getGuige(String id, String goodName, String goodPic, String goodType) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        mMap.put("goods_id", id);
        Logger.d("map", mMap.toString());
        OkgoUtils.upJson(MyUrl.goodsSpuList, mMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取规格列表", response.body());
                OneFragmentBean3 mBean = new Gson().fromJson(response.body(), OneFragmentBean3.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {

                    // The listener given to the dialog is empty, so whatever the dialog reports
                    // back through it changes nothing on this screen.
                    new DialogGuigeHint(mContext, "0", id, goodName, goodPic, goodType, mBean.getData(), new DialogGuigeHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String string) {

                        }
                    });

                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


}
