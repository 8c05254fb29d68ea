/*
 * Drives a home tab that loads a pickup point's storefront from one index request. It shows a
 * chosen-goods list, a horizontal recommended list, two pairs of rotating brand slots, and the
 * point's name, address, avatar and collect state. initDate posts the stored token and point id;
 * its success callback refills five lists, updates the header, and starts, once per instance, a
 * Handler loop whose messages 0 and 1 take turns advancing the slot pairs every 3000 ms. Taps
 * arrive through ButterKnife's onClick and the adapters' listeners, and open activities, share,
 * map or option dialogs, a collect request, or a status check before a product's detail page.
 * mContext is the shared liveness flag: image callbacks, the index success path and every error
 * callback return early when it is null. A successful collect posts "updateOneFragment", which
 * this fragment observes to reload the index; being shown again after a hide reloads it too.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.dorlaria.suidianda.activity.PingtaiTuijianActivity;
import com.dorlaria.suidianda.activity.PointsMallActivity;
import com.dorlaria.suidianda.activity.SearchGoodsActivity;
import com.dorlaria.suidianda.activity.SwitchBranchActivity;
import com.dorlaria.suidianda.activity.center.RechargeActionActivity;
import com.dorlaria.suidianda.adapter.ChoicenessGoodsListAdapter;
import com.dorlaria.suidianda.adapter.PaihangbangListAdapter;
import com.dorlaria.suidianda.adapter.TuijianGoodsListAdapter2B;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.bean.RechargeHistoryListActivityBean2;
import com.dorlaria.suidianda.dialog.DialogGuigeHint;
import com.dorlaria.suidianda.dialog.DialogOneFragmentHint;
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
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageSwitcher24;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneFragment2B extends Fragment {
    private static final String TAG = "OneFragment";
    /**
     * ButterKnife fills every field below from the view passed to ButterKnife.bind in
     * onCreateView. The fields are valid only between that call and unbinder.unbind() in
     * onDestroyView, which is why the async callbacks check mContext before touching any of them.
     */
    @BindView(R.id.btn_phone)
    TextView btnPhone;
    @BindView(R.id.btn_collect)
    TextView btnCollect;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.pic_shop)
    RoundImageView picShop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_tv_choice)
    TextView btnTvChoice;
    @BindView(R.id.tv_address_wangdian)
    TextView tvAddressWangdian;
    @BindView(R.id.btn_chongzhihaoli)
    ImageView btnChongzhihaoli;
    @BindView(R.id.btn_jifenshangcheng)
    ImageView btnJifenshangcheng;
    @BindView(R.id.recycle_goods)
    NoScrollRecycleView recycleGoods;
    @BindView(R.id.tv_pphw)
    ImageView tvPphw;
    @BindView(R.id.btn_pp_all)
    LinearLayout btnPpAll;
    /**
     * ivHaowu1 and ivHaowu2, with tvHaowu1 and tvHaowu2, form the slot pair fed from mList2.
     * ivDapai1 and ivDapai2, with their text views, form the pair fed from mList22. In each pair,
     * slot 1 shows even list positions and slot 2 shows odd ones, so the two slots never show the
     * same item at once.
     */
    @BindView(R.id.iv_haowu_1)
    RoundImageSwitcher24 ivHaowu1;
    @BindView(R.id.iv_dapai_1)
    RoundImageSwitcher24 ivDapai1;
    @BindView(R.id.tv_haowu_1)
    TextView tvHaowu1;
    @BindView(R.id.tv_dapai_1)
    TextView tvDapai1;
    @BindView(R.id.iv_haowu_2)
    RoundImageSwitcher24 ivHaowu2;
    @BindView(R.id.iv_dapai_2)
    RoundImageSwitcher24 ivDapai2;
    @BindView(R.id.tv_haowu_2)
    TextView tvHaowu2;
    @BindView(R.id.tv_dapai_2)
    TextView tvDapai2;
    @BindView(R.id.btn_ll_pinpaihaowu)
    LinearLayout btnLlPinpaihaowu;
    @BindView(R.id.btn_ll_search)
    LinearLayout btnLlSearch;
    @BindView(R.id.recycleView_tuijian)
    RecyclerView recycleViewTuijian;
    @BindView(R.id.btn_ll_search1)
    LinearLayout btnLlSearch1;
    /**
     * llTop is the compact bar shown only after the scroll view passes 40 pixels; the listener set
     * in onViewCreated switches it.
     */
    @BindView(R.id.ll_top)
    View llTop;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ll_view_top_title)
    LinearLayout llViewTopTitle;
    @BindView(R.id.view_line_left_10)
    View viewLineLeft10;
    @BindView(R.id.view_line_right_10)
    View viewLineRight10;
    @BindView(R.id.view_line_zhan_left_5)
    View viewLineZhanLeft5;
    @BindView(R.id.view_line_zhan_right_5)
    View viewLineZhanRight5;
    @BindView(R.id.view_line10_zhan)
    View viewLine10Zhan;
    /**
     * llItemTuijian wraps both brand slot pairs. initDate hides it unless mList2 and mList22 each
     * hold two or more items.
     */
    @BindView(R.id.ll_item_tuijian)
    LinearLayout llItemTuijian;
    @BindView(R.id.tv_jxsp)
    TextView tvJxsp;
    /**
     * initDate shows ivNoData when the chosen-goods list comes back empty and hides it otherwise.
     */
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Context handed to the adapters, dialogs, GlideUtil and activity intents. It is null from
     * onDestroyView until the next onCreateView, and the callbacks read that as "no view".
     */
    private Context mContext;
    private Unbinder unbinder;
    /**
     * The last index response whose code matched Contans.LOGIN_CODE1. It stays null until one
     * arrives; the option dialog receives it as is, and both share actions take the invite link
     * from it.
     */
    private OneFragmentBean beans;
    /**
     * Each successful index response fills these from the point info: phone for the call button,
     * collect_id for initCollect, and lat and lng as strings that the map dialog parses into
     * doubles. All four are null before the first load.
     */
    private String phone, collect_id, lat, lng;
    /**
     * Rotation cursors. index and index2 walk mList2 for slots 1 and 2; index21 and index22 walk
     * mList22. The even cursors start at 0 and the odd ones at 1, which matches the items 0 and 1
     * that initDate shows first.
     */
    private int index = 0;
    private int index2 = 1;
    private int index21 = 0;
    private int index22 = 1;
    /**
     * Guards the single start of the rotation loop in initDate. Nothing in this class sets it back
     * to true, so each fragment instance starts at most one chain of messages.
     */
    private boolean isShow = true;

    /**
     * mList3 and mlistTui go to their adapters by reference in initViews. They are therefore
     * cleared and refilled in place, never reassigned, so that notifyDataSetChanged sees the new
     * items. mList2 and mList22 are read by the Handler on each tick.
     */
    private List<OneFragmentBean.DataBean.UserlistBean> mList = new ArrayList<>();
    private List<OneFragmentBean.DataBean.BrandgoodsBean> mList2 = new ArrayList<>();
    private List<OneFragmentBean.DataBean.BrandsalegoodsBean> mList22 = new ArrayList<>();
    private List<OneFragmentBean.DataBean.SelectedgoodBean> mList3 = new ArrayList<>();
    private List<OneFragmentBean.DataBean.RecommendgoodsBean> mlistTui = new ArrayList<>();
    private ChoicenessGoodsListAdapter mAdapter;
    private PaihangbangListAdapter mAdapter2;
    private TuijianGoodsListAdapter2B mAdapterTui;

    /**
     * Handler bound to the looper of the thread that builds the fragment, running the slot
     * rotation as a ping-pong. Message 0 advances slot 1 of both pairs and queues message 1 three
     * seconds later; message 1 advances slot 2 and queues message 0. Only the mList2 branches
     * queue the next message, so the chain keeps going while mList2 holds more than one item and
     * ends on the first tick that finds one or none.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // With one item or none, this branch does nothing for mList2 and no message 1
                    // is queued, so the chain stops here.
                    if (mList2.size() > 1) {
                        // Slot one steps through even positions, two at a time, because the second
                        // slot covers the odd ones. With 5 items, index goes 0, then 2, then 4,
                        // then past the end, where it is reset to 0 before the image is loaded.
                        index = index + 2;
                        if (index >= mList2.size()) {
                            index = 0;
                        }
                        // The next message is queued before the mContext test and the image
                        // request, so the alternation with message 1 does not depend on the load
                        // succeeding.
                        mHandler.sendEmptyMessageDelayed(1, 3000);

                        // mContext is cleared in onDestroyView, so this skips the Glide call once
                        // the views are unbound, and each image that arrives after that is dropped.
                        // Queued messages run until onDestroy removes them.
                        if (mContext != null) {

                            // Glide loads into an anonymous SimpleTarget rather than straight into
                            // a view, so the drawable reaches the callback and the code there
                            // decides what to show.
                            Glide.with(getActivity()).load(mList2.get(index % mList2.size()).getCover_image())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            // If the view was destroyed while the image loaded,
                                            // the bound fields are already released, so the
                                            // callback stops here.
                                            if (mContext == null) return;
                                            // The loaded drawable is cast to BitmapDrawable and
                                            // its bitmap is wrapped in a new BitmapDrawable before
                                            // the switcher receives it.
                                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                            ivHaowu1.setImageDrawable(new BitmapDrawable(bitmap));
                                            // The price is read through index when the image
                                            // arrives, not when it was requested, so it reflects
                                            // the cursor's value at that moment.
                                            tvHaowu1.setText("¥ " + mList2.get(index % mList2.size()).getNow_price());

                                        }
                                    });

                        }
                    }
                    // Same even-position walk for mList22 in slot 1 of the second pair, but this
                    // branch queues nothing. With 4 items, index21 goes 0, 2, then 4 reaches the
                    // size and resets it to 0.
                    if (mList22.size() > 1) {
                        index21 = index21 + 2;
                        if (index21 >= mList22.size()) {
                            index21 = 0;
                        }


                        if (mContext != null) {

                            // The request targets ivDapai1 through the callback below, mirroring
                            // the mList2 branch above.
                            Glide.with(getActivity()).load(mList22.get(index21 % mList22.size()).getCover_image())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            if (mContext == null) return;
                                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                            ivDapai1.setImageDrawable(new BitmapDrawable(bitmap));
                                            tvDapai1.setText("¥ " + mList22.get(index21 % mList22.size()).getNow_price());

                                        }
                                    });

                        }
                    }
                    break;
                case 1:
                    // Slot 2 walks the odd positions: index2 starts at 1 and resets to 1, not 0,
                    // so it never lands on an even item. With 3 items, 1 + 2 = 3 reaches the size
                    // and resets to 1, so slot 2 stays on item 1 while slot 1 alternates between 0
                    // and 2.
                    if (mList2.size() > 1) {
                        index2 = index2 + 2;
                        if (index2 >= mList2.size()) {
                            index2 = 1;
                        }
                        // Queuing message 0 closes the loop. The 3000 ms delay matches message 1's
                        // delay and the first start in initDate, so every slot changes every six
                        // seconds.
                        mHandler.sendEmptyMessageDelayed(0, 3000);
                        if (mContext != null) {

                            Glide.with(getActivity()).load(mList2.get(index2 % mList2.size()).getCover_image())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            if (mContext == null) return;
                                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                            ivHaowu2.setImageDrawable(new BitmapDrawable(bitmap));
                                            tvHaowu2.setText("¥ " + mList2.get(index2 % mList2.size()).getNow_price());

                                        }
                                    });

                        }
                    }
                    // Odd-position walk for slot 2 of mList22's pair. With 5 items, index22 goes
                    // 1, 3, then 5 reaches the size and resets it to 1.
                    if (mList22.size() > 1) {
                        index22 = index22 + 2;
                        if (index22 >= mList22.size()) {
                            index22 = 1;
                        }

                        if (mContext != null) {

                            Glide.with(getActivity()).load(mList22.get(index22 % mList22.size()).getCover_image())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            if (mContext == null) return;
                                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                            ivDapai2.setImageDrawable(new BitmapDrawable(bitmap));
                                            tvDapai2.setText("¥ " + mList22.get(index22 % mList22.size()).getNow_price());

                                        }
                                    });
                        }

                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_one_2b without attaching it to the container; the fragment manager
        // adds the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one_2b, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a hide/show transaction makes this fragment visible again, the whole index is
        // fetched anew instead of reusing beans.
        if (!hidden) {
            initDate();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in the unscrolled look, passing the same flags as the listener's lower branch.
        StatusBarCompat.setStatusBar(getActivity(), false, false);
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Beyond 40 pixels of vertical scroll, the compact bar llTop appears, the gradient
                // and search backgrounds are removed, and the 10-wide side lines give way to the
                // 5-wide ones. At 40 or less the full header returns. For example, scrollY 41
                // gives 1 > 0 and takes the first branch; scrollY 40 gives 0 and takes the else
                // branch. Both branches reapply every view on each scroll step instead of tracking
                // the previous state.
                if (scrollY - 40 > 0) {
                    StatusBarCompat.setStatusBar(getActivity(), false, true);
                    llTop.setVisibility(View.VISIBLE);
                    viewLine10Zhan.setVisibility(View.GONE);
                    llViewTopTitle.setBackground(null);
                    btnLlSearch1.setBackground(null);
                    viewLineLeft10.setVisibility(View.GONE);
                    viewLineRight10.setVisibility(View.GONE);
                    viewLine10Zhan.setVisibility(View.GONE);
                    viewLine10Zhan.setVisibility(View.GONE);
                    viewLineZhanLeft5.setVisibility(View.VISIBLE);
                    viewLineZhanRight5.setVisibility(View.VISIBLE);
                } else {
                    StatusBarCompat.setStatusBar(getActivity(), false, false);
                    llTop.setVisibility(View.GONE);
                    viewLine10Zhan.setVisibility(View.VISIBLE);
                    // getResources() needs the fragment to be attached, which holds while its view
                    // is scrolling.
                    llViewTopTitle.setBackground(getResources().getDrawable(R.drawable.background_gradient_one_top));
                    btnLlSearch1.setBackground(getResources().getDrawable(R.drawable.bg_f4_cor10));
                    viewLineLeft10.setVisibility(View.VISIBLE);
                    viewLineRight10.setVisibility(View.VISIBLE);
                    viewLine10Zhan.setVisibility(View.VISIBLE);
                    viewLine10Zhan.setVisibility(View.VISIBLE);
                    viewLineZhanLeft5.setVisibility(View.GONE);
                    viewLineZhanRight5.setVisibility(View.GONE);
                }

            }
        });
        // The typeface comes from the app's assets by file name and is applied only to the heading
        // tvJxsp.
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "方正正大黑简体.TTF");
        tvJxsp.setTypeface(typeFace);
        // initViews must run before initDate, because the index success callback calls
        // notifyDataSetChanged on the adapters that initViews creates.
        initViews();
        initDate();
        // Each of the four switchers gets a factory for its child views, full-size and
        // center-cropped on black, plus fade-in and fade-out animations, so each image change from
        // the rotation can fade between the two children.
        ivHaowu1.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView iv = new ImageView(getActivity());
                iv.setBackgroundColor(0xff000000);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }
        });
        ivHaowu1.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        ivHaowu1.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        // Same factory and fades for slot 2 of the mList2 pair.
        ivHaowu2.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView iv = new ImageView(getActivity());
                iv.setBackgroundColor(0xff000000);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }
        });
        ivHaowu2.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        ivHaowu2.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        // Same factory and fades for slot 1 of the mList22 pair.
        ivDapai1.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView iv = new ImageView(getActivity());
                iv.setBackgroundColor(0xff000000);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }
        });
        ivDapai1.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        ivDapai1.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
        // Same factory and fades for slot 2 of the mList22 pair.
        ivDapai2.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView iv = new ImageView(getActivity());
                iv.setBackgroundColor(0xff000000);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }
        });
        ivDapai2.setInAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        ivDapai2.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));

        // The observer is tied to the fragment view's lifecycle, so it goes with the view it was
        // registered for.
        LiveEventBus.get()
                .with("updateOneFragment", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String data) {
                        initDate();


                    }
                });
    }

    /**
     * Creates both adapters over the list fields so that later refills only need
     * notifyDataSetChanged. Both click listeners switch on the id of the tapped child view, not on
     * the row, so one row can carry several actions.
     */
    private void initViews() {

        mAdapterTui = new TuijianGoodsListAdapter2B(mlistTui, mContext);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        // Horizontal layout for the recommended strip; recycleGoods below keeps the default
        // vertical orientation.
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        recycleViewTuijian.setLayoutManager(layoutManager2);
        recycleViewTuijian.setAdapter(mAdapterTui);

        mAdapterTui.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // UtilBox.isClicked(3000) gates the status request; when it returns false
                        // the tap does nothing.
                        if (UtilBox.isClicked(3000)) {

                            // The detail page opens only after initGoodsState gets a success code
                            // for this product's id from the server.
                            initGoodsState(mlistTui.get(position).getId());
                        }

                        break;

                }
            }
        });

        // The chosen-goods adapter shares mList3 with initDate and uses a vertical
        // LinearLayoutManager.
        mAdapter = new ChoicenessGoodsListAdapter(mList3, mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleGoods.setLayoutManager(layoutManager);
        recycleGoods.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        // Same throttle and status check as the recommended strip, here on
                        // mList3's item.
                        if (UtilBox.isClicked(3000)) {

                            initGoodsState(mList3.get(position).getId());
                        }

                        break;
                    //添加
                    case R.id.tv_add_card:
                        // Adding needs a stored login token. An empty token sends the user to
                        // UtilBox.goLogin with a prompt and returns before any request.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                            return;
                        }
                        // Inventory arrives as a string, and only exactly "0" counts as out of
                        // stock. Any other value, null included, goes on to the spec request.
                        if ("0".equals(mList3.get(position).getInventory())) {
                            ToastUtils.showToast("库存不足");
                        } else {
                            // The first argument tells the spec dialog which button opened it: "0"
                            // for tv_add_card here and "1" for btn_buy below. Both pass the same
                            // id, title, cover and type.
                            getGuige("0", mList3.get(position).getId(), mList3.get(position).getTitle(),
                                    mList3.get(position).getCover_image(), mList3.get(position).getType());

                        }

                        break;
                    case R.id.btn_buy:
                        // Buying has the same login and stock checks as adding; only the first
                        // argument to getGuige differs.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                            return;
                        }
                        if ("0".equals(mList3.get(position).getInventory())) {
                            ToastUtils.showToast("库存不足");
                        } else {
                            getGuige("1", mList3.get(position).getId(), mList3.get(position).getTitle(),
                                    mList3.get(position).getCover_image(), mList3.get(position).getType());
                        }

                        break;

                }
            }
        });


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext doubles as an "is the view alive" flag: it is set on attach and again when the
        // view is made, and cleared in onDestroyView.
        mContext = context;
    }


    @Override
    public void onDestroyView() {
        // mContext is cleared before unbind(), so any image or request callback that runs
        // afterwards returns before it can touch the views that were just released.
        super.onDestroyView();
        mContext = null;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, which ends the rotation chain.
        // Because this happens in onDestroy and not in onDestroyView, the chain keeps running
        // across a view rebuild while the instance lives.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.btn_phone, R.id.btn_collect, R.id.btn_share, R.id.btn_tv_choice, R.id.btn_chongzhihaoli,
            R.id.btn_jifenshangcheng, R.id.iv_haowu_1, R.id.iv_dapai_1, R.id.iv_haowu_2, R.id.iv_dapai_2, R.id.btn_pp_all,
            R.id.btn_ll_search, R.id.tv_address})
    public void onClick(View view) {
        // ButterKnife sends taps on all thirteen ids listed in @OnClick to this switch.
        switch (view.getId()) {
            case R.id.btn_phone:
                // phone is null until an index response has set it.
                UtilBox.callPhone(getActivity(), phone);
                break;
            case R.id.btn_collect:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                    return;
                }
                // initCollect sends whatever collect_id the last index response left, or null
                // before the first one.
                initCollect();

                break;
            case R.id.btn_share:

                // The share dialog's listener gets the tapped button. On each tap it builds the
                // page from the invite link, the app logo as thumbnail, a fixed title and a
                // one-space description.
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The share link is taken from the most recent successful index response
                        // held in beans. Before one has come there is no link to share.
                        if (beans == null) return;
                        String web = beans.getData().getInvite_link();
                        UMImage thumb = new UMImage(getActivity(), R.mipmap.logo);
                        UMWeb webs = new UMWeb(web);
                        webs.setTitle("随点达");//标题
                        webs.setThumb(thumb);  //缩略图
                        webs.setDescription(" ");//描述
                        switch (v.getId()) {
                            case R.id.btn_pengyouquan:

                                // Both share targets, including WEIXIN_CIRCLE, check that the
                                // WEIXIN package is installed; if it is not, a toast is shown and
                                // nothing is shared.
                                if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                    new ShareAction(getActivity()).withMedia(webs).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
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
                                            }).share();

                                } else {
                                    ToastUtils.showToast("请先安装微信客户端");
                                }

                                break;
                            case R.id.btn_weixn:
                                // The same installation check and page, sent to the WEIXIN target
                                // instead of the circle.
                                if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                    new ShareAction(getActivity()).withMedia(webs).setPlatform(SHARE_MEDIA.WEIXIN)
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
                                            }).share();

                                } else {
                                    ToastUtils.showToast("请先安装微信客户端");
                                }
                                break;

                        }
                    }
                });
                break;
            case R.id.btn_tv_choice:
                // The status bar style changes before the option dialog opens and is switched back
                // to (false, true) on any button tap inside it.
                StatusBarCompat.setStatusBar(getActivity(), true, false);

                // beans goes to the dialog as is, so the dialog receives null if no index response
                // has arrived yet.
                new DialogOneFragmentHint(getActivity(), beans, new DialogOneFragmentHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatusBarCompat.setStatusBar(getActivity(), false, true);
                        switch (v.getId()) {
                            case R.id.btn_phone:
                                // performClick re-enters onClick through the ButterKnife binding,
                                // so the dialog reuses the header buttons' handling.
                                btnPhone.performClick();
                                break;
                            case R.id.btn_collect:
                                // This login check repeats the one that btnCollect's own case
                                // makes after performClick.
                                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                                    return;
                                }
                                btnCollect.performClick();

                                break;
                            case R.id.btn_share:
                                // Unlike the header share button, sharing from this dialog
                                // requires a login token before the share dialog opens.
                                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                                    return;
                                }
                                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // As in the header share path, no share dialog action
                                        // works until an index response has filled beans.
                                        if (beans == null) return;
                                        String web = beans.getData().getInvite_link();
                                        UMImage thumb = new UMImage(getActivity(), R.mipmap.logo);
                                        UMWeb webs = new UMWeb(web);
                                        webs.setTitle("随点达");//标题
                                        webs.setThumb(thumb);  //缩略图
                                        webs.setDescription(" ");//描述
                                        switch (v.getId()) {
                                            case R.id.btn_pengyouquan:
                                                if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                                    new ShareAction(getActivity()).withMedia(webs).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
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
                                                            }).share();

                                                } else {
                                                    ToastUtils.showToast("请先安装微信客户端");
                                                }

                                                break;
                                            case R.id.btn_weixn:
                                                if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                                    new ShareAction(getActivity()).withMedia(webs).setPlatform(SHARE_MEDIA.WEIXIN)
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
                                                            }).share();

                                                } else {
                                                    ToastUtils.showToast("请先安装微信客户端");
                                                }
                                                break;

                                        }
                                    }
                                });
                                break;
                            case R.id.btn_tv_choice:
                                // The dialog's btn_tv_choice opens SwitchBranchActivity; the
                                // option button itself only opens this dialog.
                                startActivity(new Intent(mContext, SwitchBranchActivity.class));

                                break;
                        }
                    }
                });

                break;
            case R.id.btn_chongzhihaoli:
                // Recharging needs a login token; an empty one goes to UtilBox.goLogin and no
                // activity starts.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                    return;
                }
                startActivity(new Intent(mContext, RechargeActionActivity.class));
                break;
            case R.id.btn_jifenshangcheng:
                // The points mall has the same login gate as recharging.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(getActivity(), "请先登录，再进行操作");
                    return;
                }
                startActivity(new Intent(mContext, PointsMallActivity.class));
                break;
            case R.id.btn_ll_search:
                // Search and the all-brands page below open with no login check.
                startActivity(new Intent(mContext, SearchGoodsActivity.class));

                break;
            case R.id.iv_haowu_1:

                if (UtilBox.isClicked(3000)) {

                    // Opens the product assigned to slot 1 of the mList2 pair. The cursor index,
                    // wrapped by the list size, is the position the rotation last requested for
                    // that slot.
                    initGoodsState(mList2.get(index % mList2.size()).getId());
                }
                break;
            case R.id.iv_dapai_1:
                if (UtilBox.isClicked(3000)) {

                    // The same lookup through index21 for slot 1 of the mList22 pair.
                    initGoodsState(mList22.get(index21 % mList22.size()).getId());
                }
                break;
            case R.id.iv_haowu_2:

                if (UtilBox.isClicked(3000)) {

                    // The same lookup through index2 for slot 2 of the mList2 pair.
                    initGoodsState(mList2.get(index2 % mList2.size()).getId());
                }
                break;
            case R.id.iv_dapai_2:
                if (UtilBox.isClicked(3000)) {

                    // The same lookup through index22 for slot 2 of the mList22 pair.
                    initGoodsState(mList22.get(index22 % mList22.size()).getId());
                }
                break;
            case R.id.btn_pp_all:
                startActivity(new Intent(mContext, PingtaiTuijianActivity.class));
                break;
            case R.id.tv_address:
                // Without the point's coordinates from an index response there is nowhere to go.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) break;
                // The map dialog passes the stored coordinates and the address text currently
                // shown in tvAddress to the matching GpsUtils helper.
                new DialogShaixuanMapHint(mContext, new DialogShaixuanMapHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_baidu:
                                if (GpsUtils.isAvilible(mContext, "com.baidu.BaiduMap")) {
                                    // lat and lng are parsed with Double.parseDouble at tap time,
                                    // so a non-numeric value from the server throws
                                    // NumberFormatException here.
                                    GpsUtils.gotoBaiduMap(mContext, Double.parseDouble(lat), Double.parseDouble(lng), tvAddress.getText().toString());
                                } else {
                                    Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                break;
                            case R.id.btn_gaode:
                                if (GpsUtils.isAvilible(mContext, "com.autonavi.minimap")) {
                                    GpsUtils.gotoGaodeMap(mContext, Double.parseDouble(lat), Double.parseDouble(lng), tvAddress.getText().toString());
                                } else {
                                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                break;
                            case R.id.btn_tengxun:
                                if (GpsUtils.isAvilible(mContext, "com.tencent.map")) {
                                    GpsUtils.gotoTengxunMap(mContext, Double.parseDouble(lat), Double.parseDouble(lng), tvAddress.getText().toString());
                                } else {
                                    Uri uri = Uri.parse("market://details?id=" + "com.tencent.map");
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

    //日志中不输出登录令牌
    private static String withoutToken(Map<String, String> map) {
        // The map is copied so the caller's request map keeps its token for the real request; only
        // the copy loses it. For {token=x, point_id=7}, the log shows {point_id=7}.
        Map<String, String> copy = new HashMap<>(map);
        copy.remove("token");
        // HashMap.toString lists entries in hash order, so the logged order need not match
        // insertion order.
        return copy.toString();
    }


    private void initDate() {

        // The index request carries the stored token and the selected point id. There is no login
        // check here, so an empty token is sent as is.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));


        Logger.d("map", withoutToken(map));
        // OkgoUtils.upJson sends the map as the request body. Its callbacks run later, so the
        // fragment may have lost its view by the time they run.
        OkgoUtils.upJson(MyUrl.indexindex, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页", response.body());

                // Gson parses the body before any check, and only the returned code decides
                // between the refresh below and a toast with the server's message.
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // mContext is tested after the code check, so a late success on a destroyed
                    // view leaves beans, the lists and the point fields as they were.
                    if (mContext == null) return;
                    beans = bean;
                    // Each list is cleared and refilled in place because the adapters hold
                    // references to these same list objects.
                    mList3.clear();
                    mList3.addAll(bean.getData().getSelectedgood());
                    mAdapter.notifyDataSetChanged();
                    if (mList3.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }

                    mlistTui.clear();
                    mlistTui.addAll(bean.getData().getRecommendgoods());
                    mAdapterTui.notifyDataSetChanged();

                    // The brand lists are refilled here but are not redrawn until the size checks
                    // below or the next Handler tick.
                    mList2.clear();
                    mList2.addAll(bean.getData().getBrandgoods());
                    mList22.clear();
                    mList22.addAll(bean.getData().getBrandsalegoods());
                    tvAddressWangdian.setText(bean.getData().getPointinfo().getPointname());
                    // The point avatar is loaded twice: as a circle into ivHead here and plainly
                    // into picShop below.
                    GlideUtil.ShowCircleImg(mContext, bean.getData().getPointinfo().getAvatar(), ivHead);
                    // Is_collected equal to exactly "1" selects shoucang2; any other value, null
                    // included, selects shoucangaa.
                    if ("1".equals(bean.getData().getPointinfo().getIs_collected())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucang2);
                        // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                        // are first set from its minimum size; a drawable without bounds would
                        // draw at zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        btnCollect.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucangaa);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        btnCollect.setCompoundDrawables(drawable, null, null, null);
                    }
                    // These four fields feed the call, collect and map actions in onClick until
                    // the next successful load replaces them.
                    phone = bean.getData().getPointinfo().getMobile();
                    collect_id = bean.getData().getPointinfo().getId();
                    lat = bean.getData().getPointinfo().getLat();
                    lng = bean.getData().getPointinfo().getLng();
                    tvAddress.setText(bean.getData().getPointinfo().getAddress());
                    GlideUtil.ShowImage(mContext, bean.getData().getPointinfo().getAvatar(), picShop);

                    // The brand block needs at least two items in each list, one per slot of its
                    // pair. If either list is shorter, the whole block is hidden and no rotation
                    // starts; a later load with enough items shows it again.
                    if (mList2.size() < 2) {
                        llItemTuijian.setVisibility(View.GONE);
                    } else {
                        if (mList22.size() < 2) {
                            llItemTuijian.setVisibility(View.GONE);
                        } else {
                            llItemTuijian.setVisibility(View.VISIBLE);
                            // Both lists hold at least two items here, so all four size guards
                            // below hold, and the slots start on items 0 and 1 of each list,
                            // matching the cursors' starting values.
                            if (mList2.size() > 0) {
                                Glide.with(getActivity()).load(mList2.get(0).getCover_image())
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                if (mContext == null) return;

                                                // Slot 1 takes the drawable as loaded, while slot 2
                                                // below wraps its bitmap in a new BitmapDrawable.
                                                ivHaowu1.setImageDrawable(resource);
                                                tvHaowu1.setText("¥ " + mList2.get(0).getNow_price());


                                            }
                                        });
                            }
                            if (mList2.size() > 1) {
                                Glide.with(getActivity()).load(mList2.get(1).getCover_image())
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                if (mContext == null) return;

                                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                                                ivHaowu2.setImageDrawable(new BitmapDrawable(bitmap));
                                                tvHaowu2.setText("¥ " + mList2.get(1).getNow_price());


                                            }
                                        });
                            }
                            if (mList22.size() > 0) {

                                Glide.with(getActivity()).load(mList22.get(0).getCover_image())
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                if (mContext == null) return;
                                                ivDapai1.setImageDrawable(resource);
                                                tvDapai1.setText("¥ " + mList22.get(0).getNow_price());


                                            }
                                        });
                            }
                            if (mList22.size() > 1) {
                                Glide.with(getActivity()).load(mList22.get(1).getCover_image())
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                if (mContext == null) return;
                                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                                                ivDapai2.setImageDrawable(new BitmapDrawable(bitmap));
                                                tvDapai2.setText("¥ " + mList22.get(1).getNow_price());


                                            }
                                        });
                            }


                            //只启动一次图片轮播
                            if (isShow) {
                                // The first tick comes 3000 ms later as message 0. It moves slot 1
                                // of each pair from item 0 to item 2, or back to 0 when the list
                                // has exactly two items (0 + 2 reaches the size).
                                mHandler.sendEmptyMessageDelayed(0, 3000);
                                // Later reloads leave the running chain as it is; they only refill
                                // mList2 and mList22, which the Handler reads on its next tick.
                                isShow = false;
                            }
                        }
                    }


                } else {

                    // Any code other than Contans.LOGIN_CODE1 shows the server's message, and the
                    // lists keep their previous contents.
                    ToastUtils.showToast(bean.getMsg());

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mContext == null) return;
                // When the request fails, the errintent string is shown, unless the view is
                // already gone and getResources() would have no attached fragment behind it.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }

    //收藏
    private void initCollect() {
        // Sends the point id from the last index response as collect_id, with type "1", and the
        // stored token.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("collect_id", collect_id);
        map.put("type", "1");

        Logger.d("map", withoutToken(map));
        OkgoUtils.upJson(MyUrl.collect, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏操作", response.body());

                // Only the code and message of the reply are read, so it is parsed with the index
                // bean class.
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The icon is not changed here. Instead "updateOneFragment" is posted, this
                    // fragment's own observer turns it into an initDate reload, and that reload
                    // redraws btnCollect from Is_collected.
                    LiveEventBus.get().with("updateOneFragment").post("");

                    ToastUtils.showToast(bean.getMsg());


                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {

                    // A reply with Contans.LOGIN_CODE4 goes to UtilBox.anewLogin with the server's
                    // message; other failing codes only show a toast.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {

                    ToastUtils.showToast(bean.getMsg());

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

    //加入购物车
    private void addCart(String goods_id, String goods_sku_id, String num) {
        // Posts the product id, its SKU id, the quantity and the current point id, all as strings.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        map.put("goods_sku_id", goods_sku_id);
        map.put("num", num);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));

        Logger.d("map", withoutToken(map));
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());

                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast("加入购物车成功");
                    // Two events tell other screens to refresh: "updateCarNum" and
                    // "updateFourFragment". This fragment observes neither of them.
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {

                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {

                    ToastUtils.showToast(bean.getMsg());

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

    private void addCart2(int position) {
        // Sends only the product id and point id for a recommended product, with no SKU or
        // quantity fields.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mlistTui.get(position).getId());
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));

        Logger.d("map", withoutToken(map));
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("加入购物车", response.body());

                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // The local cart_num changes only after a success code. The new value is what
                    // ArithmeticUtils.add returns for the old value, "1" and 0, and the whole
                    // strip is then redrawn.
                    mlistTui.get(position).setCart_num(ArithmeticUtils.add(mlistTui.get(position).getCart_num(), "1", 0));
                    mAdapterTui.notifyDataSetChanged();

                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {

                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {

                    ToastUtils.showToast(bean.getMsg());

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

    //减少购物车
    private void delCart(int position) {
        // The product is taken from mList3 by position when the request is built, so the position
        // must still point at the intended product at that moment.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mList3.get(position).getId());

        Logger.d("map", withoutToken(map));
        OkgoUtils.upJson(MyUrl.delCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());

                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // The same position is used again in the success callback to update cart_num
                    // through ArithmeticUtils.sub, so a reload of mList3 in between would change
                    // which row is updated.
                    mList3.get(position).setCart_num(ArithmeticUtils.sub(mList3.get(position).getCart_num(), "1", 0));
                    mAdapter.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {

                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {

                    ToastUtils.showToast(bean.getMsg());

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

    private void delCart2(int position) {
        // Works like delCart, but on the recommended list mlistTui and its adapter.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", mlistTui.get(position).getId());

        Logger.d("map", withoutToken(map));
        OkgoUtils.upJson(MyUrl.delCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("减少购物车", response.body());

                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // The count is replaced with what ArithmeticUtils.sub returns for the old
                    // value, "1" and 0, and only after a success code.
                    mlistTui.get(position).setCart_num(ArithmeticUtils.sub(mlistTui.get(position).getCart_num(), "1", 0));
                    mAdapterTui.notifyDataSetChanged();
                    LiveEventBus.get().with("updateCarNum").post("");
                    LiveEventBus.get().with("updateFourFragment").post("");

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {

                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {

                    ToastUtils.showToast(bean.getMsg());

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


    //获取规格列表
    private void getGuige(String from, String goods_id, String goodName, String goodPic, String goodType) {
        // Fetches the spec list for one product, then opens DialogGuigeHint with it. from, name,
        // cover and type pass straight through to the dialog alongside the returned data.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);

        Logger.d("map", withoutToken(map));
        OkgoUtils.upJson(MyUrl.goodsSpuList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取规格列表", response.body());

                // The reply is parsed as OneFragmentBean3, whose data is handed to the dialog
                // unchanged.
                OneFragmentBean3 bean = new Gson().fromJson(response.body(), OneFragmentBean3.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The dialog's listener is empty, so nothing in this fragment reacts to the
                    // choice made there.
                    new DialogGuigeHint(mContext, from, goods_id, goodName, goodPic, goodType, bean.getData(),
                            new DialogGuigeHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(String string) {

                                }
                            });

                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {

                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {

                    ToastUtils.showToast(bean.getMsg());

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
     * Sends only goods_ids, with no token or point id, so the check is the same whether or not the
     * user is logged in. All three list-tap paths and the four brand slots open details through
     * this method.
     */
    private void initGoodsState(String ids) {
        Map<String, String> map = new HashMap<>();

        map.put("goods_ids", ids);

        // This map holds no token, so it is logged directly without withoutToken.
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.judgeGoodsstatus, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("商品状态", response.body());

                // Only the code and message of the reply are read, through
                // RechargeHistoryListActivityBean2.
                RechargeHistoryListActivityBean2 bean = new Gson().fromJson(response.body(), RechargeHistoryListActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // The id string goes unchanged to GoodsDesActivity as the "id" extra. Any
                    // other code shows the server's message, and nothing opens.
                    startActivity(new Intent(mContext, GoodsDesActivity.class).putExtra("id", ids));

                } else {

                    ToastUtils.showToast(bean.getMsg());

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
