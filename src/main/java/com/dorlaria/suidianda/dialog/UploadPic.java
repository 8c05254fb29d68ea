/*
 * A bottom-anchored popup for choosing a photo source. tv_pw_uploadPic_camera and
 * tv_pw_uploadPic_picture each pass the tapped view to the shared OnDialogClickListener and then
 * close the popup, while view_pw_uploadPic_close and tv_pw_uploadPic_cancel only close it. The
 * popup shows itself from the constructor.
 */
package com.dorlaria.suidianda.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.OnDialogClickListener;

public class UploadPic extends PopupWindow {
    Context context;

    public UploadPic(Context context, final OnDialogClickListener clickListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams")
        View mView = inflater.inflate(R.layout.pw_upload_pic, null);
        // Both source choices share one handler body, so the caller must compare view ids to tell
        // the camera id from the picture id.
        mView.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onDialogClick(view);
                dismiss();
            }
        });
        mView.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onDialogClick(view);
                dismiss();
            }
        });
        // The close view and the cancel text both dismiss without reaching the listener, so the
        // caller gets no result for them.
        mView.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mView.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // 设置View
        this.setContentView(mView);

        // 设置弹出窗体的宽和高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));

        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);

        // Anchored with Gravity.BOTTOM rather than centred like the other popups here. No root
        // touch listener is set, unlike in those popups.
        this.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }


}
