/*
 * Shows a full-screen popup over a dimmed backdrop where the user types a price, and passes the
 * typed text to a callback supplied by the caller when the confirm view is tapped. The constructor
 * inflates the layout, wires the confirm button, configures the window and displays it, so
 * creating an instance is enough to show it.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

public class DialogEditPriceHint extends PopupWindow {

    /**
     * Callback that receives the price exactly as typed, as a string; nothing here parses it.
     */
    public interface setOnDialogClickListener{
        void onClick(String str);
    }

    public DialogEditPriceHint(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_edit_price, null);

        EditText editText = view.findViewById(R.id.et_text);
        UtilBox.setPricePoint(editText);
        TextView tv_add = view.findViewById(R.id.pw_dialog_confirm);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String price = editText.getText().toString();
                // An empty field shows a toast and leaves the popup open. Only non-empty text
                // reaches the callback, which runs before the popup is dismissed.
                if(TextUtils.isEmpty(price)){
                    ToastUtils.showToast("请输入价格");
                }else{
                    onDialogClick.onClick(price);
                    dismiss();
                }
            }
        });
        this.setContentView(view);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB colour with alpha 0x50, so the content behind stays visible but darkened.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER,0,0);

        // Returning true consumes every touch that reaches the root layout without a child
        // handling it, so taps on empty areas do nothing.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

}
