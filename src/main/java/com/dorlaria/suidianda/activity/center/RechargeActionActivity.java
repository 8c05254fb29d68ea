/*
 * Shows a paged list of recharge offers and the user's balance, and lets the user start a recharge
 * payment or claim weekly rewards. onCreate loads page 1 and the balance, then listens on two
 * LiveEventBus channels: one reloads page 1 and the balance, the other closes the screen. Tapping
 * an offer not yet recharged opens a rules dialog, then a pay-method dialog, and then pay(). pay()
 * posts pay_type and the offer id, then either launches a mini program or opens a payment URL in
 * the browser. After the browser path, onResume calls initDate2 to ask the server whether the
 * stored order_num was paid, and a paid result posts the reload event again.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.GoodsAwardConfirmOrderActivity;
import com.dorlaria.suidianda.adapter.RechargeActionAdapter;
import com.dorlaria.suidianda.alipay.AlipayUtils;
import com.dorlaria.suidianda.bean.GetMoneyBean;
import com.dorlaria.suidianda.bean.GoodsConfirmOrderActivityBean2;
import com.dorlaria.suidianda.bean.RechargeActionActivityBean;
import com.dorlaria.suidianda.bean.ZhiFuBaoBean;
import com.dorlaria.suidianda.dialog.DialogChoicePayHint;
import com.dorlaria.suidianda.dialog.DialogRechargeDesHint;
import com.dorlaria.suidianda.dialog.DialogWebViewHint;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.OnItemClickListener2;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.StatusBarCompat;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
    充值活动界面
 */
