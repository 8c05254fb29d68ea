/*
 * A full-screen popup that renders the given html in a WebView through UtilBox.showInfo. It offers
 * one button, btn_chongzhi, which passes its view to the listener and closes the popup. The popup
 * is displayed from the constructor, and a touch on the root that no child handles also closes it,
 * without a callback.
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
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.UtilBox;

/**
 * 描述: 提示 弹窗
 *
 */
public class DialogWebViewHint extends PopupWindow {


    public DialogWebViewHint(Context context, String html, final setOnDialogClickListener msetOnDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_webview, null);

        WebView webView = view.findViewById(R.id.webView);
        // The html string is handed over exactly as received.
        UtilBox.showInfo(webView,html);
        View btn_chongzhi = view.findViewById(R.id.btn_chongzhi);
        btn_chongzhi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss.
                msetOnDialogClickListener.onClick(view);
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

        view.setOnTouchListener(new View.OnTouchListener() {

            // Returning true after dismiss marks the touch as consumed.
            public boolean onTouch(View view, MotionEvent event) {
                dismiss();
                return true;
            }

        });

    }


    public interface setOnDialogClickListener {
        void onClick(View view);
    }

}
