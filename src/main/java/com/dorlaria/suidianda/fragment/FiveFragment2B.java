/*
 * A user-centre screen that sends the stored login token to four endpoints (profile/grade with
 * reward list, a top-three ranking, balance, logout) and binds the replies to ButterKnife-bound
 * views. The profile, ranking and balance loads run once in onViewCreated and again each time the
 * fragment is shown after being hidden. Claiming a coupon through pay() posts an
 * "updateFiveFragment" event whose observer reruns only the profile load, which refreshes the
 * reward list. Views exist between onCreateView and onDestroyView, so each success callback checks
 * getView() before writing to them. Menu taps start other activities, and logout clears the stored
 * credentials.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.activity.PaihangbangActivity;
import com.dorlaria.suidianda.activity.PointsMallActivity;
import com.dorlaria.suidianda.activity.center.InviteFriendActivity;
import com.dorlaria.suidianda.activity.center.MyCollectActivity;
import com.dorlaria.suidianda.activity.center.MyCouponListActivity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.center.PersonalInfoActivity;
import com.dorlaria.suidianda.activity.center.RechargeHistoryListActivity;
import com.dorlaria.suidianda.activity.center.SettingActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaCenterActivity;
import com.dorlaria.suidianda.activity.center.SignInActivity;
import com.dorlaria.suidianda.activity.center.VipCenterActivity;
import com.dorlaria.suidianda.activity.login.LoginActivity;
import com.dorlaria.suidianda.adapter.FiveFragmentVipListAdapter2B;
import com.dorlaria.suidianda.bean.FiveFragment2BBean;
import com.dorlaria.suidianda.bean.GetMoneyBean;
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.utils.ActivityUtils;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.RoundImageView8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心
 * 商家中心有此权限才显示
 */
