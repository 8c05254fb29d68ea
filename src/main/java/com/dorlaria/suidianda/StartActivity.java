/*
 * Runs the launch screen: it shows the app version, then either asks for first-run consent or
 * routes the user onward based on stored login data. On a first launch (consent flag not set) a
 * delayed event on the "updateLoginActivity" channel builds a consent dialog. Confirming it sets
 * up the analytics and WeChat SDKs, stores the flag and opens GuideActivity. On later launches the
 * SDKs are set up at once, and after 1.5 s the stored branch, user id and token decide the next
 * screen. A stored token is first checked with the server in initDate. The shared Handler and
 * dialog field exist so onDestroy can cancel pending routing and dismiss a showing dialog.
 */
package com.dorlaria.suidianda;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.dorlaria.suidianda.activity.ChoiceBranchActivity;
import com.dorlaria.suidianda.bean.StartActivityBean;
import com.dorlaria.suidianda.dialog.DialogFirstLoginHint;
import com.dorlaria.suidianda.dialog.DialogFirstLoginHint2;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class StartActivity extends BaseActivity {
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    /**
     * Kept in a field only so onDestroy can dismiss it while it is showing. It stays null on
     * launches where the consent flag is already set.
     */
    DialogFirstLoginHint mDialog;
    /**
     * Created on the main thread, so the delayed routing runnable runs there. onDestroy empties
     * its queue.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int setBaseView() {
        return R.layout.activity_start;
    }

    @Override
    public String setTitleText() {
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
        // The label is the fixed prefix plus whatever UtilBox.getVersion returns for this context.
        tvBanben.setText("版本："+UtilBox.getVersion(mContext));
        // The observer is registered before the flag check below posts to this channel, so the
        // delayed post has a listener. It is bound to this activity's lifecycle, and the posted
        // string is ignored.
        LiveEventBus.get().with("updateLoginActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String integer) {
                        // The first dialog has three outcomes: decline (pw_dialog_cancel) opens a
                        // second dialog, pw_dialog_cannle closes the app screen, and confirm
                        // grants consent.
                        mDialog = new DialogFirstLoginHint(mContext, new DialogFirstLoginHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.pw_dialog_cancel:
                                        // Declining the first dialog gives a second prompt. Both
                                        // dismiss ids here finish the activity, so only confirming
                                        // leads anywhere.
                                        new DialogFirstLoginHint2(mContext, new DialogFirstLoginHint2.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                switch (view.getId()) {
                                                    case R.id.pw_dialog_cancel:
                                                        finish();
                                                        break;
                                                    case R.id.pw_dialog_cannle:
                                                        finish();
                                                        break;
                                                    case R.id.pw_dialog_confirm:
                                                        // Consent sequence: report the grant, initialise
                                                        // analytics, register WeChat credentials and file
                                                        // provider, and enable SDK logging, before any
                                                        // navigation.
                                                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                                                        UMConfigure.init(StartActivity.this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
                                                        // 微信设置
                                                        PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
                                                        PlatformConfig.setWXFileProvider("com.dorlaria.suidianda.fileprovider");
                                                        // 设置开启日志
                                                        UMConfigure.setLogEnabled(true);
                                                        // Storing this flag is what makes every later launch
                                                        // skip both dialogs and take the else branch in
                                                        // onCreate.
                                                        SharedPreferenceUtil.SaveData("oneAppFirst", true);
                                                        // After first consent the user goes through the guide
                                                        // pages, whatever login data is stored.
                                                        startActivity(new Intent(StartActivity.this, GuideActivity.class));
                                                        finish();
                                                        break;
                                                }
                                            }
                                        });
                                        break;
                                    case R.id.pw_dialog_cannle:
                                        finish();
                                        break;
                                    case R.id.pw_dialog_confirm:
                                        // The same consent sequence as in the second dialog,
                                        // reached by confirming the first dialog directly.
                                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                                        UMConfigure.init(StartActivity.this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
                                        // 微信设置
                                        PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
                                        PlatformConfig.setWXFileProvider("com.dorlaria.suidianda.fileprovider");
                                        // 设置开启日志
                                        UMConfigure.setLogEnabled(true);
                                        SharedPreferenceUtil.SaveData("oneAppFirst", true);
                                        startActivity(new Intent(StartActivity.this, GuideActivity.class));
                                        finish();
                                        break;
                                }
                            }
                        });

                    }
                });
        // Without stored consent nothing else happens here. The dialog appears only after the
        // event posted with a 900 ms delay reaches the observer above.
        if(!SharedPreferenceUtil.getBooleanData("oneAppFirst")){
            LiveEventBus.get().with("updateLoginActivity").postDelay("",900);
        }else {
            // Consent was stored on an earlier launch, so the SDKs are set up immediately without
            // asking again.
            UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
            UMConfigure.init(StartActivity.this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            // 微信设置
            PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
            PlatformConfig.setWXFileProvider("com.dorlaria.suidianda.fileprovider");
            // 设置开启日志
            UMConfigure.setLogEnabled(true);
            // After 1500 ms the stored data picks the screen, checked in order: no branch leads to
            // ChoiceBranchActivity; a branch but no user id leads to MainActivity; both present
            // leads to the server token check.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN))) {
                        startActivity(new Intent(StartActivity.this, ChoiceBranchActivity.class));
                        finish();
                } else if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                        finish();
                } else {
                    // The activity stays open here. initDate finishes it once the server answers
                    // or the request fails.
                    initDate();
                }
                }
            }, 1500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops it from starting a screen or calling finish after
        // this activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Dismissing a dialog that is still attached avoids leaking its window when the activity
        // is destroyed.
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    /**
     * 判断是否已经登录
     */
    private void initDate() {
        // The request body carries only the stored token, under the key "usertoken".
        Map<String, String> map = new HashMap<>();
        map.put("usertoken", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Only the key set is logged, so the token value itself stays out of the log.
        Logger.d("map", map.keySet().toString());
        OkgoUtils.upJson(MyUrl.judgtoken, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("判断token",response.body());
                StartActivityBean mDatabean = new Gson().fromJson(response.body(), StartActivityBean.class);
                // The token is kept only when the code equals LOGIN_CODE1 and is_normal is "1".
                // Otherwise the stored token and user id are blanked, but the user is still sent
                // on, routed by type.
                if(Contans.LOGIN_CODE1==mDatabean.getCode()){
                    if("1".equals(mDatabean.getData().getIs_normal())){
                        // Type "2" opens MainManageActivity. Any other type, including null, opens
                        // MainActivity.
                        if("2".equals(mDatabean.getData().getType())){
                            startActivity(new Intent(StartActivity.this,MainManageActivity.class));
                        }else {
                            startActivity(new Intent(StartActivity.this,MainActivity.class));
                        }
                        finish();
                    }else {
                        // Blanking the user id means the next launch, with a branch still stored,
                        // goes directly to MainActivity without a token check.
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
                        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
                        if("2".equals(mDatabean.getData().getType())){
                            startActivity(new Intent(StartActivity.this,MainManageActivity.class));
                        }else {
                            startActivity(new Intent(StartActivity.this,MainActivity.class));
                        }
                        finish();
                    }
                }else {
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
                    // Routed by type as above: "2" to MainManageActivity, anything else to
                    // MainActivity.
                    if("2".equals(mDatabean.getData().getType())){
                        startActivity(new Intent(StartActivity.this,MainManageActivity.class));
                    }else {
                        startActivity(new Intent(StartActivity.this,MainActivity.class));
                    }
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network failure no type is known, so the login is cleared and the user
                // always lands on MainActivity.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
                SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
                SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
                startActivity(new Intent(StartActivity.this,MainActivity.class));
                finish();
            }
        });
    }

}
