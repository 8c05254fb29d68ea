/*
 * Lets the user view and edit their avatar, name and phone number. On creation, initDate fetches
 * the profile with the stored token and fills the avatar, username and mobile fields and the
 * matching views. Tapping the head image opens a gallery limited to one image, with cropping and
 * compression; onActivityResult passes the chosen file to upFile, which uploads it and replaces
 * avatar with the returned URL. Submit reads the name and phone, rejects either one if empty, and
 * then initDate2 posts all three values. A successful save broadcasts "updateFiveFragment" and
 * closes the screen, and a LOGIN_CODE4 reply from either request starts a new login.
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
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean;
import com.dorlaria.suidianda.bean.PersonalInfoActivityBean2;
import com.dorlaria.suidianda.bean.PicUpLoadBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Glide.GlideEngine;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInfoActivity extends BaseActivity {
    @BindView(R.id.btn_head)
    ImageView btnHead;
    @BindView(R.id.btn_tihuoren)
    LinearLayout btnTihuoren;
    @BindView(R.id.tv_tihuoren)
    TextView tvTihuoren;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.btn_comit)
    TextView btnComit;

    /**
     * avatar holds the URL from the profile load, or from the latest upload. initDate2 sends it
     * exactly as it is, so it stays null if neither has succeeded.
     */
    private String avatar;
    private String username;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        initDate();
    }


    @OnClick({R.id.btn_head, R.id.btn_tihuoren,R.id.btn_comit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_head:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最多选择一张
                        .enableCrop(true)// 图片裁剪
                        .freeStyleCropEnabled(true) //裁剪框可拖拽
                        .compress(true)// 是否压缩
                        .loadImageEngine(GlideEngine.createGlideEngine()) // 设置自定义图片加载引擎
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_tihuoren:
                startActivity(new Intent(mContext,TiHuoRenActivity.class).putExtra("from",0));
                break;
            case R.id.btn_comit:
                // The submitted name and phone are read from the views at tap time, which
                // overwrites the values that initDate loaded.
                username=etName.getText().toString();
                mobile=etPhone.getText().toString();
                if (TextUtils.isEmpty(username)){
                    ToastUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)){
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                initDate2();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传头像
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selection is used, since maxSelectNum is 1. The compressed path is
            // preferred, then the cropped path, and then the original path. For example, an image
            // that was both cropped and compressed uploads its compressed file.
            if (selectList.get(0).isCompressed()) {
                upFile(selectList.get(0).getCompressPath());
            } else if (selectList.get(0).isCut()) {
                upFile(selectList.get(0).getCutPath());
            } else {
                // SDK_INT above P means Android 10 or later, where getAndroidQToPath is used
                // instead of getPath.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    upFile(selectList.get(0).getAndroidQToPath());
                } else {
                    upFile(selectList.get(0).getPath());
                }
            }
        }
    }

    /**
     * key is a local file path. It is sent as the "file" part of the upload, and the progress
     * dialog is dismissed in both callbacks.
     */
    private void upFile(String key) {
        UtilBox.showDialog(mContext, "");
        OkgoUtils.upFile(MyUrl.Uploadqiniu, mContext, "file", new File(key), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("上传图片", response.body());
                try {
                    PicUpLoadBean mBean = new Gson().fromJson(response.body(), PicUpLoadBean.class);
                    // Success here means code 1. The new URL is only shown and kept in avatar, and
                    // it reaches the profile when the user submits.
                    if (1 == mBean.getCode()) {
                        avatar=mBean.getData().getFullurl();
                        GlideUtil.ShowCircleImg(mContext, avatar, btnHead);
                    } else {
                        ToastUtils.showToast(mBean.getMsg());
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

    @Override
    public int setBaseView() {
        return R.layout.activity_personal_info;
    }

    @Override
    public String setTitleText() {
        return "个人资料";
    }

    private void initDate() {

        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.personaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取个人资料", response.body());
                PersonalInfoActivityBean mBean = new Gson().fromJson(response.body(), PersonalInfoActivityBean.class);
                // On success, the loaded values go into both the fields and the views, so an
                // unedited submit sends them back unchanged.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    avatar=mBean.getData().getAvatar();
                    username=mBean.getData().getUsername();
                    mobile=mBean.getData().getMobile();
                    GlideUtil.ShowCircleImg(mContext, mBean.getData().getAvatar(), btnHead);
                    etName.setText(username);
                    etPhone.setText(mobile);
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()){
                    UtilBox.anewLogin(mContext,mBean.getMsg());
                }else {
                    ToastUtils.showToast(mBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initDate2() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Any of these values can be null if the profile never loaded, and such a value is put
        // into the JSON map as it is.
        map.put("avatar",avatar);
        map.put("username",username);
        map.put("mobile",mobile);
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        OkgoUtils.upJson(MyUrl.editPersonaldata, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("编辑个人资料", response.body());
                PersonalInfoActivityBean2 mBean = new Gson().fromJson(response.body(), PersonalInfoActivityBean2.class);
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // An empty string is posted to "updateFiveFragment" before this screen closes,
                    // so that listeners can pick up the edited profile.
                    LiveEventBus.get().with("updateFiveFragment").post("");
                    ToastUtils.showToast(mBean.getMsg());
                    finish();
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()){
                    UtilBox.anewLogin(mContext,mBean.getMsg());
                }else {
                    ToastUtils.showToast(mBean.getMsg());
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
