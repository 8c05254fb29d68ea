/*
 * Uses the same confirm layout as DialogHint, but behaves modally. Both buttons call the callback
 * with their own view and then close, so the caller can tell them apart by view id. Touches on the
 * dimmed area are swallowed without closing, which leaves the two buttons as the only way out.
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

public class DialogHint2 extends PopupWindow {
    public DialogHint2(Context context,String cancel, String message,  final setOnDialogClickListener onDialogClick) {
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
                onDialogClick.onClick(v);
                dismiss();
            }
        });
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Unlike DialogHint, cancel also reports to the callback, so a listener
                        // that ignores the view id treats cancel as confirm.
                        onDialogClick.onClick(v);
                        dismiss();
                    }
                });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with the root consuming every touch below, this leaves only the two buttons
        // able to close the popup.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Returns true without dismissing, so taps on the backdrop are consumed and ignored.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
