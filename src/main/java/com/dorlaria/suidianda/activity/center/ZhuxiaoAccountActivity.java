/*
 * Shows one button that, after the user confirms in a DialogHint, posts the stored login token to
 * MyUrl.closeAccount and shows the server's message. When the reply code equals
 * Contans.LOGIN_CODE1, it blanks the saved token and user id, opens LoginActivity and finishes
 * every activity tracked by ActivityUtils, so the user starts again from the login screen.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.login.LoginActivity;
import com.dorlaria.suidianda.bean.ZhuxiaoAccountActivityBean;
import com.dorlaria.suidianda.dialog.DialogHint;
import com.dorlaria.suidianda.utils.ActivityUtils;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号
 */
public  class ZhuxiaoAccountActivity extends BaseActivity {

    @BindView(R.id.btn_comit)
    TextView btnComit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the generated binding finds btn_comit in the
        // window's decor view, and it throws if the layout from setBaseView is not in place yet.
        ButterKnife.bind(this);
        // 清除系统栏的显示标志
        Window window = ZhuxiaoAccountActivity.this.getWindow();
        View decor = window.getDecorView();
        int option = 0;
        // A value of 0 clears every system UI visibility flag set earlier, so the status and
        // navigation bars return to their default display.
        decor.setSystemUiVisibility(option);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_zhuxiao_account;
    }

    @Override
    public String setTitleText() {
        return "注销账号";
    }


    @OnClick(R.id.btn_comit)
    public void onClick() {
        // The request waits for the dialog's confirm callback, so a click on the button alone
        // sends nothing.
        new DialogHint(mContext, "确认","是否确认注销？", new DialogHint.setOnDialogClickListener() {
            @Override
            public void onClick(View pwDialogConfirm) {
                initDate();
            }
        });
    }
    private void initDate() {
        Map<String,String> map = new HashMap<>();
        // The token is read from shared preferences at send time, so it reflects the most recently
        // saved login.
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.upJson(MyUrl.closeAccount, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("注销账号",response.body());
                ZhuxiaoAccountActivityBean bean = new Gson().fromJson(response.body(),ZhuxiaoAccountActivityBean.class);

                ToastUtils.showToast(bean.getMsg());
                // Any other code leaves the stored login untouched and only the toast is shown.
                if (Contans.LOGIN_CODE1==bean.getCode()){
                    // Both keys are blanked before the activity stack is finished, so no screen
                    // left running can reuse the closed account's token.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN,"");
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID,"");
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ActivityUtils.getInstance().finishAllActivity();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failures show the generic errintent string instead of a server
                // message, and the stored login stays as it was.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
