/*
 * Shows a full-screen popup with a text field for a quantity and, on confirm, accepts only a whole
 * number of at least 1. Valid input is passed to the callback and the popup closes; invalid input
 * produces a toast and the popup stays open.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.ToastUtils;

public class DialogEditNumHint extends PopupWindow {
    public interface setOnDialogClickListener {
        void onClick(String num);
    }
    /**
     * Constructing the object inflates the layout, wires the confirm button and shows the popup at
     * once.
     */
    public DialogEditNumHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        View contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pw_dialog_edit_num, null);
        final  EditText editText=(EditText)contentView.findViewById(R.id.et_text);
        TextView confirm = (TextView) contentView.findViewById(R.id.pw_dialog_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text=editText.getText().toString();
                if (TextUtils.isEmpty(text)){
                    ToastUtils.showToast("请输入兑换数量");
                    return;
                }
                int num;
                try {
                    // Integer.parseInt rejects surrounding spaces, signs on their own and values
                    // beyond int range, so " 5" and "99999999999" both land in the catch and show
                    // the toast.
                    num = Integer.parseInt(text);//数字字符串转为int类型数字
                } catch (NumberFormatException e) {
                    ToastUtils.showToast("请输入兑换数量");
                    return;
                }
                // Zero and negative numbers parse successfully and are rejected here, so "-3" and
                // "0" both get the minimum-quantity toast.
                if (num<1){
                    ToastUtils.showToast("兑换数量最少为一个");
                    return;
                }
                // The callback receives the raw text rather than the parsed int, so "007" is
                // passed on as "007".
                onDialogClick.onClick(text);
                DialogEditNumHint.this.dismiss();
            }
        });

        this.setContentView(contentView);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Returning true consumes touches on the root view without dismissing, so tapping the
        // backdrop leaves the popup open; in this class, confirm with valid input is the path that
        // calls dismiss.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
