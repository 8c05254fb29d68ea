/*
 * Account-settings screen that takes a phone number and bank details from its launching Intent and
 * passes them on, depending on which button is tapped. The bank-card button opens
 * EditYinHangkaActivity with the three bank extras, and the password button opens
 * ShangjiaTixianPasswordActivity with the phone number. The screen also finishes itself whenever a
 * message arrives on the "closeShangjiaSetingActivity" event channel.
 */
package com.dorlaria.suidianda.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;

public class ShangjiaSetingActivity extends BaseActivity {
  @BindView(R.id.btn_yinhangka)
  TextView btnYinhangka;
  @BindView(R.id.btn_timima)
  TextView btnTimima;
  private String bankname;
  private String bank_id;
  private String banknum;
  private String phone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The bound buttons are null until this call, so it must come before any use of them.
    ButterKnife.bind(this);
    getWindow().getDecorView().setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
    // An extra missing from the Intent is read as null and passed on as null.
    phone = getIntent().getStringExtra("phone");
    bankname = getIntent().getStringExtra("bankname");
    bank_id = getIntent().getStringExtra("bank_id");
    banknum = getIntent().getStringExtra("banknum");
    // 收到关闭通知后结束本页面
    LiveEventBus.get().with("closeShangjiaSetingActivity", String.class).observe(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        finish();
      }
    });
  }

  @Override
  public int setBaseView() {
    return R.layout.activity_shangjia_seting;
  }

  @Override
  public String setTitleText() {
    return "账户设置";
  }

  @OnClick({R.id.btn_yinhangka, R.id.btn_timima})
  public void onClick(View view) {
    // Only the two ids listed in @OnClick can reach this method; any other id falls through the
    // switch and does nothing.
    switch (view.getId()) {
      case R.id.btn_yinhangka:
        startActivity(new Intent(mContext, EditYinHangkaActivity.class)
            .putExtra("bankname", bankname)
            .putExtra("bank_id", bank_id)
            .putExtra("banknum", banknum));
        break;
      case R.id.btn_timima:
        startActivity(new Intent(mContext, ShangjiaTixianPasswordActivity.class)
            .putExtra("phone", phone));
        break;
    }
  }
}
