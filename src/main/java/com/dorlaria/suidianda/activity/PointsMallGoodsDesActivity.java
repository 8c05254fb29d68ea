/*
 * Shows one points-mall item and lets the user order it. onCreate reads the item id from the
 * launching intent and posts it, with the saved login token, to the item-info endpoint. On a
 * success code the reply fills the title, points price, redeemed count, HTML description and the
 * image banner. The same id goes to the confirm-order screen when the order button is tapped. A
 * scroll listener shows the top bar once the content has scrolled past 40 pixels, and any
 * closePointsMallGoodsDesActivity event finishes the screen.
 */
package com.dorlaria.suidianda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.PointsMallGoodsDesActivityBean;
import com.dorlaria.suidianda.utils.BannerHolder3;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.ImageZoom;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsMallGoodsDesActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ConvenientBanner ivBg;
    @BindView(R.id.tv_jifen_money)
    TextView tvJifenMoney;
    @BindView(R.id.tv_jifen_num)
    TextView tvJifenNum;
    @BindView(R.id.tv_jifen_name)
    TextView tvJifenName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_xiadan)
    TextView btnXiadan;
    @BindView(R.id.tv_xuzhi)
    WebView tvXuzhi;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_top)
    View llTop;
    /**
     * Image URLs from the reply; the banner pages and the zoom view read this same list, so it
     * must be filled before initBanner runs. It is never cleared, which holds because initDate is
     * called only once, from onCreate.
     */
    private List<String> mListPhoto = new ArrayList<>();
    /**
     * Null when the launching intent has no "id" extra; the value is passed unchanged both as
     * goods_id in the request and as the "id" extra to the order screen.
     */
    private String id;

    @Override
    public int setBaseView() {
        return R.layout.activity_points_mall_goods_des;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before anything that touches the view fields, because the scroll
        // listener and the request callback both use them.
        ButterKnife.bind(this);
        SetTranslanteBar();

        // The id is read before initDate, because the request puts it in its map straight away.
        id = getIntent().getStringExtra("id");
        initDate();
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This is scrollY > 40: at 41 the bar is shown, and at 40 or less it is hidden
                // again, so scrolling back to the top removes it.
                if ((scrollY-40)>0){
                    llTop.setVisibility(View.VISIBLE);
                }else {
                    llTop.setVisibility(View.GONE);
                }
            }
        });

        // The observer is tied to this activity's lifecycle; any posted String finishes the
        // screen, and its content is ignored.
        LiveEventBus.get().with("closePointsMallGoodsDesActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

    }

    @OnClick({R.id.btn_back, R.id.btn_xiadan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_xiadan:
                // The quantity is always one and is sent as the string "1".
                startActivity(new Intent(mContext, PointsMallConfirmOrderActivity.class)
                .putExtra("id",id)
                .putExtra("number","1"));
                break;
        }
    }

    /**
     * Builds the banner from mListPhoto, so it is called only after the reply has filled the list.
     * Pages turn every 3000 ms, and looping follows the list size at call time: with one image it
     * is off, with two or more it is on.
     */
    private void initBanner() {
        ivBg.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new BannerHolder3();
                    }
                }, mListPhoto)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_dot})
                .startTurning(3000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //设置图片点击事件
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped position indexes the same list, so the zoom view opens on the
                        // image the user tapped.
                        ImageZoom.show(PointsMallGoodsDesActivity.this, position, mListPhoto);
                    }
                })
                //多于一张图片时才循环轮播
                .setCanLoop(mListPhoto.size() > 1);
    }

    /**
     * Requests the item details once and fills the views. Nothing is shown until the reply
     * arrives, and on failure the views stay empty apart from a toast.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("goods_id", id);
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.pointgoodsinfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("积分商品详情", response.body());
                PointsMallGoodsDesActivityBean mBean = new Gson().fromJson(response.body(), PointsMallGoodsDesActivityBean.class);
                // Only a code equal to LOGIN_CODE1 counts as success; any other code shows the
                // server's own message and leaves the views empty.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    mListPhoto.addAll(mBean.getData().getGoods_images());
                    tvJifenName.setText(mBean.getData().getTitle());
                    // The score is joined with a text suffix, so a score of 500 appears as the
                    // number followed by the points label.
                    tvJifenMoney.setText(mBean.getData().getScore() + "积分");
                    tvJifenNum.setText("已兑：" + mBean.getData().getSale_count());
                    // 在webview中显示html数据
                    UtilBox.showInfo(tvXuzhi,mBean.getData().getContent());
                    // This runs last, so that setCanLoop sees the final number of images.
                    initBanner();
                } else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows the generic network-error string resource, not a server
                // message.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
