/*
 * Shows a settings screen that displays the app version and a saved on/off preference, and routes
 * taps on its rows through one click handler. That handler opens another screen, clears cached
 * data, flips the preference or starts an update check. The flag istuijian mirrors the stored
 * "tuijian" value. It is read once in onCreate and written back on every toggle, so the in-memory
 * value and the stored value stay in step while the screen is open. The update check posts the
 * installed version code and picks its reaction from the code field of the reply.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.UpdateVersion;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.DataCleanManager;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UpVersion;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.btn_gerenziliao)
    TextView btnGerenziliao;
    @BindView(R.id.btn_zhanghaoanquan)
    TextView btnZhanghaoanquan;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.btn_clear)
    LinearLayout btnClear;
    @BindView(R.id.btn_aboutus)
    TextView btnAboutus;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.btn_update)
    LinearLayout btnUpdate;
    @BindView(R.id.btn_tuichu)
    TextView btnTuichu;
    @BindView(R.id.btn_check)
    ImageView btnCheck;
    @BindView(R.id.ll_item_tuijian)
    LinearLayout llItemTuijian;
    /**
     * Current state of the "tuijian" preference. onCreate loads it, and onClick flips it and saves
     * it at once, so the next launch starts from the last choice.
     */
    boolean istuijian;
    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of the annotated fields below, because they stay null
        // until this call fills them.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        tvBanben.setText(UtilBox.getVersion(mContext));
        // The switch icon is picked from the stored flag so it matches the saved state on entry; a
        // missing key yields whatever getBooleanData returns by default.
        istuijian = SharedPreferenceUtil.getBooleanData("tuijian");
        if (istuijian) {
            btnCheck.setImageResource(R.mipmap.kaiguankai);
        } else {
            btnCheck.setImageResource(R.mipmap.kaiguananniuaa);
        }
    }


    @OnClick({R.id.btn_clear, R.id.btn_aboutus, R.id.btn_update, R.id.btn_gerenziliao, R.id.btn_zhanghaoanquan, R.id.ll_item_tuijian, R.id.tv_huancun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                //清理缓存
                DataCleanManager.clearAllCache(mContext);
                // The size label is set to "0kB" directly instead of being measured again after
                // the clear.
                tvHuancun.setText("0kB");
                break;
            case R.id.btn_aboutus:
                //关于我们
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.btn_update:
                //检查更新
                initVersion();
                break;
            case R.id.btn_gerenziliao:
                //个人信息
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.btn_zhanghaoanquan:
                //账户安全
                startActivity(new Intent(mContext, AccountSafetyActivity.class));
                break;
            case R.id.ll_item_tuijian:
                //个性化推荐
                istuijian = !istuijian;
                SharedPreferenceUtil.SaveData("tuijian", istuijian);
                if (istuijian) {
                    ToastUtils.showToast("开启个性化推荐成功");
                    btnCheck.setImageResource(R.mipmap.kaiguankai);
                } else {
                    btnCheck.setImageResource(R.mipmap.kaiguananniuaa);
                    ToastUtils.showToast("关闭个性化推荐成功");
                }
                break;
        }
    }

    /*
   检查版本更新
    */
    private void initVersion() {
        // The request sends the version code under "version". A reply code equal to LOGIN_CODE1
        // with is_update 1 opens an UpVersion dialog with the download URL, text and enforce flag.
        // Any other is_update shows an up-to-date toast. LOGIN_CODE2 sends the user to log in
        // again, and any other code shows the server message.
        Map<String, String> map = new HashMap<>();
        map.put("version", UtilBox.getVersionCode(mContext));
        Logger.d("map", map.toString());
        OkgoUtils.upJson(MyUrl.checkUpdate, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("版本检测", response.body());
                UpdateVersion updateVersion = new Gson().fromJson(response.body(), UpdateVersion.class);
                if (Contans.LOGIN_CODE1 == (updateVersion.getCode())) {
                    String downloadurl = updateVersion.getData().getDownloadurl();
                    String content = updateVersion.getData().getContent();
                    int enforce = updateVersion.getData().getEnforce();//是否强制更新
                    int is_update = updateVersion.getData().getIs_update();//是否需要更新 1更新

                    if (1 == is_update) {
                        new UpVersion(SettingActivity.this, downloadurl, content, enforce).openDailog();
                    } else {
                        ToastUtils.showToast("已经是最新版本");
                    }
                } else if (Contans.LOGIN_CODE2 == updateVersion.getCode()) {
                    UtilBox.anewLogin(mContext, "");
                } else {
                    ToastUtils.showToast(updateVersion.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows a generic error string from resources rather than
                // anything from the response.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
