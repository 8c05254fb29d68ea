/*
 * A full-screen popup that offers three map choices, btn_gaode, btn_baidu and btn_tengxun, and
 * hands the tapped button view back to the caller. The caller tells the choices apart by that
 * view. The popup shows itself from the constructor. Each choice calls the listener first and then
 * dismisses, while the close icon dismisses without a callback.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;

/**
 * 描述:地图选择弹窗
 */
public class DialogShaixuanMapHint extends PopupWindow {

    public DialogShaixuanMapHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_shaixuan_map, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView btn_gaode = view.findViewById(R.id.btn_gaode);
        TextView btn_baidu = view.findViewById(R.id.btn_baidu);
        TextView btn_tengxun = view.findViewById(R.id.btn_tengxun);


        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // All three choice buttons share the same handler body, so the listener must read the
        // view's id to know which map was picked.
        btn_gaode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
            }
        });
        btn_baidu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
            }
        });
        btn_tengxun.setOnClickListener(new OnClickListener() {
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

        // Centred with MATCH_PARENT in both directions, so the dimmed, semi-transparent black
        // background covers the whole screen.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Stray touches on the root are consumed without dismissing, so tapping outside the
        // buttons leaves the popup open.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }

        });
    }


    public interface setOnDialogClickListener {
        /**
         * view is the tapped choice button.
         */
        void onClick(View view);
    }
}
