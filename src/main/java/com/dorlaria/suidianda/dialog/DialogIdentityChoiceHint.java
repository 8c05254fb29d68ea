/*
 * Shows a popup that fills the window over a dimmed backdrop, and shows it from its constructor.
 * Either of its two buttons passes the tapped view to the caller's listener and then closes the
 * popup. The caller tells the two choices apart by the view's id.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorlaria.suidianda.R;

/**
 * 身份选择弹窗：账号既是用户又是管理员时，登录后选择以哪个身份进入。Shown as soon as it is
 * constructed.
 */
public class DialogIdentityChoiceHint extends PopupWindow {

    public interface setOnDialogClickListener {
        /**
         * view is the tapped button: pw_dialog_cancel for the user, pw_dialog_confirm for the
         * manager.
         */
        void onClick(View view);
    }

    public DialogIdentityChoiceHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_identity_choice, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener still sees the popup showing.
                // onDialogClick is not checked, so a null listener fails on the first tap.
                onDialogClick.onClick(v);
                dismiss();
            }
        };
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(listener);
        view.findViewById(R.id.pw_dialog_confirm).setOnClickListener(listener);

        this.setContentView(view);
        // The full-window size and the translucent background colour make the whole window the
        // dimmed backdrop behind the layout's buttons.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // A choice is needed, so touches on the dimmed area are consumed and do not dismiss.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
