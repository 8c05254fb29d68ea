/*
 * Shows a full-screen confirm popup with a message, and a confirm button labelled from the cancel
 * parameter. Confirm runs the caller's callback and then closes. The cancel button and any
 * unconsumed touch on the dimmed root only close it. The window is shown from the constructor, so
 * creating one displays it.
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
import android.widget.TextView;

import com.dorlaria.suidianda.R;

public class DialogHint extends PopupWindow {
    public DialogHint(Context context, String cancel, String message, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.pw_dialog, null);
        TextView pw_dialog_msg = view.findViewById(R.id.pw_dialog_msg);
        pw_dialog_msg.setText(message);
        TextView pw_dialog_confirm = view.findViewById(R.id.pw_dialog_confirm);
        // The label comes from the argument named cancel, yet this is the confirm button.
        pw_dialog_confirm.setText(cancel);
        pw_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss and receives the tapped button view.
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 0x50 alpha over black dims whatever lies behind the popup.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // A touch that no child consumes closes the popup without calling the callback.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }

        });

    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
