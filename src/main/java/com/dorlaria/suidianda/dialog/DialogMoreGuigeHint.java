/*
 * Builds and immediately shows a full-window popup with one line of price text, so constructing it
 * is all a caller does. It closes itself from its button or from any touch that reaches the root
 * view.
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

/**
 * 多规格商品的各规格价格。Shows the given price text as it is, from the constructor; the button or
 * a touch outside the card closes it.
 */
public class DialogMoreGuigeHint extends PopupWindow {

    public DialogMoreGuigeHint(Context context, String priceText) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_more_guige, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        // The text is set before showing; a null priceText gives an empty view rather than an
        // error.
        tv_text.setText(priceText);
        view.findViewById(R.id.pw_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take the back key and input focus from the page beneath.
        this.setFocusable(true);
        // The translucent fill dims the page behind the card across the whole window.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clickable views inside the card handle their own touches first. Only touches on
                // the dimmed area or on non-clickable parts reach here, and each one closes the
                // popup.
                dismiss();
                return true;
            }
        });
    }
}
