/*
 * Loads and shows the logged-in user's sign-in page: avatar, streak, points, a seven-day reward
 * strip and a list of sign-in rewards, and lets the user sign in or claim rewards. onCreate binds
 * the views, then initViews wires the list adapter and click handler, then initDate posts the
 * stored token to MyUrl.sign and renders the parsed response. The sign-in button goes through
 * initDate2 to MyUrl.tosign and then calls initDate directly. Reward claims go through pay or pay2
 * and refresh by posting on the updateSignInActivity bus channel, whose observer here reruns
 * initDate; mList is the state shared between the fetch and the click handler.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.adapter.SignInAdapter;
import com.dorlaria.suidianda.bean.PointsMallConfirmOrderActivityBean;
import com.dorlaria.suidianda.bean.SignInActivityBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInActivity extends BaseActivity {

    /**
     * Reward rows shown in the list; initDate refills this same list in place on each successful
     * fetch, and the item click handler reads the tapped row from it by position.
     */
    private List<SignInActivityBean.DataBean.SignAwardBean> mList = new ArrayList<>();
    /**
     * Created in initViews over mList; initDate must only run its success handler after this
     * exists, since it calls notifyDataSetChanged on it.
     */
    private SignInAdapter mAdapter;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;
    @BindView(R.id.tv_sign_jifen)
    TextView tvSignJifen;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.btn_more)
    TextView btnMore;
    /**
     * tv1Jifen to tv7Jifen each show the points for one day of the seven-day strip, filled from
     * signdate entries 0 to 6 in order.
     */
    @BindView(R.id.tv_1_jifen)
    TextView tv1Jifen;
    @BindView(R.id.tv_2_jifen)
    TextView tv2Jifen;
    @BindView(R.id.tv_3_jifen)
    TextView tv3Jifen;
    @BindView(R.id.tv_4_jifen)
    TextView tv4Jifen;
    @BindView(R.id.tv_5_jifen)
    TextView tv5Jifen;
    @BindView(R.id.tv_6_jifen)
    TextView tv6Jifen;
    @BindView(R.id.tv_7_jifen)
    TextView tv7Jifen;
    /**
     * btn1View to btn7View are the day tiles whose backgrounds initDate swaps to mark which of the
     * seven days are already signed.
     */
    @BindView(R.id.btn_1_view)
    LinearLayout btn1View;
    @BindView(R.id.btn_2_view)
    LinearLayout btn2View;
    @BindView(R.id.btn_3_view)
    LinearLayout btn3View;
    @BindView(R.id.btn_4_view)
    LinearLayout btn4View;
    @BindView(R.id.btn_5_view)
    LinearLayout btn5View;
    @BindView(R.id.btn_6_view)
    LinearLayout btn6View;
    @BindView(R.id.btn_7_view)
    LinearLayout btn7View;
    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;
    @BindView(R.id.recycleView)
    NoScrollRecycleView recycleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, because initViews uses the bound recycleView and
        // the bound fields are null until this call.
        ButterKnife.bind(this);
        // SYSTEM_UI_FLAG_VISIBLE is the empty flag set, so this clears any system UI flags
        // previously set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initViews();
        // Starts the first network fetch; it runs asynchronously, so the views show their layout
        // defaults until the response arrives.
        initDate();

        // Any post on this channel re-fetches the whole page; pay and pay2 use it after a
        // successful claim, and the posted string is ignored. Observing with this activity as
        // owner ties the observer to its lifecycle.
        LiveEventBus.get().with("updateSignInActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        initDate();
                    }
                });

        // Any post on this channel finishes this activity; the payload is ignored.
        LiveEventBus.get().with("closeSignInActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_sign_in;
    }

    @Override
    public String setTitleText() {
        return "  ";
    }

    /**
     * Sets up the reward list and the claim logic. A tap first checks the row's get_status, and
     * only a claimable row goes on to branch on its type.
     */
    private void initViews() {
        mAdapter = new SignInAdapter(mList, mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Status values other than the three handled cases do nothing on tap.
                switch (mList.get(position).getGet_status()) {
                    case "1"://可领取
                        // The type picks the claim path: points go through pay2 with the row id,
                        // physical goods open GoodsAwardConfirmOrderActivity with the id and a
                        // type extra of "1", and vouchers go through pay. Any other type value is
                        // ignored.
                        switch (mList.get(position).getType()) {
                            case "1"://积分
                                pay2(mList.get(position).getId());
                                break;
                            case "2"://实物商品
                                startActivity(new Intent(mContext, GoodsAwardConfirmOrderActivity.class)
                                        .putExtra("id", mList.get(position).getId())
                                        .putExtra("type", "1")
                                );
                                break;
                            case "3"://抵用券
                                pay(mList.get(position).getId());
                                break;
                        }
                        break;
                    case "2"://已领取
                        ToastUtils.showToast("已领取");
                        break;
                    case "3"://不可领取
                        ToastUtils.showToast("条件未达标");
                        break;
                }
            }
        });
    }

    /**
     * Fetches the sign-in page data with the stored login token and renders it. On LOGIN_CODE1 it
     * fills the header, the sign button, the seven-day strip and the reward list. On LOGIN_CODE4
     * it hands the message to UtilBox.anewLogin, and on any other code it toasts the server
     * message.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The token is read from shared preferences on every call, so each request uses whatever
        // token is stored at that moment.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.sign, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("签到列表", response.body());
                SignInActivityBean bean = new Gson().fromJson(response.body(), SignInActivityBean.class);
                // Codes are compared as ints against the Contans constants, and only the
                // LOGIN_CODE1 branch touches the views or mList.
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    GlideUtil.ShowCircleImg(mContext, bean.getData().getUserinfo().getAvatar(), ivHead);
                    tvSignNum.setText("已连续签到" + bean.getData().getUserinfo().getLaixuday() + "天");
                    tvSignJifen.setText("明日签到可得" + bean.getData().getUserinfo().getScore() + "积分");
                    tvJifen.setText(bean.getData().getUserinfo().getTotalscore());

                    // The literal-first equals keeps a null today_is_sign safe: anything other
                    // than "1", including null, shows the active theme-coloured button. Only the
                    // text and colours change here, not the click handling.
                    if ("1".equals(bean.getData().getToday_is_sign())) {
                        btnSignIn.setText("已签到");
                        btnSignIn.setTextColor(getResources().getColor(R.color.color99));
                        btnSignIn.setBackground(getResources().getDrawable(R.drawable.bg_f2_corner_30));
                    } else {
                        btnSignIn.setText("签到");
                        btnSignIn.setTextColor(getResources().getColor(R.color.white));
                        btnSignIn.setBackground(getResources().getDrawable(R.drawable.bg_theme_cor_30));
                    }


                    // Each day reads a differently named getter on its own signdate entry, day 1
                    // from entry 0 up to day 7 from entry 6, so the list must hold at least seven
                    // entries or get throws IndexOutOfBoundsException. A signed day ("1") gets the
                    // theme outline and theme text colour, and any other value gets the gray tile.
                    tv1Jifen.setText("+" + bean.getData().getSigndate().get(0).getFirstday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(0).getIs_sign())) {
                        btn1View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv1Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn1View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv1Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }

                    tv2Jifen.setText("+" + bean.getData().getSigndate().get(1).getSecondday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(1).getIs_sign())) {
                        btn2View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv2Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn2View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv2Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }

                    tv3Jifen.setText("+" + bean.getData().getSigndate().get(2).getThirdday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(2).getIs_sign())) {
                        btn3View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv3Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn3View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv3Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }

                    tv4Jifen.setText("+" + bean.getData().getSigndate().get(3).getFourday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(3).getIs_sign())) {
                        btn4View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv4Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn4View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv4Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }

                    tv5Jifen.setText("+" + bean.getData().getSigndate().get(4).getFifthday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(4).getIs_sign())) {
                        btn5View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv5Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn5View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv5Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }

                    tv6Jifen.setText("+" + bean.getData().getSigndate().get(5).getSixthday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(5).getIs_sign())) {
                        btn6View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv6Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn6View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv6Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }

                    tv7Jifen.setText("+" + bean.getData().getSigndate().get(6).getSeventhday_sign_can_getscore());
                    if ("1".equals(bean.getData().getSigndate().get(6).getIs_sign())) {
                        btn7View.setBackground(getResources().getDrawable(R.drawable.banner_theme_line_fense));
                        tv7Jifen.setTextColor(getResources().getColor(R.color.themeColor));
                    } else {
                        btn7View.setBackground(getResources().getDrawable(R.drawable.banner_gray3));
                        tv7Jifen.setTextColor(getResources().getColor(R.color.color22));
                    }


                    // Clearing first means repeated refreshes replace the rows instead of
                    // appending duplicates. For example, two fetches of three rewards each leave
                    // three rows, not six. addAll needs a non-null sign_award list.
                    mList.clear();
                    mList.addAll(bean.getData().getSign_award());
                    // A full data-set refresh is used because the whole list may have changed, not
                    // single rows.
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Performs the sign-in request against MyUrl.tosign. The reply is parsed into
     * SignInActivityBean, but only its code and msg are read. On LOGIN_CODE1 it toasts the message
     * and calls initDate directly to redraw the page, and the other codes are handled as in
     * initDate.
     */
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.tosign, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("签到", response.body());
                SignInActivityBean bean = new Gson().fromJson(response.body(), SignInActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());

                    initDate();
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
     * Handles the two bound buttons: btn_more opens SignInDesListActivity, and btn_sign_in always
     * sends a sign-in request, whatever today_is_sign showed.
     */
    @OnClick({R.id.btn_more, R.id.btn_sign_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_more:
                startActivity(new Intent(mContext, SignInDesListActivity.class));
                break;
            case R.id.btn_sign_in:
                initDate2();
                break;
        }
    }

    /**
     * Claims a voucher reward (row type "3") by posting the token, a fixed type of "1" and the row
     * id as coupon_id to MyUrl.getcoupon.
     */
    private void pay(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("type", "1");
        map.put("coupon_id", id);

        OkgoUtils.upJson(MyUrl.getcoupon, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交订单", response.body());
                // Only code and msg are read from this bean, so any reply carrying those two
                // fields is handled.
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(),
                        PointsMallConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    // Refreshes the page through the bus instead of calling initDate directly, so
                    // every observer of updateSignInActivity refreshes too, including this
                    // activity.
                    LiveEventBus.get().with("updateSignInActivity").post("");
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
     * Claims a points reward (row type "1") by posting the token and the row id as score_id to
     * MyUrl.getscore. It handles the reply in the same way as pay and refreshes through the same
     * bus channel.
     */
    private void pay2(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("score_id", id);

        OkgoUtils.upJson(MyUrl.getscore, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("提交订单", response.body());
                PointsMallConfirmOrderActivityBean bean = new Gson().fromJson(response.body(),
                        PointsMallConfirmOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    ToastUtils.showToast(bean.getMsg());
                    LiveEventBus.get().with("updateSignInActivity").post("");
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
}
