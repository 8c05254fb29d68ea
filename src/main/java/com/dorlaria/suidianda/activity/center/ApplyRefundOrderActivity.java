/*
 * Lets the user request a refund for one order item, identified by the "id" intent extra. initDate
 * fetches the item and the list of refund reasons. The user then picks one reason, which sets
 * refund_id, and steps the refund quantity between 1 and the bought count, with the total
 * recomputed on each step. Photos are uploaded right after being picked and kept as the returned
 * URLs. Pressing pay goes through applyrefund, which blocks repeat submits with isClick; on
 * success it opens the refund detail screen, posts update events for the order list and detail
 * screens, and closes. The quantity buttons need num, chuNum and price, which only a successful
 * initDate fills in.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.adapter.SelectCaseListAdapter;
import com.dorlaria.suidianda.adapter.SelectPhotoListAdapter;
import com.dorlaria.suidianda.bean.ApplyRefundOrderActivityBean;
import com.dorlaria.suidianda.bean.PicUpLoadBean;
import com.dorlaria.suidianda.utils.ArithmeticUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideEngine;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.ImageZoom;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;
import com.dorlaria.suidianda.view.NoScrollRecycleView;
import com.dorlaria.suidianda.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款
 */

public class ApplyRefundOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.btn_iv_jia)
    ImageView btnIvJia;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.btn_iv_jian)
    ImageView btnIvJian;
    @BindView(R.id.recycle_view1)
    NoScrollRecycleView recycleView1;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.recycle_view2)
    NoScrollRecycleView recycleView2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_shi_paymoney)
    TextView tvShiPaymoney;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * Adapter over mList1, the refund reasons; the check flag on each entry decides which reason
     * is shown as picked.
     */
    private SelectCaseListAdapter mAdapter1;
    private List<ApplyRefundOrderActivityBean.DataBean.RefundlistBean> mList1 = new ArrayList<>();
    /**
     * Holds photo URLs followed by the add-photo placeholder, which is the string form of the
     * tianjiatupian resource id and is told apart from URLs by equality.
     */
    private List<String> mList2 = new ArrayList<>();
    private SelectPhotoListAdapter mAdapter2;
    /**
     * Cap on the number of entries in mList2, counting the placeholder while one is present;
     * upFile shows how the placeholder gives way to the ninth photo.
     */
    private int maxPic = 9;

    /**
     * Id of the picked reason; it stays empty until a reason is tapped, and btn_pay refuses to
     * submit while it is empty.
     */
    private String refund_id;
    /**
     * Order item id from the intent, sent as order_son_id on both requests and passed on to the
     * refund detail screen.
     */
    private String id;
    /**
     * chuNum is the quantity bought and the upper bound for num; num is the refund quantity, kept
     * as text and sent as refund_num; price is the unit price from the server.
     */
    private String chuNum;
    private String num;
    private String price;
    @BindView(R.id.pic_goods)
    RoundImageView picGoods;

    @Override
    public int setBaseView() {
        return R.layout.activity_apply_refund_order;
    }

    @Override
    public String setTitleText() {
        return "申请退款";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        id = getIntent().getStringExtra("id");
        // initViews runs first so that the adapters exist before initDate's response calls
        // notifyDataSetChanged on them.
        initViews();
        initDate();
    }

    private void initViews() {
        //退款原因
        mAdapter1 = new SelectCaseListAdapter(mList1, mContext);
        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        recycleView1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: every reason is unchecked before the tapped one is checked, so at
                // most one stays checked and refund_id matches it.
                for (ApplyRefundOrderActivityBean.DataBean.RefundlistBean bean : mList1) {
                    bean.setCheck(false);
                }
                mList1.get(position).setCheck(true);
                refund_id = mList1.get(position).getId();
                mAdapter1.notifyDataSetChanged();
            }
        });
        //上传的图片
        mList2.add(String.valueOf(R.mipmap.tianjiatupian));
        mAdapter2 = new SelectPhotoListAdapter(mList2, mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recycleView2.setLayoutManager(manager);
        recycleView2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // Removing a photo frees a slot; if the placeholder had been dropped at
                        // the cap, it is put back at the end so the user can add again.
                        mList2.remove(position);
                        if (!mList2.contains(String.valueOf(R.mipmap.tianjiatupian))) {
                            mList2.add(mList2.size(), String.valueOf(R.mipmap.tianjiatupian));
                        }
                        mAdapter2.notifyDataSetChanged();
                        break;
                    case R.id.iv_head:
                        // Tapping the placeholder opens the gallery for one image, cropped and
                        // compressed, and the result arrives in onActivityResult; tapping a photo
                        // opens the zoom view at that position.
                        if (String.valueOf(R.mipmap.tianjiatupian).equals(mList2.get(position))) {
                            PictureSelector.create(ApplyRefundOrderActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .enableCrop(true)
                                    .freeStyleCropEnabled(true)
                                    .compress(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            ImageZoom.show(ApplyRefundOrderActivity.this, position, mList2);
                        }
                        break;
                }


            }
        });
    }

    private void initDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("order_son_id", id);
        // 日志中不输出 token
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d("map", logParams.toString());
        OkgoUtils.upJson(MyUrl.applyrefundPage, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("申请退款页面", response.body());
                ApplyRefundOrderActivityBean bean = new Gson().fromJson(response.body(), ApplyRefundOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    // Reasons are appended to mList1, which starts empty on this screen.
                    mList1.addAll(bean.getData().getRefundlist());
                    mAdapter1.notifyDataSetChanged();

                    ApplyRefundOrderActivityBean.DataBean.InfoBean infoBean = bean.getData().getInfo();
                    GlideUtil.ShowImage(mContext, infoBean.getGoods_cover(), picGoods);
                    tvTitle.setText(infoBean.getGoods_title());
                    tvGoodsPrice.setText("¥" + infoBean.getGoods_price());
                    tvGoodsNum.setText(infoBean.getGoods_num());
                    // num and chuNum both start at the bought count, so the form defaults to
                    // refunding everything and the first plus tap is refused.
                    price = infoBean.getGoods_price();
                    chuNum = infoBean.getGoods_num();
                    num = infoBean.getGoods_num();
                    // The total is price times num through ArithmeticUtils.mul, and each quantity
                    // step recomputes it the same way.
                    tvShiPaymoney.setText("¥" + ArithmeticUtils.mul(price, num, 2));
                } else {
                    // Any code other than LOGIN_CODE1 only shows the server's message and leaves
                    // price and both counts unset.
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

    private void applyrefund() {
        // Re-entry guard: while a submit is in flight, further taps return here. The grey
        // background marks the button as busy until a response resets both.
        if (isClick) {
            return;
        }
        isClick = true;
        btnPay.setBackground(getResources().getDrawable(R.drawable.bg_ccc_corner_30));
        String imagesBuilder = "";
        // Joins every non-placeholder entry with commas and then trims the trailing comma. For
        // example, ["u1","u2",placeholder] gives "u1,u2", and a list holding only the placeholder
        // gives an empty string.
        for (int i = 0; i < mList2.size(); i++) {
            if (!String.valueOf(R.mipmap.tianjiatupian).equals(mList2.get(i))) {
                imagesBuilder += mList2.get(i);
                imagesBuilder += ",";
            }
        }
        String remarkImages;
        if (imagesBuilder.endsWith(",")) {
            remarkImages = imagesBuilder.substring(0, imagesBuilder.length() - 1);
        } else {
            remarkImages = imagesBuilder;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        params.put("order_son_id", id);
        params.put("refund_num", num);
        params.put("refund_id", refund_id);
        params.put("refund_remark", etRemark.getText().toString());
        params.put("remark_images", remarkImages);
        // 日志中不输出 token
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d("map", logParams.toString());
        OkgoUtils.upJson(MyUrl.applyrefund, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("申请退款", response.body());
                // The guard and the button colour are reset before parsing, so a rejected refund
                // can be retried.
                isClick = false;
                btnPay.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
                ApplyRefundOrderActivityBean bean = new Gson().fromJson(response.body(), ApplyRefundOrderActivityBean.class);
                if (Contans.LOGIN_CODE1 == bean.getCode()) {
                    startActivity(new Intent(mContext, RefundOrderDesActivity.class).putExtra("id", id));
                    // Posts empty payloads on the order list and order detail channels so those
                    // screens can refresh after the refund.
                    LiveEventBus.get().with("updateOrderListUserActivity").post("");
                    LiveEventBus.get().with("updateOrderDetailsUserActivity").post("");
                    finish();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                isClick = false;
                btnPay.setBackground(getResources().getDrawable(R.drawable.bg_theme_corner_30));
            }

        });
    }

    /**
     * Shared by applyrefund and its callbacks; it is true only between sending a refund request
     * and getting its response.
     */
    private boolean isClick = false;

    @OnClick({R.id.btn_iv_jia, R.id.btn_iv_jian, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_iv_jia:
                // The bounds keep num within 1..chuNum. For example, with chuNum "3", plus at 3
                // and minus at 1 only show a toast and leave num unchanged.
                if (Integer.parseInt(num) >= Integer.parseInt(chuNum)) {
                    ToastUtils.showToast("最大数量为购买数量");
                } else {
                    num = ArithmeticUtils.add(num, "1", 0);
                    tvGoodsNum.setText(num);
                    tvShiPaymoney.setText("¥" + ArithmeticUtils.mul(price, num, 2));
                }
                break;
            case R.id.btn_iv_jian:
                if (Integer.parseInt(num) <= 1) {
                    ToastUtils.showToast("最低数量为1");
                } else {
                    num = ArithmeticUtils.sub(num, "1", 0);
                    tvGoodsNum.setText(num);
                    tvShiPaymoney.setText("¥" + ArithmeticUtils.mul(price, num, 2));
                }
                break;
            case R.id.btn_pay:
                // Only the reason is checked here; the quantity always holds a value once the page
                // has loaded.
                if (TextUtils.isEmpty(refund_id)) {
                    ToastUtils.showToast("请选择退款原因");
                } else {
                    applyrefund();
                }
                break;
        }
    }

    /**
     * resultCode 为回调的标识
     * 回调成功 -1  失败为 0
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The gallery is limited to one pick, so the first entry is the only one.
                    LocalMedia media = selectList.get(0);
                    // Path preference order is compressed, then cropped, then the Android Q copy
                    // above Android P, then the raw path.
                    if (media.isCompressed()) {
                        upFile(media.getCompressPath());
                    } else if (media.isCut()) {
                        upFile(media.getCutPath());
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        upFile(media.getAndroidQToPath());
                    } else {
                        upFile(media.getPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void upFile(String filePath) {
        UtilBox.showDialog(mContext, "");
        // A loading dialog covers the upload and is dismissed in both callbacks.
        OkgoUtils.upFile(MyUrl.Uploadqiniu, mContext, "file", new File(filePath), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean bean = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    // Success for the upload is code 1, compared directly rather than through
                    // Contans.LOGIN_CODE1.
                    if (1 == bean.getCode()) {
                        // New URLs go in front, which keeps the placeholder last. If that pushes
                        // the size past maxPic, the last entry, the placeholder, is dropped: with
                        // eight photos plus the placeholder, a ninth upload makes ten entries, and
                        // the removal leaves nine photos and no add tile.
                        mList2.add(0,bean.getData().getFullurl());
                        if (mList2.size()>maxPic){
                            mList2.remove(mList2.size()-1);
                        }
                        mAdapter2.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("上传失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }

        });
    }

}
