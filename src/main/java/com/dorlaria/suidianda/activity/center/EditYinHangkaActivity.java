/*
 * Lets the user edit the bank card used for withdrawals. The card number, bank name and bank id
 * arrive as intent extras and prefill the form, and the bank list is fetched from MyUrl.banklist
 * into mList when the screen is created. Tapping the bank name opens a one-column picker built
 * from that list, and picking a row stores its id in bank_id. comitDate then posts bank_id and the
 * typed number to MyUrl.setbank. On success it posts two LiveEventBus events and finishes, and the
 * isClick flag blocks a second submit while one is in flight.
 */
package com.dorlaria.suidianda.activity.center;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.suidianda.BaseActivity;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.EditYinHangkaActivityBean;
import com.dorlaria.suidianda.bean.EditloginPasswordActivityBean;
import com.dorlaria.suidianda.utils.Contans;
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

public class EditYinHangkaActivity extends BaseActivity {

    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.btn_bank_name)
    TextView btnBankName;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    private boolean isClick;
    private String bankname;
    private String bank_id;
    private String banknum;
    /**
     * Starts empty and stays empty until an initDate request succeeds. onClick checks its size to
     * decide between fetching again and opening the picker.
     */
    List<EditYinHangkaActivityBean.DataBean> mList = new ArrayList<EditYinHangkaActivityBean.DataBean>();
    /**
     * Rebuilt by initOptionPicker on every bank-name tap that finds a non-empty mList, so it
     * always shows the current list. It stays null until the first such tap.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // Any absent extra leaves its field null and its view showing empty text. bank_id keeps
        // the intent value until a picker row is chosen.
        bankname = getIntent().getStringExtra("bankname");
        bank_id = getIntent().getStringExtra("bank_id");
        banknum = getIntent().getStringExtra("banknum");
        etBankCode.setText(banknum);
        btnBankName.setText(bankname);

        // Fetches the bank list straight away so the picker usually has rows by the first tap.
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_edit_yin_hangka;
    }

    @Override
    public String setTitleText() {
        return "提现银行卡";
    }

    @OnClick({R.id.btn_bank_name, R.id.btn_comit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bank_name:
                UtilBox.hintKeyboard(this);
                // If the fetch has not finished or has failed, the tap only starts a new fetch.
                // The user must tap again after it arrives, and the picker is never shown with no
                // rows.
                if (mList.size() == 0) {
                    initDate();
                    return;
                }
                initOptionPicker(mList, btnBankName);
                pvOptions.show();
                break;
            case R.id.btn_comit:

                // The number is read at submit time, so any edits made after the prefill are what
                // gets posted.
                banknum = etBankCode.getText().toString();
                if (TextUtils.isEmpty(banknum)) {
                    ToastUtils.showToast("请输入银行卡号");
                    return;
                } else if (TextUtils.isEmpty(btnBankName.getText().toString())) {
                    ToastUtils.showToast("请选择所属银行");
                    return;
                }
                comitDate();
                break;
        }
    }

    private void initDate() {
        Map<String, String> paramMap = new HashMap<>();
        String token = SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN);
        paramMap.put("token", token);
        Logger.d("map", paramMap.keySet().toString());
        OkgoUtils.upJson(MyUrl.banklist, paramMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取银行名称列表", response.body());
                EditYinHangkaActivityBean mBean = new Gson().fromJson(response.body(), EditYinHangkaActivityBean.class);
                // Any other code leaves mList as it was and shows the server message.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    // Replaces rather than appends, so each successful call leaves one copy of the
                    // list.
                    mList.clear();
                    mList.addAll(mBean.getData());
                } else {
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

    private void comitDate() {
        // isClick is reset in both callbacks. A second tap while the request is pending is
        // ignored, and a retry works after any response.
        if (isClick) {
            return;
        }
        isClick = true;
        Map<String, String> paramMap = new HashMap<>();
        String token = SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN);
        paramMap.put("token", token);
        paramMap.put("bank_id", bank_id);
        paramMap.put("banknum", banknum);
        Logger.d("map", paramMap.keySet().toString());
        OkgoUtils.upJson(MyUrl.setbank, paramMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                isClick = false;
                Logger.d("设置提现银行", response.body());
                EditloginPasswordActivityBean mBean = new Gson().fromJson(response.body(), EditloginPasswordActivityBean.class);
                // On LOGIN_CODE1 the page closes after telling other screens to refresh and close.
                // On LOGIN_CODE4 the message goes to UtilBox.anewLogin instead, and any other code
                // only shows the message.
                if (Contans.LOGIN_CODE1 == mBean.getCode()) {
                    ToastUtils.showToast(mBean.getMsg());
                    //通知上一页面刷新
                    LiveEventBus.get().with("updateShangjiaCenterActivity").post("");
                    //关闭上一页
                    LiveEventBus.get().with("closeShangjiaSetingActivity").post("");

                    finish();
                } else if (Contans.LOGIN_CODE4 == mBean.getCode()) {
                    UtilBox.anewLogin(mContext, mBean.getMsg());
                } else {
                    ToastUtils.showToast(mBean.getMsg());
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


    /**
     * The listener captures cardItem and textView and uses only the first-level index. For
     * example, picking the third row (options1 = 2) sets bank_id to the id of cardItem.get(2) as a
     * String and shows that row's picker text.
     */
    private void initOptionPicker(List<EditYinHangkaActivityBean.DataBean> cardItem, TextView textView) {//条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = cardItem.get(options1).getPickerViewText();
                bank_id = cardItem.get(options1).getId() + "";
                textView.setText(tx);
            }
        })

                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color99))
                .build();
        pvOptions.setPicker(cardItem);//一级选择器
    }

}
