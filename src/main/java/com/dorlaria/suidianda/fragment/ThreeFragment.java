/*
 * Shows a screen with a row of service buttons and two scrolling headline tickers. After the
 * layout is inflated and bound through ButterKnife, onViewCreated sets an asset font on the title
 * and calls initDate. initDate posts the saved login token to the headline list endpoint and
 * parses the JSON reply with Gson. A successful reply is split between the two MarqueeView
 * tickers, and onStart and onStop start and stop their flipping. Every bound button routes to
 * onClick, which answers each tap with the same toast text.
 */
package com.dorlaria.suidianda.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sunfusheng.marqueeview.IMarqueeItem;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.ThreeFragmentBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeFragment extends Fragment {

    @BindView(R.id.btn_iv_pinzhishenghuo)
    RoundImageView btnIvPinzhishenghuo;
    @BindView(R.id.btn_iv_falv)
    ImageView btnIvFalv;
    @BindView(R.id.btn_iv_jiazeng)
    ImageView btnIvJiazeng;
    @BindView(R.id.btn_iv_yisheng)
    ImageView btnIvYisheng;
    @BindView(R.id.btn_iv_zufang)
    ImageView btnIvZufang;
    @BindView(R.id.btn_iv_lingyang)
    ImageView btnIvLingyang;
    @BindView(R.id.btn_tv_huishou)
    ImageView btnTvHuishou;
    @BindView(R.id.btn_tv_weihu)
    ImageView btnTvWeihu;
    @BindView(R.id.tv_suidianda)
    TextView tvSuidianda;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.marqueeView2)
    MarqueeView marqueeView2;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and then bound; the returned Unbinder is kept so
        // that onDestroyView can clear the bound fields.
        View lin = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three, null, false);
        unbinder = ButterKnife.bind(this, lin);
        return lin;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //更换字体
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "方正正大黑简体.TTF");
//设置字体
        tvSuidianda.setTypeface(fontFace);
        initDate();
    }

    /**
     * Set in onAttach and used by the network callbacks, both for the re-login call and to read
     * the error string resource.
     */
    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so a reply that lands afterwards sees null marquee fields,
        // which the checks in initDate skip.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to onStart and onStop, so the tickers animate only while the fragment
        // is started.
        marqueeView.startFlipping();
        marqueeView2.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
        marqueeView2.stopFlipping();
    }

    /**
     * btn_tv_xiche has no field in this class and is bound for this click only; each of the nine
     * ids leads to the same toast.
     */
    @OnClick({R.id.btn_tv_weihu, R.id.btn_tv_huishou, R.id.btn_iv_lingyang, R.id.btn_iv_zufang, R.id.btn_iv_yisheng, R.id.btn_iv_jiazeng, R.id.btn_iv_falv, R.id.btn_iv_pinzhishenghuo, R.id.btn_tv_xiche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tv_weihu:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_tv_huishou:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_iv_lingyang:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_iv_zufang:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_iv_yisheng:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_iv_jiazeng:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_iv_falv:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_iv_pinzhishenghuo:
                ToastUtils.showToast("正在开发中");
                break;
            case R.id.btn_tv_xiche:
                ToastUtils.showToast("正在开发中");
                break;
        }
    }


    /**
     * Headline items for the two tickers, cleared and refilled on each successful reply and then
     * handed to startWithList.
     */
    List<CustomModel> messages = new ArrayList<>();
    List<CustomModel> messages2 = new ArrayList<>();

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        // The token is read from shared preferences under Contans.LOGIN_TOKEN and is the only
        // field of the JSON body.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.headlinelist, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("头条列表", response.body());
                Gson gson = new Gson();
                ThreeFragmentBean cateBean = gson.fromJson(response.body(), ThreeFragmentBean.class);
                // LOGIN_CODE1 counts as success and LOGIN_CODE2 leads to UtilBox.anewLogin; any
                // other code shows the server's msg.
                if (Contans.LOGIN_CODE1 == cateBean.getCode()) {
                    messages.clear();
                    messages2.clear();
                    // With an empty data list both lists are still cleared, but the marquees are
                    // not restarted, so they keep showing what they had before.
                    if (cateBean.getData().size() > 0) {
                        for (int i = 0; i < cateBean.getData().size(); i++) {
                            // Items alternate between the tickers by index: for five headlines,
                            // indices 0, 2 and 4 go to messages, and 1 and 3 go to messages2.
                            if (i % 2 == 0) {
                                messages.add(new CustomModel(cateBean.getData().get(i).getId(), cateBean.getData().get(i).getTitle()));
                            } else {
                                messages2.add(new CustomModel(cateBean.getData().get(i).getId(), cateBean.getData().get(i).getTitle()));
                            }
                        }
                        // The reply can arrive after onDestroyView has unbound the views, which
                        // leaves these fields null.
                        if (marqueeView != null)
                            marqueeView.startWithList(messages);
                        if (marqueeView2 != null)
                            marqueeView2.startWithList(messages2);
                    }
                } else if (Contans.LOGIN_CODE2 == cateBean.getCode()) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(cateBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Closes the dialog through UtilBox and shows the errintent string resource.
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext.getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Holds one headline's id and title; MarqueeView displays whatever marqueeMessage returns,
     * which here is the title.
     */
    public class CustomModel implements IMarqueeItem {

        public String id;
        public String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CustomModel(String id, String content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public CharSequence marqueeMessage() {
            return content;
        }
    }
}
