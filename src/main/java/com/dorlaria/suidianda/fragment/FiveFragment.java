/*
 * Shows the signed-in user's profile card, grade, growth-value progress and a horizontal list of
 * grade rewards, and routes taps to the screens behind them. initDate fetches the profile with the
 * saved token and fills the bound views and the shared mList. It runs when the view is created,
 * when the fragment is shown again after being hidden, and whenever an "updateFiveFragment" event
 * arrives. Tapping a claimable coupon reward calls pay, and a successful claim reloads the list
 * through that event. Logout first sends the server logout request with the current token, then
 * clears the saved token and user id and restarts at the login screen.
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
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.activity.PointsMallActivity;
import com.dorlaria.suidianda.activity.center.InviteFriendActivity;
import com.dorlaria.suidianda.activity.center.MyCollectActivity;
import com.dorlaria.suidianda.activity.center.MyCouponListActivity;
import com.dorlaria.suidianda.activity.center.OrderListUserActivity;
import com.dorlaria.suidianda.activity.center.PersonalInfoActivity;
import com.dorlaria.suidianda.activity.center.RechargeActionActivity;
import com.dorlaria.suidianda.activity.center.SettingActivity;
import com.dorlaria.suidianda.activity.center.ShangjiaCenterActivity;
import com.dorlaria.suidianda.activity.center.SignInActivity;
import com.dorlaria.suidianda.activity.center.VipCenterActivity;
import com.dorlaria.suidianda.activity.login.LoginActivity;
import com.dorlaria.suidianda.adapter.FiveFragmentVipListAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View fields are injected by ButterKnife in onCreateView and reset by unbinder in onDestroyView,
 * so they are only usable while the view exists.
 */
