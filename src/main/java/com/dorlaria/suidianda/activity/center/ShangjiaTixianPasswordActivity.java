/*
 * Screen for setting a withdrawal password using an SMS code sent to the phone number taken from
 * the launching Intent. The get-code button posts that number to the sendSms endpoint and, on a
 * success code, starts a TimeCount on the button. The submit button checks the inputs on the
 * device and then posts the token, phone number, both passwords and the code to the
 * setwithdrawalpa endpoint. A single isClick flag guards both requests, so while either one is in
 * flight, taps on either button are ignored.
 */
package com.dorlaria.suidianda.activity.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.EditloginPasswordActivityBean;
import com.dorlaria.suidianda.bean.LoginActivityGetCodeBean;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.MyUrl;
import com.dorlaria.suidianda.utils.OkgoUtils;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;
import com.dorlaria.suidianda.utils.TimeCount;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class ShangjiaTixianPasswordActivity extends BaseActivity {
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.btn_tv_code)
  TextView btnTvCode;
  @BindView(R.id.et_new_word)
  EditText etNewWord;
  @BindView(R.id.et_new_word2)
  EditText etNewWord2;
  @BindView(R.id.btn_comit)
  TextView btnComit;
  private String phone;
  private String code;
  private String password;
  private String repassword;
  /**
   * True from the moment a request is sent until its success or error callback runs; it is shared
   * by the code request and the submit request.
   */
  private boolean isClick = false;
  /**
   * The countdown from the latest successful code request, kept so onDestroy can cancel it; it
   * stays null until a code request succeeds.
   */
  private TimeCount timeCount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    getWindow().getDecorView().setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
    phone = getIntent().getStringExtra("phone");
    // If the Intent has no "phone" extra, this shows no text and null is sent as the mobile
    // number.
    tvPhone.setText(phone);
  }

  @Override
  protected void onDestroy() {
    // This check is needed because timeCount is still null if no code request has succeeded.
    if (timeCount != null) {
      timeCount.cancel();
    }
    super.onDestroy();
  }

  @Override
  public int setBaseView() {
    return R.layout.activity_edit_shangjia_tixian_password;
  }

  @Override
  public String setTitleText() {
    return "提现密码";
  }

  @OnClick({R.id.btn_tv_code, R.id.btn_comit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_tv_code:
        initData();
        break;
      case R.id.btn_comit:
        // The inputs are copied into fields because comitDate reads them from there, not from the
        // views.
        password = etNewWord.getText().toString();
        repassword = etNewWord2.getText().toString();
        code = etCode.getText().toString();
        // Checks run in this order and stop at the first failure, each with its own toast. For
        // example, code "4821" with password "12345" fails the length check, and "123456" with
        // "123465" fails the match check.
        if (TextUtils.isEmpty(code)) {
          ToastUtils.showToast("请输入验证码");
          return;
        }
        if (TextUtils.isEmpty(password)) {
          ToastUtils.showToast("请输入新的密码");
          return;
        }
        // Only the character count is checked, so "abcdef" passes as well as "123456".
        if (password.length() != 6) {
          ToastUtils.showToast("请输入6位兑换密码");
          return;
        }
        if (TextUtils.isEmpty(repassword)) {
          ToastUtils.showToast("请确认兑换密码");
          return;
        }
        if (!repassword.equals(password)) {
          ToastUtils.showToast("两次密码输入不一致，请重新输入");
          return;
        }
        comitDate();
        break;
    }
  }

  //  获取验证码
  private void initData() {
    //  多次点击操作
    if (isClick) {
      return;
    }
    // Set before sending, so a second tap on either button is ignored until the callback clears
    // it.
    isClick = true;
    Map<String, String> map = new HashMap<>();
    map.put("mobile", phone);
    // The event value is fixed to "notice" for this request.
    map.put("event", "notice");
    Logger.d("map", map.toString());
    OkgoUtils.upJson(MyUrl.sendSms, map, new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        isClick = false;
        Logger.d("获取验证码", response.body());
        LoginActivityGetCodeBean registerActivityGetCodeBean = new Gson().fromJson(response.body(), LoginActivityGetCodeBean.class);
        // A countdown starts only when the response code equals Contans.LOGIN_CODE1; any other
        // code shows the server's msg and leaves the button usable at once.
        if (Contans.LOGIN_CODE1 == registerActivityGetCodeBean.getCode()) {
          //  倒计时 btn
          timeCount = new TimeCount(60 * 1000, 1000, btnTvCode);
          // The countdown is built with 60 * 1000 = 60 000 ms total, a 1 000 ms step and the code
          // button; each success replaces the reference held in timeCount.
          timeCount.start();
        } else {
          ToastUtils.showToast(registerActivityGetCodeBean.getMsg());
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        isClick = false;
        // Any network or HTTP failure clears the guard and shows the shared errintent message; no
        // countdown starts.
        ToastUtils.showToast(getResources().getString(R.string.errintent));
      }
    });
  }

  //  修改提现密码
  private void comitDate() {
    //  多次点击操作
    if (isClick) {
      return;
    }
    isClick = true;
    Map<String, String> map = new HashMap<>();
    // The login token is read from SharedPreferences under Contans.LOGIN_TOKEN at submit time;
    // repassword is sent along even though it was already checked locally.
    map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
    map.put("mobile", phone);
    map.put("password", password);
    map.put("repassword", repassword);
    map.put("code", code);
    OkgoUtils.upJson(MyUrl.setwithdrawalpa, map, new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        isClick = false;
        Logger.d("修改提现密码", response.body());
        EditloginPasswordActivityBean editloginPasswordActivityBean = new Gson().fromJson(response.body(), EditloginPasswordActivityBean.class);
        if (Contans.LOGIN_CODE1 == editloginPasswordActivityBean.getCode()) {
          //  提示
          ToastUtils.showToast(editloginPasswordActivityBean.getMsg());
          // The screen closes only on a success code; on every other outcome the user stays on the
          // form with the entered values kept.
          finish();
        } else if (Contans.LOGIN_CODE4 == editloginPasswordActivityBean.getCode()) {
          //  登录失效，重新登录
          UtilBox.anewLogin(mContext, editloginPasswordActivityBean.getMsg());
        } else {
          ToastUtils.showToast(editloginPasswordActivityBean.getMsg());
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        isClick = false;
        ToastUtils.showToast(getResources().getString(R.string.errintent));
      }
    });
  }
}