public class RechargeActionActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_top)
    RelativeLayout ivTop;
    @BindView(R.id.iv_no_data)
    LinearLayout ivNoData;
    @BindView(R.id.tv_yue)
    TextView tvYue;

    /**
     * Holds mList itself rather than a copy, so every change to mList must be followed by
     * notifyDataSetChanged to show up.
     */
    private RechargeActionAdapter mAdapter;
    /**
     * Rows shared with the adapter; a page-1 response replaces them and any later page is
     * appended.
     */
    private List<RechargeActionActivityBean.DataBean> mList = new ArrayList<>();
    /**
     * 1-based page sent to the recharge endpoint; onLoadMore raises it before the request and
     * onError lowers it again, so a failed page 3 leaves it at 2.
     */
    private int page = 1;
    /**
     * Set to "1" or "2" by the pay-method dialog right before pay(); pay() reads this field both
     * in the request and again in its response handler, so a newer choice made before the response
     * arrives changes which branch runs.
     */
    private String pay_type = "1";
    /**
     * Flag with values 0 or 1, read and cleared in onResume.
     */
    private int from = 0;
    /**
     * Order number of the latest browser payment, sent to the paid-status check by initDate2.
     */
    private String order_num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.translucentStatusBar(this);
        ButterKnife.bind(this);
        initViews();
        // The balance and list requests run at the same time, and their responses may arrive in
        // either order.
        initgetMoney();

        // The first request must ask for page 1 so its response clears the list instead of
        // appending.
        page = 1;
        initDate();


        //充值之后更新这里的数据
        LiveEventBus.get().with("updateRechargeActionActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                // Page is reset so the response replaces the rows; without it the reload would
                // append a repeat of the current page.
                page = 1;
                initDate();
                initgetMoney();
            }
        });

        //关闭这一界面
        LiveEventBus.get().with("closeRechargeActionActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                // Lets other screens close this one by posting on this channel; the observer is
                // tied to this activity's lifecycle.
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The URI query carries code and errmsg; only code "cancel" shows errmsg as a toast.
        Uri uri = intent.getData();
        if (uri != null) {
            String errmsg = uri.getQueryParameter("errmsg");
            String code = uri.getQueryParameter("code");
            Logger.d("返参", "errmsg:" + errmsg + ";code:" + code);
            // A null code is mapped to "" because switching on a null String throws
            // NullPointerException.
            switch (code == null ? "" : code) {
                case "cancel":
                    ToastUtils.showToast(errmsg);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // from becomes 1 only after the browser payment path in pay(). The next return to this
        // screen then asks the server whether order_num was paid. from is reset here, so the
        // check runs once per browser payment.
        if (1 == from) {
            from = 0;
            initDate2();
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recharge_action;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    private void initViews() {
        //下拉刷新
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        // Float refresh keeps the list in place while the header spinner shows.
        refresh.setFloatRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(mContext));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down restarts from page 1, so initDate clears the rows before adding the
                // response.
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; initDate's error path decrements it so the next
                // load-more asks for the same page again.
                page++;
                initDate();
            }
        });

        mAdapter = new RechargeActionAdapter(mList, mContext);
        // Default item params are full width and wrap height, so row views stretch to the
        // RecyclerView width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Is_recharge "1" opens a detail dialog keyed by user_recharge_logid, with no
                // action on click; any other value shows chargerule in a web dialog whose click
                // opens the pay-method chooser. position is captured by the nested listeners and
                // read again when a method is chosen.
                if ("1".equals(mList.get(position).getIs_recharge())) {
                    new DialogRechargeDesHint(mContext, mList.get(position).getUser_recharge_logid(), new DialogRechargeDesHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    new DialogWebViewHint(mContext, mList.get(position).getChargerule(), new DialogWebViewHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //去充值
                            new DialogChoicePayHint(mContext, "1", new DialogChoicePayHint.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each button writes pay_type before calling pay(), because
                                    // pay() reads the field rather than a parameter.
                                    switch (view.getId()) {
                                        case R.id.btn_weixin_X:
                                            pay_type = "1";
                                            pay(mList.get(position).getId());
                                            break;
                                        case R.id.btn_zhifubao_X:
                                            pay_type = "2";
                                            pay(mList.get(position).getId());
                                            break;
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });

        mAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position, int position2) {
                //1-待领取 2-已领取 3-未领取
                String get_status = mList.get(position).getWeekarr().get(position2).getGet_status();
                if ("1".equals(get_status)) {
                    // Only status "1" opens the order confirmation, passing the recharge log id,
                    // the week number and type "4"; any value other than "1" to "3" does nothing.
                    startActivity(new Intent(mContext, GoodsAwardConfirmOrderActivity.class)
                            .putExtra("id", mList.get(position).getUser_recharge_logid())
                            .putExtra("weeknum", mList.get(position).getWeekarr().get(position2).getWeeknum())
                            .putExtra("type", "4")//来自充值界面
                    );
                } else if ("2".equals(get_status)) {
                    ToastUtils.showToast("已领取");
                } else if ("3".equals(get_status)) {
                    ToastUtils.showToast("未领取");
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_more:
                // The "more" button opens the recharge history screen.
                startActivity(new Intent(mContext, RechargeHistoryListActivity.class));
                break;
        }
    }

    //充值列表
    private void initDate() {
        // Body carries the stored login token and page as a decimal string.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("page", page + "");
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.recharge,map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // refresh may already be null when the response arrives after the view fields were
                // cleared; both finish calls are made since either a pull-down or a load-more may
                // be running.
                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }

                Logger.d("充值列表", response.body());
                // Gson parsing expects the body to be JSON matching RechargeActionActivityBean.
                RechargeActionActivityBean bean = new Gson().fromJson(response.body(), RechargeActionActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Page 1 clears before adding and later pages append, so 10 rows plus a page 2
                    // of 10 gives 20 rows.
                    if (page == 1) mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();

                    // The empty-data view depends on the combined list, so an empty later page
                    // keeps the existing rows visible.
                    if (mList.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // LOGIN_CODE4 sends the user to log in again with the server message; any
                    // other code only shows that message.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (refresh != null) {
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                }
                // Undoes the load-more increment; page 1 is left as is.
                if (page > 1) page--;
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    //支付
    private void pay(String id) {
        // Body carries the token, the chosen pay_type and the offer id as recharge_id.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("pay_type", pay_type);
        map.put("recharge_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.torecharge, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("去充值", response.body());
                ZhiFuBaoBean bean = new Gson().fromJson(response.body(), ZhiFuBaoBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // Type "1" launches a mini program using the app id, the original id in
                    // xcx_ysid and pay_data as the page path; from is not set, so no paid-status
                    // check follows on return.
                    if ("1".equals(pay_type)) {
                        String appId = bean.getData().getWx_appid(); // 填应用AppId
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = bean.getData().getXcx_ysid(); // 填小程序原始id
                        req.path = bean.getData().getPay_data(); //拉起小程序页面的可带参路径，不填默认拉起小程序首页

                        /*
                         *启动微信中真实安装小程序需要的版本:
                         *
                         * * @see #MINIPTOGRAM_TYPE_RELEASE
                         * * @see #MINIPTOGRAM_TYPE_TEST
                         * * @see #MINIPTOGRAM_TYPE_PREVIEW
                         */
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                        api.sendReq(req);
                    } else if ("2".equals(pay_type)) {
                        // Type "2" opens pay_data as a URL with ACTION_VIEW.
                        String url = bean.getData().getPay_data();
                        Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(url));
                        startActivity(intent);

                        // startActivity returns at once, so order_num and from are set before this
                        // screen is resumed and onResume can run the check.
                        order_num = bean.getData().getOrder_num();
                        from = 1;
                    }

                    // Type "5" hands the restult payload to AlipayUtils; type "4" builds a payment
                    // request from the response's appid, partner, prepay, nonce, timestamp and
                    // sign fields.
                    if ("5".equals(pay_type)) {
                        new AlipayUtils(mContext).pay(bean.getData().getRestult());
                    } else if ("4".equals(pay_type)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(RechargeActionActivity.this, bean.getData().getAppid(), true);
                        api.registerApp(bean.getData().getAppid());
                        PayReq req = new PayReq();
                        req.appId = bean.getData().getAppid();
                        req.partnerId = bean.getData().getPartnerid();
                        req.prepayId = bean.getData().getPrepayid();
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = bean.getData().getNoncestr();
                        // PayReq expects the timestamp as a String, so the value is concatenated
                        // with "".
                        req.timeStamp = bean.getData().getTimestamp() + "";
                        req.sign = bean.getData().getSign();
                        api.sendReq(req);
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

    //根据订单号判断该订单是否已支付
    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Sends the order number that pay() saved for the browser payment.
        map.put("order_num", order_num);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.ispay, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("根据订单号判断该订单是否已支付", response.body());
                GoodsConfirmOrderActivityBean2 bean = new Gson().fromJson(response.body(), GoodsConfirmOrderActivityBean2.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // pay_status "1" reports cancel or failure; "2" reports success and posts the
                    // reload event, which the observer in onCreate turns into a list and balance
                    // refresh. Other values show nothing.
                    if ("1".equals(bean.getData().getPay_status())) {
                        ToastUtils.showToast("支付取消或失败");
                    } else if ("2".equals(bean.getData().getPay_status())) {
                        ToastUtils.showToast("支付成功");
                        LiveEventBus.get().with("updateRechargeActionActivity").post("");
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


    //获取用户余额
    private void initgetMoney() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.getMoney, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取余额", response.body());
                GetMoneyBean bean = new Gson().fromJson(response.body(), GetMoneyBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Shows the balance with a "¥" prefix.
                    tvYue.setText("¥" + bean.getData().getMoney());

                } else if (Contans.LOGIN_CODE2 == bean.getCode()) {
                    // LOGIN_CODE2 goes to re-login without a message, unlike the list request,
                    // which checks LOGIN_CODE4.
                    UtilBox.anewLogin(mContext);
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
