/*
 * Shows a centred, full-screen payment-method chooser over a dimmed background as soon as it is
 * constructed. Each of the three option buttons hands the clicked View to the listener and then
 * dismisses the popup, so the caller tells the choices apart by the View's id. The close button
 * dismisses without calling the listener. The balance option is hidden when balanceState is "1",
 * and touching the background does not close the popup.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorlaria.suidianda.R;

/**
 * 选择支付方式弹框
 *
 */
public class DialogChoicePayHint extends PopupWindow {

    /**
     * 点击回调接口
     */
    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    public DialogChoicePayHint(Context context, String balanceState, setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_choice_pay, null);
        LinearLayout btn_yue = view.findViewById(R.id.btn_yue_X);
        // Calling equals on the literal means a null balanceState is handled like any value other
        // than "1" and leaves the balance option visible.
        if ("1".equals(balanceState)) {
            btn_yue.setVisibility(View.GONE);
        } else {
            btn_yue.setVisibility(View.VISIBLE);
        }
        btn_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The View passed is btn_yue_X itself. Because the listener runs before dismiss,
                // the popup is still showing while the listener acts.
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.btn_weixin_X).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.btn_zhifubao_X).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v);
                dismiss();
            }
        });

        view.findViewById(R.id.btn_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // Black with alpha 0x50 (80 of 255, about 31% opacity), so the screen beneath stays
        // visible but dimmed.
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // 从中间显示
        showAtLocation(view, Gravity.CENTER, 0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch on the root keeps taps from reaching the screen beneath.
                // Unlike the address and time popups, this listener does not dismiss the popup.
                return true;
            }
        });
    }
}
