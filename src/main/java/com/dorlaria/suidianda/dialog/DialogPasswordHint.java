package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.ToastUtils;

/**
 * 密码输入弹窗。type "1" asks for the exchange password and shows num as the user's points
 * (points mall); type "2" asks for the pay password and shows num as the balance (paying by
 * balance). The typed password goes to the listener only when it is 6 digits.
 */
public class DialogPasswordHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(String password);
    }

    public DialogPasswordHint(Context context, String type, String num, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_password, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_num = view.findViewById(R.id.tv_num);
        final EditText et_password = view.findViewById(R.id.et_password);
        if ("1".equals(type)) {
            tv_title.setText("请输入兑换密码");
            tv_num.setText("当前积分：" + num);
        } else {
            tv_title.setText("请输入支付密码");
            tv_num.setText("余额：¥" + num);
        }

        view.findViewById(R.id.pw_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = et_password.getText().toString();
                // Empty or short input shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                } else if (password.length() != 6) {
                    ToastUtils.showToast("请输入6位密码");
                } else {
                    onDialogClick.onClick(password);
                    dismiss();
                }
            }
        });
        // Cancel closes without calling back.
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