public class FiveFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onViewCreated, so the adapter, layout manager and
     * resource lookups below get a non-null context.
     */
    Context mContext;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; onDestroyView depends on
     * onCreateView having stored it.
     */
    private Unbinder unbinder;
    @BindView(R.id.btn_ll_head)
    LinearLayout btnLlHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jibie)
    TextView tvJibie;
    @BindView(R.id.tv_gouwuzhi)
    TextView tvGouwuzhi;
    @BindView(R.id.iv_jibie)
    ImageView ivJibie;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.btn_vip)
    LinearLayout btnVip;
    @BindView(R.id.tv_chengzhangzhi)
    TextView tvChengzhangzhi;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.recycleView_vip_ling)
    RecyclerView recycleViewVipLing;
    @BindView(R.id.btn_shoucang)
    TextView btnShoucang;
    @BindView(R.id.btn_order)
    LinearLayout btnOrder;
    @BindView(R.id.btn_qiandao)
    TextView btnQiandao;
    @BindView(R.id.btn_jifen)
    TextView btnJifen;
    @BindView(R.id.btn_fenxiang)
    LinearLayout btnFenxiang;
    @BindView(R.id.btn_shangjiazhongxin)
    LinearLayout btnShangjiazhongxin;
    @BindView(R.id.btn_pingtaishezhi)
    LinearLayout btnPingtaishezhi;
    @BindView(R.id.btn_tuichudenglu)
    LinearLayout btnTuichudenglu;
    /**
     * Created in onViewCreated from mList, so initDate's callback must not run before the view is
     * set up.
     */
    private FiveFragmentVipListAdapter mAdapter;
    /**
     * Reward entries from the profile response's total_consumption; initDate replaces the contents
     * in place and the click listener indexes it by adapter position.
     */
    private List<PersonalInfoActivityBean.DataBean.TotalConsumptionBean> mList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is passed to ButterKnife.bind right away, so every @BindView field and
        // @OnClick handler is wired before onViewCreated runs.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_five, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Called when a FragmentTransaction shows or hides this fragment; becoming visible again
     * triggers a fresh profile load so grade and rewards reflect changes made on other screens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //取消隐藏
        if (!hidden) {
            initDate();
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to this fragment's view, so it goes with the view it was
        // registered for. pay() posts this event after a successful claim so the list shows
        // the new status.
        LiveEventBus.get().with("updateFiveFragment", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initDate();
            }
        });
        // The adapter gets the same mList instance that initDate later clears and refills before
        // calling notifyDataSetChanged.
        mAdapter = new FiveFragmentVipListAdapter(mList, mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the reward entries scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewVipLing.setLayoutManager(layoutManager);
        recycleViewVipLing.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The status string must be non-null, because a switch on a null String throws
                // NullPointerException; values other than "1", "2" and "3" fall through with no
                // action.
                switch (mList.get(position).getGet_status()) {
                    case "1"://可领
                        // Only claimable entries reach here; type "1" does nothing, and any type
                        // outside "1" to "3" is ignored.
                        switch (mList.get(position).getType()) {
                            case "1":
                                break;
                            case "2"://商品
                                // Goods rewards go through an order confirmation screen, which
                                // receives the entry id and the fixed type "3" as extras.
                                startActivity(new Intent(mContext, GoodsAwardConfirmOrderActivity.class).putExtra("id", mList.get(position).getId()).putExtra("type", "3"));
                                break;
                            case "3"://优惠券
                                // The reward entry's id is sent as the coupon_id of the claim
                                // request.
                                pay(mList.get(position).getId());
                                break;
                        }

                        break;
                    case "2"://已领取
                        ToastUtils.showToast("已领取");
                        break;
                    case "3"://未达标
                        ToastUtils.showToast("条件未达标");
                        break;
                }

            }
        });
        // Initial load; the adapter and its click listener are ready before the response can
        // arrive and fill mList.
        initDate();
    }

    /**
     * Keeps the host context for intents, dialogs and resources used by the click handlers and the
     * network callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * After unbind the injected view fields are null, which the ivHead check in initDate relies on
     * when a response arrives late.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves all twelve listed ids; every branch except logout just opens the matching
     * activity.
     */
    @OnClick({R.id.btn_ll_head, R.id.btn_vip, R.id.btn_qiandao, R.id.btn_shoucang, R.id.btn_youhuiquan, R.id.btn_chongzhihaoli, R.id.btn_jifen, R.id.btn_order, R.id.btn_shangjiazhongxin, R.id.btn_fenxiang, R.id.btn_pingtaishezhi, R.id.btn_tuichudenglu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ll_head://用户信息
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.btn_vip://会员中心
                startActivity(new Intent(mContext, VipCenterActivity.class));
                break;
            case R.id.btn_qiandao://签到
                startActivity(new Intent(mContext, SignInActivity.class));
                break;
            case R.id.btn_shoucang://收藏
                startActivity(new Intent(mContext, MyCollectActivity.class));
                break;
            case R.id.btn_youhuiquan://优惠券
                startActivity(new Intent(mContext, MyCouponListActivity.class));
                break;
            case R.id.btn_chongzhihaoli://充值优惠
                startActivity(new Intent(mContext, RechargeActionActivity.class));
                break;
            case R.id.btn_jifen://积分商城
                startActivity(new Intent(mContext, PointsMallActivity.class));
                break;
            case R.id.btn_order://订单
                startActivity(new Intent(mContext, OrderListUserActivity.class));
                break;
            case R.id.btn_shangjiazhongxin://商家中心
                startActivity(new Intent(mContext, ShangjiaCenterActivity.class));
                break;
            case R.id.btn_fenxiang://推广中心
                startActivity(new Intent(mContext, InviteFriendActivity.class));
                break;
            case R.id.btn_pingtaishezhi://平台设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.btn_tuichudenglu:
                // Logout only happens after the user confirms in the dialog; cancelling leaves the
                // session untouched.
                new DialogHint(mContext, "确认", "是否确认退出登录？", new DialogHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // baselogout reads the token while building its request map, so it must
                        // run before the token is cleared on the next line, otherwise the server
                        // would receive an empty token.
                        baselogout();
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
                        // The extra "from" set to 1 is passed to LoginActivity along with the
                        // restart.
                        startActivity(new Intent(mContext, LoginActivity.class).putExtra("from", 1));
                        // Finishing all tracked activities after starting LoginActivity leaves the
                        // login screen as the app's only visible entry point.
                        ActivityUtils.getInstance().finishAllActivity();
                    }
                });

                break;
        }
    }

    /**
     * Posts the saved token to the personal data endpoint; on success code it renders the profile,
     * on LOGIN_CODE4 it sends the user to log in again, and otherwise it shows the server message.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.personaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取个人资料", response.body());
                // A response body that is not valid JSON for PersonalInfoActivityBean makes Gson
                // throw inside this callback.
                PersonalInfoActivityBean bean = new Gson().fromJson(response.body(), PersonalInfoActivityBean.class);

                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // ButterKnife nulls the fields on unbind, so a null ivHead means the view was
                    // destroyed before the response arrived and nothing is drawn.
                    if (ivHead == null) return;
                    GlideUtil.ShowCircleImg(mContext, bean.getData().getAvatar(), ivHead);
                    tvName.setText(bean.getData().getUsername());
                    tvPhone.setText(bean.getData().getMobile());
                    tvJibie.setText(bean.getData().getGrade_id());
                    tvGouwuzhi.setText("购物值：" + bean.getData().getGrowthvalue());
                    GlideUtil.ShowImage(mContext, bean.getData().getGrade_image(), ivJibie);
                    // The grade colour name is matched literally against three values, each with
                    // its own card background and link text colour; any other value, null
                    // excepted, uses the square-cornered light blue background.
                    switch (bean.getData().getGrade_color()) {
                        case "浅蓝":
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_12));
                            tvChakan.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                            break;
                        case "紫色":
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_zi_corner_12));
                            tvChakan.setTextColor(mContext.getResources().getColor(R.color.color6E2B99));
                            break;
                        case "深蓝":
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shenlan_corner_12));
                            tvChakan.setTextColor(mContext.getResources().getColor(R.color.color1D3FC4));
                            break;
                        default:
                            btnVip.setBackground(mContext.getResources().getDrawable(R.drawable.bg_qianlan_corner_0));
                            tvChakan.setTextColor(mContext.getResources().getColor(R.color.colorF338EE2));
                            break;
                    }
                    // Whether the user has a point is stored in preferences for other screens and
                    // also decides whether the merchant center entry is shown: "1" shows it,
                    // anything else hides it.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_HAVE_POINT,bean.getData().getIs_have_point());
                    if ("1".equals(bean.getData().getIs_have_point())){
                        btnShangjiazhongxin.setVisibility(View.VISIBLE);
                    }else {
                        btnShangjiazhongxin.setVisibility(View.GONE);
                    }
                    // An empty or null next growth value means the top grade; the bar is drawn
                    // full at 100 out of 100.
                    if (TextUtils.isEmpty(bean.getData().getNext_growthvalue())) {
                        tvChengzhangzhi.setText("成长值已满");
                        progress.setProgress(100);
                        progress.setMax(100);

                    } else {
                        // The next grade is the current grade_id plus one via ArithmeticUtils.add
                        // with scale 0, e.g. grade "2" gives "下一级3级".
                        tvChengzhangzhi.setText("下一级" + ArithmeticUtils.add("" + bean.getData().getGrade_id(), "1", 0) + "级 您的成长值需要达到" + bean.getData().getNext_growthvalue());
                        // max first, otherwise the progress is clamped to the old max
                        progress.setMax(Integer.parseInt(ArithmeticUtils.mul(bean.getData().getNext_growthvalue(), "100", 0)));
                        // Both values are passed to ArithmeticUtils.mul with "100" and scale 0,
                        // and the resulting strings must parse as int, otherwise parseInt throws
                        // NumberFormatException.
                        progress.setProgress(Integer.parseInt(ArithmeticUtils.mul(bean.getData().getGrowthvalue(), "100", 0)));
                    }

                    // Clearing before addAll replaces the previous rewards instead of appending
                    // duplicates on every reload.
                    mList.clear();
                    mList.addAll(bean.getData().getTotal_consumption());
                    // The grade colour is passed on so the reward items use the same colour scheme
                    // as the card.
                    mAdapter.setTextColors(bean.getData().getGrade_color());
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {//登录过期或未登录状态
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            // Network failures only show the generic error string, and the views keep whatever
            // they showed before.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Fire-and-forget logout call: the caller does not wait for it, and a successful response is
     * only logged.
     */
    private void baselogout() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.logout, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("退出登录", response.body());

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
    /**
     * Claims one coupon reward for the current token; success shows the server message and posts
     * "updateFiveFragment" so the observer reloads the profile and reward statuses.
     */
    private void pay(String coupon_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The claim request always carries type "3", matching the coupon branch of the item click
        // handler.
        map.put("type", "3");
        map.put("coupon_id", coupon_id);
        OkgoUtils.upJson(MyUrl.getcoupon, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交订单", response.body());
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(), PointsMallConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // The empty payload is ignored; the observer only uses the event as a trigger
                    // to call initDate.
                    LiveEventBus.get().with("updateFiveFragment").post("");
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {//登录过期或未登录状态
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            // A failed claim request only shows the generic error, so the list keeps its old
            // status until the next reload.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }
}
