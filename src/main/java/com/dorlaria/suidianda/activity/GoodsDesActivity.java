/*
 * Shows one product's detail page. onCreate reads the goods id from the launching intent and binds
 * the views, then initDate posts that id with the stored login token and pickup-point id to the
 * goods-info endpoint and fills the screen from the reply: price, stock, discount, spec text, HTML
 * description, image banner and a horizontal recommendation list. The fields goodPic, goodType,
 * kucunNum and link_url1 are set only by that reply, and the buy, add-to-cart and share handlers
 * read them later. Each response is decoded with Gson and branched on Contans.LOGIN_CODE1 for
 * success and LOGIN_CODE4 for re-login; any other code shows the server message as a toast.
 * LiveEventBus channels let other screens close this one and let it close them.
 */
package com.dorlaria.suidianda.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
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
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.GoodsdesListAdapter;
import com.dorlaria.suidianda.bean.FourFragmentBean;
import com.dorlaria.suidianda.bean.GoodsDesActivityBean;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.bean.OneFragmentBean2;
import com.dorlaria.suidianda.bean.OneFragmentBean3;
import com.dorlaria.suidianda.dialog.DialogGuigeHint;
import com.dorlaria.suidianda.dialog.DialogShareHint;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.BannerHolder;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.CustomNestedScrollWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class GoodsDesActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_num_sale)
    TextView tvNumSale;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num_stock)
    TextView tvNumStock;
    @BindView(R.id.tv_yuding)
    TextView tvYuding;
    @BindView(R.id.webView)
    CustomNestedScrollWebView webView;
    /**
     * Image URLs backing the banner. Each successful initDate clears and refills this list from
     * goods_images, so a reload after collecting replaces the pages instead of appending to them.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Goods id taken from the intent extra "id". It is sent as goods_id when loading details and
     * fetching specs, and as collect_id when collecting, and it is null if the extra is absent.
     */
    private String id;
    @BindView(R.id.btn_shoucang)
    LinearLayout btnShoucang;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.btn_add_card)
    TextView btnAddCard;
    @BindView(R.id.ll_yuding)
    LinearLayout llYuding;
    @BindView(R.id.ll_top)
    View llTop;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.btn_iv_jia)
    ImageView btnIvJia;
    @BindView(R.id.btn_iv_jian)
    ImageView btnIvJian;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.btn_card)
    LinearLayout btnCard;
    @BindView(R.id.btn_fenxiang)
    LinearLayout btnFenxiang;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.recycle_view_tui)
    RecyclerView recycleViewTui;
    @BindView(R.id.tv_goods_guige)
    TextView tvGoodsGuige;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * First entry of goods_images from the last successful load, passed as the cover image to the
     * spec dialog for buy and add-to-cart.
     */
    private String goodPic;
    /**
     * Server type string: "1" hides the booking row, "2" shows it. It is also forwarded to the
     * spec dialog.
     */
    private String goodType;
    /**
     * Adapter for the recommendation row. It is constructed over mlist, so refreshing that list
     * and calling notifyDataSetChanged updates the row.
     */
    private GoodsdesListAdapter mAdapter;
    /**
     * Same list instance the adapter holds, so it must be mutated in place (clear plus addAll) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<GoodsDesActivityBean.DataBean.ListBean> mlist = new ArrayList<>();
    /**
     * Position of the most recently tapped recommendation item, written by the adapter's click
     * listener.
     */
    private int currentIndex = 0;
    /**
     * Invite link from the goods-info reply, used as the shared web URL. It stays an empty string
     * until the reply arrives.
     */
    private String link_url1 = "";
    /**
     * Inventory as returned by the server. The exact string "0" greys the bottom buttons and
     * blocks buy and add-to-cart, and because it starts as "0", both are refused until the details
     * have loaded.
     */
    private String kucunNum = "0";
    private String goodName;

    @Override
    public int setBaseView() {
        return R.layout.activity_goods_des;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews and initDate, which read the @BindView fields and
        // would find them null otherwise.
        ButterKnife.bind(this);
        // Read before initDate because the request needs it as goods_id.
        id = getIntent().getStringExtra("id");

        SetTranslanteBar();
        // Setting SYSTEM_UI_FLAG_VISIBLE (value 0) on the decor view clears any system UI
        // visibility flags set on it before this call.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initViews();
        initDate();

        LiveEventBus
                .get()
                .with("updateGoodsDesActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                    }
                });

        // i1 is the new vertical scroll offset. The top bar llTop appears only once the page has
        // scrolled past 40 px, e.g. offset 41 shows it and offset 40 hides it.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if (i1 - 40 > 0) {
                    llTop.setVisibility(View.VISIBLE);
                } else {
                    llTop.setVisibility(View.GONE);
                }
            }
        });

        //关闭商品详情界面
        LiveEventBus
                .get()
                .with("closeGoodsDesActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Observed with this activity as lifecycle owner, so any screen posting
                        // "closeGoodsDesActivity" finishes this page while it is alive.
                        finish();
                    }
                });
    }

    private void initViews() {
        //设置中划线
        tvPriceOld.setPaintFlags(tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Gives the adapter the shared mlist, which stays empty until initDate's reply fills it.
        mAdapter = new GoodsdesListAdapter(mlist, mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the recommended goods out in one row that scrolls sideways.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewTui.setLayoutManager(mLayoutManager);
        recycleViewTui.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recorded before the switch, so a tap on any child view of an item updates
                // currentIndex, not just the plus button.
                currentIndex = position;
                switch (view.getId()) {
                    case R.id.btn_iv_jia:
                        // Logged-out users get the login prompt and no spec request is made.
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                            UtilBox.goLogin(mContext, "请先登录，再进行操作");
                            return;
                        }

                        // Opens the add-to-cart spec dialog for the tapped recommended item, using
                        // its own id, title and cover image, with the type fixed to "1" instead of
                        // this page's goodType.
                        getGuige(mlist.get(position).getId(), mlist.get(position).getTitle(), mlist.get(position).getCover_image(), "1");
                        break;
                }
            }
        });
    }

    /**
     * Loads the product. The reply sets the shared fields and every view, rebuilds the banner and
     * refreshes the recommendation list. It also runs again after a successful collect to refresh
     * the collected icon.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The token may be empty when nobody is logged in. The request is still sent, so details
        // load for guests.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", id);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        // Only the map's keys are logged, not the token or ids.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.goodsinfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading dialog is dismissed before parsing, on every result code; onError
                // dismisses it too.
                UtilBox.dismissDialog();
                Logger.d("商品详情", response.body());
                GoodsDesActivityBean bean = new Gson().fromJson(response.body(), GoodsDesActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    goodName = bean.getData().getGoodsinfo().getTitle();
                    link_url1 = bean.getData().getInvite_link();
                    // The first gallery image doubles as the cover passed to the spec dialog.
                    goodPic = bean.getData().getGoodsinfo().getGoods_images().get(0);
                    goodType = bean.getData().getGoodsinfo().getType();

                    tvPrice.setText("¥ " + bean.getData().getGoodsinfo().getNow_price());
                    tvPriceOld.setText("¥ " + bean.getData().getGoodsinfo().getOld_price());

                    tvNumSale.setText("已售" + bean.getData().getGoodsinfo().getSale_count() + "份");
                    tvTitle.setText(bean.getData().getGoodsinfo().getTitle());
                    kucunNum = bean.getData().getGoodsinfo().getInventory();
                    tvNumStock.setText("库存：" + kucunNum);
                    // Out of stock ("0") switches both bottom buttons to the grey backgrounds. Any
                    // other value restores the gradient ones, so a reload after restocking reverts
                    // the look.
                    if ("0".equals(kucunNum)) {
                        btnAddCard.setBackground(mContext.getResources().getDrawable(R.drawable.background_b2_left));
                        btnBuy.setBackground(mContext.getResources().getDrawable(R.drawable.background_bb_right));
                    } else {
                        btnAddCard.setBackground(mContext.getResources().getDrawable(R.drawable.background_gradient_danfei));
                        btnBuy.setBackground(mContext.getResources().getDrawable(R.drawable.background_gradient_theme));
                    }

                    // An empty or null spec string clears the text instead of showing a bare "规格："
                    // label.
                    if (TextUtils.isEmpty(bean.getData().getGoodsinfo().getSpecifinfo())) {
                        tvGoodsGuige.setText("");
                    } else {
                        tvGoodsGuige.setText("规格：" + bean.getData().getGoodsinfo().getSpecifinfo());
                    }

                    // Types other than "1" and "2" leave llYuding as it was.
                    if ("1".equals(goodType)) {
                        llYuding.setVisibility(View.GONE);
                    } else if ("2".equals(goodType)) {
                        llYuding.setVisibility(View.VISIBLE);
                    }

                    //设置商品是否打折
                    if ("1".equals(bean.getData().getGoodsinfo().getIs_discount())) {
                        tvZhekou.setVisibility(View.VISIBLE);
                        // Trailing zero decimals are removed, so "8.0" shows as "8折" and "8.5"
                        // keeps its decimal.
                        tvZhekou.setText(bean.getData().getGoodsinfo().getDiscount().replaceAll("\\.0+$", "") + "折");
                    } else {
                        tvZhekou.setVisibility(View.GONE);
                    }

                    // Cart quantity the server reports for this goods, shown as text.
                    tvGoodsNum.setText(bean.getData().getGoodsinfo().getCart_num());//设置商品数量

                    // Unlike llYuding above, every type except "1" shows tvYuding, including
                    // unknown values.
                    if ("1".equals(bean.getData().getGoodsinfo().getType())) {
                        tvYuding.setVisibility(View.GONE);
                    } else {
                        tvYuding.setVisibility(View.VISIBLE);
                    }

                    //判断是否收藏
                    if ("1".equals(bean.getData().getGoodsinfo().getIs_collected())) {
                        ivShoucang.setImageResource(R.mipmap.shoucang2);
                    } else {
                        ivShoucang.setImageResource(R.mipmap.shoucangaa);
                    }

                    // Wrapping the HTML content in a zero-margin, zero-padding body lets it sit
                    // flush with the WebView edges.
                    String body = "<body style='margin:0;padding:0;'>" + bean.getData().getGoodsinfo().getContent() + "</body>";//内容
                    UtilBox.showInfo(webView, body);

                    // The banner is rebuilt from the fresh image list on every load, and its
                    // looping depends on the new count.
                    banners.clear();
                    banners.addAll(bean.getData().getGoodsinfo().getGoods_images());
                    initBanner();

                    // Clearing and refilling in place keeps the adapter's list reference valid
                    // before notifying it.
                    mlist.clear();
                    mlist.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE4 == bean.getCode()) {
                    // Code LOGIN_CODE4 sends the user through re-login with the server's message.
                    UtilBox.anewLogin(mContext, bean.getMsg());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The loading dialog is dismissed on network failure too, and a generic error
                // string is shown.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * ButterKnife routes clicks on the listed ids here. Every action except back and the minus
     * button first requires a stored login token.
     */
    @OnClick({R.id.btn_back, R.id.btn_shoucang, R.id.btn_buy, R.id.btn_add_card, R.id.btn_iv_jia, R.id.btn_iv_jian, R.id.btn_card, R.id.btn_fenxiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_shoucang://收藏
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录，再进行操作");
                    return;
                }
                initCollect();
                break;
            case R.id.btn_buy://购买
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录，再进行操作");
                    return;
                }
                // Also rejects taps made before initDate returns, since kucunNum starts as "0".
                if ("0".equals(kucunNum)) {
                    ToastUtils.showToast("库存不足");
                    return;
                }
                // Buy opens the spec dialog in mode "1", while add-to-cart below uses mode "0".
                // The title is read from the on-screen text, which initDate has set.
                getGuige2(id, tvTitle.getText().toString(), goodPic, goodType);

                break;
            case R.id.btn_add_card:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录，再进行操作");
                    return;
                }
                if ("0".equals(kucunNum)) {
                    ToastUtils.showToast("库存不足");
                    return;
                }

                getGuige(id, tvTitle.getText().toString(), goodPic, goodType);
                break;
            case R.id.btn_iv_jian://数量-
                break;
            case R.id.btn_card:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录，再进行操作");
                    return;
                }

                // The page finishes first, then close events go to the collect, order detail,
                // order list, recommendation and search screens so that they are cleared as well.
                finish();

                LiveEventBus.get().with("closeMyCollectActivity").post("");//关闭我的关注界面
                LiveEventBus.get().with("closeOrderDetailsUserActivity").post("");//关闭订单详情界面
                LiveEventBus.get().with("closeOrderListUserActivity").post("");//关闭订单列表界面
                LiveEventBus.get().with("closePingtaiTuijianActivity").post("");//关闭平台推荐界面
                LiveEventBus.get().with("closeSearchGoodsActivity").post("");//关闭搜索商品界面

                // Posted with a 300 ms delay, so "updateGoMian" is delivered after the close
                // events above. The payload "3" is passed as posted.
                LiveEventBus
                        .get()
                        .with("updateGoMian")
                        .postDelay("3", 300);
                break;
            case R.id.btn_fenxiang://分享
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
                    UtilBox.goLogin(mContext, "请先登录，再进行操作");
                    return;
                }

                // Both share buttons build the same UMWeb from link_url1 with the app logo as
                // thumbnail. Until details load the URL is the empty initial value.
                new DialogShareHint(mContext, new DialogShareHint.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = link_url1;

                        UMImage image = new UMImage(mContext, R.mipmap.logo);//资源文件

                        UMWeb web = new UMWeb(url);
                        web.setTitle("随点达");//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription(" ");//描述

                        switch (view.getId()) {
                            case R.id.btn_weixn:
                                // The share only starts when the WeChat client is installed;
                                // otherwise a toast asks the user to install it.
                                boolean isweixin = UMShareAPI.get(mContext).isInstall(GoodsDesActivity.this, SHARE_MEDIA.WEIXIN);
                                if (isweixin) {
                                    new ShareAction(GoodsDesActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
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
                            case R.id.btn_pengyouquan:
                                // The moments option checks for the same WeChat client, since that
                                // app handles WEIXIN_CIRCLE too.
                                boolean isweixin1 = UMShareAPI.get(mContext).isInstall(GoodsDesActivity.this, SHARE_MEDIA.WEIXIN);
                                if (isweixin1) {
                                    // Same web content as the chat share, sent to the moments
                                    // platform WEIXIN_CIRCLE.
                                    new ShareAction(GoodsDesActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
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
        }
    }

    /**
     * Rebuilds the banner pages from banners. It returns early if the view is not bound.
     */
    private void initBanner() {
        if (banner == null) {
            return;
        }
        // Each page is created through BannerHolder from the banners list, with gray and dot
        // indicator drawables centred under it.
        banner.setPages(new CBViewHolderCreator() {

            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }

        }, banners)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_dot})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                })
                .setCanLoop(banners.size() > 1);
    }

    /**
     * 查询购物车总价格
     */
    private void initDate2() {
        // Sums the cart's total price from the cart-list endpoint. It returns before any request
        // when no token is stored.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
            return;
        }
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.cartlist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("计算购物车总价", response.body());
                FourFragmentBean bean = new Gson().fromJson(response.body(), FourFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    String sumprice = "0.00";

                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Each line adds now_price times cart_num through ArithmeticUtils.mul and
                        // add with scale 2. For example, 3.50 × 2 plus 1.20 × 1 gives "8.20".
                        sumprice = ArithmeticUtils.add(sumprice, ArithmeticUtils.mul(bean.getData().get(i).getNow_price(), bean.getData().get(i).getCart_num(), 2), 2);
                    }
                    // Trailing zeros are trimmed for display: "12.00" becomes "12", "8.20" becomes
                    // "8.2", and "8.25" is left as it is.
                    if (sumprice.endsWith(".00")) {
                        sumprice = sumprice.substring(0, (sumprice.length() - 3));
                    } else if (sumprice.endsWith(".10") || sumprice.endsWith(".20") || sumprice.endsWith(".30") || sumprice.endsWith(".40") || sumprice.endsWith(".50")
                            || sumprice.endsWith(".60") || sumprice.endsWith(".70") || sumprice.endsWith(".80") || sumprice.endsWith(".90")) {
                        sumprice = sumprice.substring(0, (sumprice.length() - 1));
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
     * Requests the cart item count. Only failure codes are handled: LOGIN_CODE4 triggers re-login
     * and other codes toast the message.
     */
    private void initCarNum() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
            return;
        }
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.keySet().toString());
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN))) {
            return;
        }
        OkgoUtils.upJson(MyUrl.cartnum, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取购物车总数量", response.body());
                OneFragmentBean2 bean = new Gson().fromJson(response.body(), OneFragmentBean2.class);
                if (Contans.LOGIN_CODE1 != bean.getCode()) {
                    if (Contans.LOGIN_CODE4 == bean.getCode()) {
                        UtilBox.anewLogin(mContext, bean.getMsg());
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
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
     * 收藏
     */
    private void initCollect() {
        // Sends a collect request for this goods with the fixed type "2". A logged-in token is
        // required, which onClick checks before calling it.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("collect_id", id);
        map.put("type", "2");
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.collect, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("收藏操作", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // On success the product is reloaded so the icon follows the server's
                    // is_collected flag, and "updateMyGuanZhuActivity" is posted with "1".
                    initDate();

                    LiveEventBus
                            .get()
                            .with("updateMyGuanZhuActivity")
                            .post("1");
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


    /*获取商品规格*/
    private void getGuige(String goods_id, String title, String cover_image, String goodType) {
        // Fetches the spec list for goods_id and hands it to DialogGuigeHint in mode "0"
        // (add-to-cart), together with the given title, cover and type. It is used both by the
        // add-to-cart button and by the recommendation items.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.goodsSpuList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取规格列表", response.body());
                OneFragmentBean3 bean = new Gson().fromJson(response.body(), OneFragmentBean3.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    // The dialog receives the spec data from this reply. Its click callback is
                    // empty here, so the dialog handles the selection itself.
                    new DialogGuigeHint(mContext, "0", goods_id, title, cover_image, goodType, bean.getData(), new DialogGuigeHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String s) {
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /*获取商品规格*/
    private void getGuige2(String goods_id, String title, String cover_image, String goodType) {
        // Same request as getGuige, but it opens DialogGuigeHint in mode "1" (buy) and is used
        // only by the buy button.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.goodsSpuList, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取规格列表", response.body());
                OneFragmentBean3 bean = new Gson().fromJson(response.body(), OneFragmentBean3.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {

                    new DialogGuigeHint(mContext, "1", goods_id, title, cover_image, goodType, bean.getData(), new DialogGuigeHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(String s) {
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addCart(String goods_id,
                         String goods_sku_id,
                         String cart_num) {
        // Adds a goods SKU to the cart with the stored token, the pickup-point id and the quantity
        // in cart_num.
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", goods_id);
        map.put("goods_sku_id", goods_sku_id);
        map.put("point_id", SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN));
        map.put("num", cart_num);
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.addCart, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Logger.d("加入购物车", response.body());
                OneFragmentBean bean = new Gson().fromJson(response.body(), OneFragmentBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // On success the cart count and the cart list are refreshed through the events
                    // below.
                    ToastUtils.showToast("加入购物车成功");

                    //通知更新购物车数量
                    LiveEventBus
                            .get()
                            .with("updateCarNum")
                            .post("");

                    //通知刷新购物车数据
                    LiveEventBus
                            .get()
                            .with("updateFourFragment")
                            .post("");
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