public class FiveFragment2B extends Fragment {
    private Unbinder unbinder;
    /**
     * Set in onAttach and used for intents, resources, image loading and the adapter, so it is
     * non-null only once the fragment is attached.
     */
    Context mContext;
    /**
     * Header card: the tap target that opens the personal info screen, followed by the settings
     * icon and the shortcut buttons.
     */
    @BindView(R.id.btn_ll_head)
    LinearLayout btnLlHead;
    @BindView(R.id.btn_pingtaishezhi)
    ImageView btnPingtaishezhi;
    @BindView(R.id.btn_youhuiquan)
    TextView btnYouhuiquan;
    @BindView(R.id.btn_shoucang)
    TextView btnShoucang;
    @BindView(R.id.btn_geqiqupaiming)
    TextView btnGeqiqupaiming;
    @BindView(R.id.btn_jifen)
    TextView btnJifen;
    @BindView(R.id.btn_qiandao)
    TextView btnQiandao;
    /**
     * VIP card; initDate recolours its background according to the grade colour returned by the
     * server.
     */
    @BindView(R.id.btn_vip)
    LinearLayout btnVip;
    @BindView(R.id.btn_tv_yuyue)
    LinearLayout btnTvYuyue;
    @BindView(R.id.btn_order)
    LinearLayout btnOrder;
    @BindView(R.id.btn_fenxiang)
    LinearLayout btnFenxiang;
    @BindView(R.id.btn_tuichudenglu)
    LinearLayout btnTuichudenglu;
    /**
     * Merchant centre entry; initDate makes it visible only when is_have_point is "1" and sets it
     * GONE otherwise.
     */
    @BindView(R.id.btn_shangjiazhongxin)
    LinearLayout btnShangjiazhongxin;
    /**
     * Avatar, name, grade text, grade badge and growth-value labels, all filled by initDate.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jibie)
    TextView tvJibie;
    @BindView(R.id.iv_jibie)
    ImageView ivJibie;
    @BindView(R.id.tv_chengzhangzhi)
    TextView tvChengzhangzhi;
    @BindView(R.id.tv_chengzhanzhi)
    TextView tvChengzhanzhi;
    /**
     * Growth progress as a percentage; initDate keeps its max at 100.
     */
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Horizontal reward list backed by mList and mAdapter.
     */
    @BindView(R.id.recycleView_vip_ling)
    RecyclerView recycleViewVipLing;
    @BindView(R.id.tv_gouwuzhi)
    TextView tvGouwuzhi;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.ll_zhuanshujiangpin)
    TextView llZhuanshujiangpin;

    /**
     * First ranking slot: grade container, grade image, grade text and username for entry 0 of the
     * ranking reply. The next two groups do the same for entries 1 and 2.
     */
    @BindView(R.id.ll_1_dengji)
    LinearLayout ll1Dengji;
    @BindView(R.id.iv_dengji1_xiaofei)
    ImageView ivDengji1Xiaofei;
    @BindView(R.id.tv_1_dengji)
    TextView tv1Dengji;
    @BindView(R.id.tv_1_name)
    TextView tv1Name;

    @BindView(R.id.ll_2_dengji)
    LinearLayout ll2Dengji;
    @BindView(R.id.iv_dengji2_xiaofei)
    ImageView ivDengji2Xiaofei;
    @BindView(R.id.tv_2_dengji)
    TextView tv2Dengji;
    @BindView(R.id.tv_2_name)
    TextView tv2Name;

    @BindView(R.id.ll_3_dengji)
    LinearLayout ll3Dengji;
    @BindView(R.id.iv_dengji3_xiaofei)
    ImageView ivDengji3Xiaofei;
    @BindView(R.id.tv_3_dengji)
    TextView tv3Dengji;
    @BindView(R.id.tv_3_name)
    TextView tv3Name;

    /**
     * Placeholder shown by initDate2 only when the ranking list is empty.
     */
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;

    @BindView(R.id.ll_jiangpin)
    LinearLayout llJiangpin;

    /**
     * Bottom strip of the reward area, recoloured together with the VIP card.
     */
    @BindView(R.id._view_zhuanshua_bottom)
    View ViewZhuanshuaBottom;

    @BindView(R.id.ll_jyqw)
    LinearLayout llJyqw;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;

    /**
     * Avatars of the three ranked users; their background gives the grade-coloured border.
     */
    @BindView(R.id.iv_head_1)
    RoundImageView8 ivHead1;
    @BindView(R.id.iv_head_2)
    RoundImageView8 ivHead2;
    @BindView(R.id.iv_head_3)
    RoundImageView8 ivHead3;

    /**
     * Outer containers of the three ranking slots; initDate2 toggles their visibility according to
     * how many entries came back.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;

    /**
     * Created in onViewCreated with the same mList instance, so the list must be changed in place
     * rather than reassigned.
     */
    private FiveFragmentVipListAdapter2B mAdapter;
    /**
     * Reward rows shared by the adapter, the item-click handler and initDate; a click reads the
     * row at the same position the adapter drew.
     */
    private List<PersonalInfoActivityBean.DataBean.TotalConsumptionBean> mList = new ArrayList<>();

    /**
     * Inflates through the activity's inflater with no parent rather than the supplied container,
     * then binds all annotated fields and click handlers to the new view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_five2b, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initDate();
            initDate2();
            initgetMoney();
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This observer uses the fragment's view as its lifecycle owner. pay() posts this event
        // after a coupon is claimed. Only initDate() reruns, which reloads the reward list and
        // with it each row's get_status. The String payload is ignored.
        LiveEventBus.get().with("updateFiveFragment",String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s2) {
                initDate();
            }
        });

        // The adapter must exist before the first initDate reply arrives, because that callback
        // calls setTextColors and notifyDataSetChanged on it.
        mAdapter = new FiveFragmentVipListAdapter2B(mList, mContext);
        LinearLayoutManager managerBus = new LinearLayoutManager(mContext);
        // Rows scroll sideways inside the reward card.
        managerBus.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewVipLing.setLayoutManager(managerBus);
        recycleViewVipLing.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //1可领取 2已领取 3未达标
                switch (mList.get(position).getGet_status()) {
                    // A claimable row of type "2" opens the goods award order screen with the row
                    // id and type "3". Type "3" claims a coupon directly through pay(). Any other
                    // type does nothing.
                    case "1":
                        if ("2".equals(mList.get(position).getType())) {
                            startActivity(new Intent(mContext, GoodsAwardConfirmOrderActivity.class)
                                    .putExtra("id",mList.get(position).getId())
                                    .putExtra("type", "3")
                            );
                        } else if ("3".equals(mList.get(position).getType())) {
                            pay(mList.get(position).getId());
                        }
                        break;
                    case "2":
                        // Already claimed rows only show a toast.
                        ToastUtils.showToast("已领取");
                        break;
                    case "3":
                        // Rows whose condition is not met only show a toast. Statuses other than
                        // "1" to "3" are ignored.
                        ToastUtils.showToast("条件未达标");
                        break;
                }
            }
        });

        // The three requests are independent and asynchronous, so their replies may arrive in any
        // order. Each one updates only its own views.
        initDate();
        initDate2();
        initgetMoney();
    }

    @Override
    public void onAttach(Context context) {
        // mContext is set only here, so every use of it assumes the fragment is attached.
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        // After unbinding, the bound fields no longer point at live views. This is why the network
        // callbacks return early when getView() is null.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Fourteen ids map to one handler; btn_vip and ll_zhuanshujiangpin share the same target.
     */
    @OnClick({R.id.btn_ll_head, R.id.btn_shoucang, R.id.btn_geqiqupaiming,
            R.id.btn_jifen, R.id.btn_qiandao, R.id.btn_order,
            R.id.btn_fenxiang, R.id.btn_pingtaishezhi, R.id.btn_youhuiquan,
            R.id.btn_shangjiazhongxin, R.id.btn_tuichudenglu, R.id.btn_vip,
            R.id.btn_tv_yuyue, R.id.ll_zhuanshujiangpin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ll_head:
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.btn_shoucang:
                startActivity(new Intent(mContext, MyCollectActivity.class));
                break;
            case R.id.btn_geqiqupaiming:
                startActivity(new Intent(mContext, PaihangbangActivity.class));
                break;
            case R.id.btn_jifen:
                startActivity(new Intent(mContext, PointsMallActivity.class));
                break;
            case R.id.btn_qiandao:
                startActivity(new Intent(mContext, SignInActivity.class));
                break;
            case R.id.btn_order:
                startActivity(new Intent(mContext, OrderListUserActivity.class));
                break;
            case R.id.btn_fenxiang:
                startActivity(new Intent(mContext, InviteFriendActivity.class));
                break;
            case R.id.btn_pingtaishezhi:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.btn_youhuiquan:
                startActivity(new Intent(mContext, MyCouponListActivity.class));
                break;
            case R.id.btn_shangjiazhongxin:
                startActivity(new Intent(mContext, ShangjiaCenterActivity.class));
                break;
            case R.id.btn_tuichudenglu:
                // Only confirming the dialog logs out. baselogout copies the token into its
                // request map synchronously, so it still sends the old token even though the next
                // lines clear it. The local state is cleared without waiting for the server's
                // reply.
                new DialogHint(mContext, "确认", "是否确认退出登录？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        baselogout();

                        SharedPreferenceUtil.SaveData(Contans.LOGIN_ZITIREN, "");
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
                        // The login screen is started before all tracked activities are finished,
                        // with "from" set to 1.
                        startActivity(new Intent(mContext, LoginActivity.class).putExtra("from", 1));
                        ActivityUtils.getInstance().finishAllActivity();
                    }
                });
                break;
            case R.id.btn_vip:
            // The VIP card and the exclusive reward label both open the VIP centre.
            case R.id.ll_zhuanshujiangpin:
                startActivity(new Intent(mContext, VipCenterActivity.class));
                break;
            case R.id.btn_tv_yuyue:
                // The balance row opens the recharge history.
                startActivity(new Intent(mContext, RechargeHistoryListActivity.class));
                break;
        }
    }

    /**
     * 获取个人信息
     */
    private void initDate() {
        // Sends the stored token to the personal data endpoint. Only the map's keys are logged,
        // not the token value.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.personaldata, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Logger.d("获取个人资料", response.body());
                        // Only getCode(), getMsg() and getData() are read from the parsed reply.
                        PersonalInfoActivityBean bean = new Gson().fromJson(response.body(), PersonalInfoActivityBean.class);
                        // LOGIN_CODE1 fills the views, LOGIN_CODE4 sends the user to log in again
                        // with the server message, and any other code shows that message as a
                        // toast.
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            // The view check comes after the code check, so a reply that arrives
                            // after onDestroyView changes nothing on screen.
                            if (getView() == null) return;
                            GlideUtil.ShowCircleImg(mContext, bean.getData().getAvatar(), ivHead);
                            tvName.setText(bean.getData().getUsername());
                            tvJibie.setText(bean.getData().getGrade_id());
                            // Shows current over next growth value; for example, growth 300 and
                            // next 500 display "300/500".
                            tvGouwuzhi.setText(bean.getData().getGrowthvalue() + "/" + bean.getData().getNext_growthvalue());
                            GlideUtil.ShowImage(mContext, bean.getData().getGrade_image(), ivJibie);

                            // Each known grade colour picks a matching set for the VIP card, the
                            // "view" text, the bottom strip and the reward box. An unknown colour
                            // falls back to the light-blue set, but with bg_qianlan_corner_0 for
                            // the VIP card.
                            switch (bean.getData().getGrade_color()) {
                                case "浅蓝"://qianlan
                                    btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_12));
                                    tvChakan.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                                    ViewZhuanshuaBottom.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_12_chun_bottom));
                                    llJiangpin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_line_24));
                                    break;
                                case "深蓝"://shenlan
                                    btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_12));
                                    tvChakan.setTextColor(mContext.getResources().getColor(R.color.color1D3FC4));
                                    ViewZhuanshuaBottom.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_12_chun_bottom));
                                    llJiangpin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan2_line_24));
                                    break;
                                case "紫色"://zise
                                    btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_12));
                                    tvChakan.setTextColor(mContext.getResources().getColor(R.color.color6E2B99));
                                    ViewZhuanshuaBottom.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zise_corner_12_chun_bottom));
                                    llJiangpin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zise_line_24));
                                    break;
                                default:
                                    btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_0));
                                    tvChakan.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                                    ViewZhuanshuaBottom.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_12_chun_bottom));
                                    llJiangpin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_line_24));
                                    break;
                            }

                            // The flag is also saved to preferences under LOGIN_HAVE_POINT before
                            // it decides whether the merchant centre entry is shown.
                            SharedPreferenceUtil.SaveData(Contans.LOGIN_HAVE_POINT, bean.getData().getIs_have_point());
                            if ("1".equals(bean.getData().getIs_have_point())) {
                                btnShangjiazhongxin.setVisibility(View.VISIBLE);
                            } else {
                                btnShangjiazhongxin.setVisibility(View.GONE);
                            }

                            // An empty next value means there is no higher grade, so the bar is
                            // shown full. Setting progress 100 before max is safe because a
                            // ProgressBar's max already defaults to 100.
                            if (TextUtils.isEmpty(bean.getData().getNext_growthvalue())) {
                                tvChengzhanzhi.setText("成长值已满");
                                progress.setProgress(100);
                                progress.setMax(100);
                            } else {
                                // Label example: grade 2, growth 300, next 500 gives
                                // "距升级3级还需要200购物值". The next grade is grade_id plus 1 and the gap
                                // is next minus current, both at scale 0.
                                tvChengzhanzhi.setText("距升级" + ArithmeticUtils.add("" + bean.getData().getGrade_id(), "1", 0) + "级还需要" + ArithmeticUtils.sub(bean.getData().getNext_growthvalue(), bean.getData().getGrowthvalue(), 0) + "购物值");
                                // Percentage is growth × 100 ÷ next at scale 0; for example, 300
                                // and 500 give "60". parseInt needs this to be a plain integer
                                // string.
                                progress.setProgress(Integer.parseInt(ArithmeticUtils.div(ArithmeticUtils.mul(bean.getData().getGrowthvalue(), "100", 0), bean.getData().getNext_growthvalue(), 0)));
                                progress.setMax(100);
                            }

                            // The list is cleared and refilled in place, so the adapter's
                            // reference stays valid.
                            mList.clear();
                            mList.addAll(bean.getData().getTotal_consumption());
                            // The grade colour is passed before the notify so the redrawn rows use
                            // it.
                            mAdapter.setTextColors(bean.getData().getGrade_color());
                            mAdapter.notifyDataSetChanged();
                        } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                            UtilBox.anewLogin(mContext, bean.getMsg());
                        } else {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // Network failures show the generic error string and leave the views as
                        // they were.
                        ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
                    }
                });
    }

    /**
     * 我的排行榜
     */
    private void initDate2() {
        // Fetches the ranking with the same token and fills at most three podium slots from it.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.ranklist, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Logger.d("我的排行榜", response.body());
                        FiveFragment2BBean bean = new Gson().fromJson(response.body(), FiveFragment2BBean.class);
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            if (getView() == null) return;
                            // Zero entries hide all three slots with GONE and show the
                            // placeholder. With one or two entries the unused slots become
                            // INVISIBLE, so they keep their space and the shown slots stay in
                            // place.
                            if (bean.getData().size() == 0) {
                                ll1.setVisibility(View.GONE);
                                ll2.setVisibility(View.GONE);
                                ll3.setVisibility(View.GONE);
                                ivNoData.setVisibility(View.VISIBLE);
                            } else if (bean.getData().size() == 1) {
                                ll1.setVisibility(View.VISIBLE);
                                ll2.setVisibility(View.INVISIBLE);
                                ll3.setVisibility(View.INVISIBLE);
                                ivNoData.setVisibility(View.GONE);

                                GlideUtil.ShowImage(mContext, bean.getData().get(0).getAvatar(), ivHead1);
                                GlideUtil.ShowImage(mContext, bean.getData().get(0).getGrade_image(), ivDengji1Xiaofei);
                                // Same colour mapping as the other slots: a known grade colour
                                // chooses the avatar border and the grade container background,
                                // and anything else uses the blue fallback.
                                switch (bean.getData().get(0).getGrade_color()) {
                                    case "浅蓝"://qianlan
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));

                                        break;
                                    case "深蓝"://shenlan
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));

                                        break;
                                    case "紫色"://zise
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));

                                        break;
                                    default:
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                                        break;
                                }
                                // grade_id is shown as the grade text and username as the name;
                                // the avatar and grade image are loaded above.
                                tv1Dengji.setText(bean.getData().get(0).getGrade_id());
                                tv1Name.setText(bean.getData().get(0).getUsername());


                            } else if (bean.getData().size() == 2) {
                                // Two entries fill slots 1 and 2. Slot 1 again falls back to
                                // bg_lan_line_24, while slot 2 uses bg_lan_line_8.
                                ll1.setVisibility(View.VISIBLE);
                                ll2.setVisibility(View.VISIBLE);
                                ll3.setVisibility(View.INVISIBLE);
                                ivNoData.setVisibility(View.GONE);

                                GlideUtil.ShowImage(mContext, bean.getData().get(0).getAvatar(), ivHead1);
                                GlideUtil.ShowImage(mContext, bean.getData().get(0).getGrade_image(), ivDengji1Xiaofei);
                                switch (bean.getData().get(0).getGrade_color()) {
                                    case "浅蓝"://qianlan
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));

                                        break;
                                    case "深蓝"://shenlan
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));

                                        break;
                                    case "紫色"://zise
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));

                                        break;
                                    default:
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_24));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                                        break;
                                }
                                tv1Dengji.setText(bean.getData().get(0).getGrade_id());
                                tv1Name.setText(bean.getData().get(0).getUsername());

                                // Entry 1 goes into slot 2 with the same colour mapping.
                                GlideUtil.ShowImage(mContext, bean.getData().get(1).getAvatar(), ivHead2);
                                GlideUtil.ShowImage(mContext, bean.getData().get(1).getGrade_image(), ivDengji2Xiaofei);
                                switch (bean.getData().get(1).getGrade_color()) {
                                    case "浅蓝"://qianlan
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));

                                        break;
                                    case "深蓝"://shenlan
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));

                                        break;
                                    case "紫色"://zise
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));

                                        break;
                                    default:
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                                        break;
                                }
                                tv2Dengji.setText(bean.getData().get(1).getGrade_id());
                                tv2Name.setText(bean.getData().get(1).getUsername());
                            } else if (bean.getData().size() >= 3) {
                                ll1.setVisibility(View.VISIBLE);
                                ll2.setVisibility(View.VISIBLE);
                                ll3.setVisibility(View.VISIBLE);
                                ivNoData.setVisibility(View.GONE);

                                GlideUtil.ShowImage(mContext, bean.getData().get(0).getAvatar(), ivHead1);
                                GlideUtil.ShowImage(mContext, bean.getData().get(0).getGrade_image(), ivDengji1Xiaofei);
                                switch (bean.getData().get(0).getGrade_color()) {
                                    case "浅蓝"://qianlan
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));

                                        break;
                                    case "深蓝"://shenlan
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));

                                        break;
                                    case "紫色"://zise
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));

                                        break;
                                    default:
                                        ivHead1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll1Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                                        break;
                                }
                                tv1Dengji.setText(bean.getData().get(0).getGrade_id());
                                tv1Name.setText(bean.getData().get(0).getUsername());

                                GlideUtil.ShowImage(mContext, bean.getData().get(1).getAvatar(), ivHead2);
                                GlideUtil.ShowImage(mContext, bean.getData().get(1).getGrade_image(), ivDengji2Xiaofei);
                                switch (bean.getData().get(1).getGrade_color()) {
                                    case "浅蓝"://qianlan
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));

                                        break;
                                    case "深蓝"://shenlan
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));

                                        break;
                                    case "紫色"://zise
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));

                                        break;
                                    default:
                                        ivHead2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll2Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                                        break;
                                }
                                tv2Dengji.setText(bean.getData().get(1).getGrade_id());
                                tv2Name.setText(bean.getData().get(1).getUsername());

                                // Entry 2 goes into slot 3.
                                GlideUtil.ShowImage(mContext, bean.getData().get(2).getAvatar(), ivHead3);
                                GlideUtil.ShowImage(mContext, bean.getData().get(2).getGrade_image(), ivDengji3Xiaofei);
                                switch (bean.getData().get(2).getGrade_color()) {
                                    case "浅蓝"://qianlan
                                        ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));

                                        break;
                                    case "深蓝"://shenlan
                                        ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_line_8));
                                        ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_30));

                                        break;
                                    case "紫色"://zise
                                        ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_line_8));
                                        ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_30));

                                        break;
                                    default:
                                        ivHead3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_line_8));
                                        ll3Dengji.setBackground(mContext.getResources().getDrawable(R.drawable.bg_lan_corner_jian30));
                                        break;
                                }
                                tv3Dengji.setText(bean.getData().get(2).getGrade_id());
                                tv3Name.setText(bean.getData().get(2).getUsername());
                            }
                        } else {
                            // Unlike initDate, this method has no re-login branch; any non-success
                            // code only shows the message.
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
                    }
                });
    }


    /**
     * 获取余额
     */
    private void initgetMoney() {
        // Loads the account balance and shows it with a "¥" prefix.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.getMoney, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Logger.d("获取余额", response.body());
                        GetMoneyBean bean = new Gson().fromJson(response.body(), GetMoneyBean.class);
                        if (Contans.LOGIN_CODE1 == bean.getCode()) {
                            if (getView() == null) return;
                            tvYuyue.setText("¥" + bean.getData().getMoney());

                        } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                            // Here the re-login trigger is LOGIN_CODE2 and uses the one-argument
                            // anewLogin, while the other loads use LOGIN_CODE4 with the server
                            // message.
                            UtilBox.anewLogin(mContext);
                        } else {
                            ToastUtils.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
                    }
                });
    }

    /**
     * 退出登录
     */
    private void baselogout() {
        // Tells the server to end the session using the token as stored at call time. Its reply is
        // only logged and does not gate the local logout.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.logout, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Logger.d("退出登录", response.body());
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // A failed logout request still shows the generic error toast, even though
                        // the user is already on the login screen.
                        ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
                    }
                });
    }

    /**
     * 提交订单 领取优惠券
     */

    private void pay(String id) {
        // Claims the coupon of a reward row: type "3" with coupon_id set to that row's id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "3");
        map.put("coupon_id", id);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.getcoupon, map, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Logger.d("提交订单", response.body());
                // Only the code and message are read from this reply; no views are touched, so no
                // getView() check is needed.
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // On success the empty-string event reaches the observer in onViewCreated,
                    // which reruns initDate so the claimed row's get_status is refreshed.
                    LiveEventBus.get().with("updateFiveFragment").post("");
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // LOGIN_CODE4 sends the user to log in again; any other code just shows the
                    // server message.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

}
