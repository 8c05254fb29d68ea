/*
 * A full-screen withdrawal popup that shows the amount, payment method, account, fee and weekly
 * withdrawal rule passed in by the caller. The user can edit the amount and must enter a payment
 * password. On confirm both are validated before being passed to the listener. The popup shows
 * itself from the constructor and is not closed by stray taps.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

/**
 * 描述: 提现弹窗
 *
 */
public class DialogTixianHint extends PopupWindow {

    /**
     * Confirm reports the entered amount in order_number, an empty string in bid and the typed
     * password in password.
     */
    public interface setOnDialogClickListener {
        void onClick(String order_number, String bid, String password);
    }

    /**
     * top_money pre-fills the editable amount, sxf is shown after a yuan sign, and ti_num is
     * placed inside the weekly withdrawal text. payWay and account are displayed as given.
     */
    public DialogTixianHint(Context mContext, String top_money, String payWay, String account, String sxf, String ti_num, final setOnDialogClickListener onDialogClick) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_tixian, null);
        
        EditText tv_yue = view.findViewById(R.id.tv_yue);
        ImageView iv_zhifu = view.findViewById(R.id.iv_zhifu);
        TextView tv_zhifu = view.findViewById(R.id.tv_zhifu);
        TextView tv_zhanghao = view.findViewById(R.id.tv_zhanghao);
        TextView tv_shouxufei = view.findViewById(R.id.tv_shouxufei);
        TextView tv_di_money = view.findViewById(R.id.tv_di_money);
        TextView tv_ti_num = view.findViewById(R.id.tv_ti_num);

        //小数点
        UtilBox.setPricePoint(tv_yue);

        tv_zhifu.setText(payWay);
        tv_zhanghao.setText(account);
        tv_yue.setText(top_money);
        tv_di_money.setText("¥ "+sxf);
        tv_ti_num.setText("每周"+ti_num+"可提现");

        TextView et_mima = view.findViewById(R.id.tv_mima);
        TextView tv_confirm = view.findViewById(R.id.pw_dialog_confirm);
        // Checks run in order: amount present, then password present, then password length. The
        // first failure shows its toast and the popup stays open.
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String mima = et_mima.getText().toString();
                String tixian_money = tv_yue.getText().toString();
                String pay_way = tv_zhifu.getText().toString();
                if(TextUtils.isEmpty(tixian_money)){
                    ToastUtils.showToast("请先输入提现金额");
                }else {
                    if(TextUtils.isEmpty(mima)){
                        ToastUtils.showToast("请输入支付密码");
                    }else {
                        // Only the length is tested, not which characters were typed.
                        if(mima.length() == 6){
                            // The amount sent is the raw text of the field, which differs from
                            // top_money if the user edited it.
                            onDialogClick.onClick(tixian_money,"",mima);
                            dismiss();
                        }else {
                            ToastUtils.showToast("请输入6位支付密码");
                        }
                    }
                }
            }
        });

        // 设置View
        this.setContentView(view);
        // 设置弹出窗体的宽和高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));

        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);

        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Stray touches on the root are swallowed, so a mistap does not close the popup and lose
        // the typed password.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }

        });
    }

}
