/*
 * A full-screen share popup with two targets, btn_weixn and btn_pengyouquan. Tapping either passes
 * that view to the caller's listener and closes the popup, which is displayed as soon as it is
 * constructed.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorlaria.suidianda.R;

/**
 * 描述: 提示 弹出分享框 弹窗
 *
 */
public class DialogShareHint extends PopupWindow {


    public DialogShareHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_share, null);
        LinearLayout btn_weixn =  view.findViewById(R.id.btn_weixn);
        LinearLayout btn_pengyouquan =  view.findViewById(R.id.btn_pengyouquan);


        // The listener is called before dismiss; the caller tells the two targets apart by the
        // view's id.
        btn_weixn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
            }
        });

        btn_pengyouquan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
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

        // Unlike the filter and map popups, this one closes on any touch on the root that no child
        // handles. Tapping the dimmed area therefore cancels sharing without a callback.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {
                dismiss();
                return true;
            }

        });

    }


    public interface setOnDialogClickListener {
        /**
         * view is the tapped share button.
         */
        void onClick(View view);
    }

}
