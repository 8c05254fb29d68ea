/*
 * Shows a full-screen privacy-update notice with the same structure as the first-login popup, but
 * with its own layout and a shorter message holding two links. The constructor stores the context
 * and fills the message from getClickableSpan. It passes a tap on any of the three buttons to one
 * callback before dismissing, then configures the dimmed full-screen window and shows it
 * immediately. Tapping a link starts XieYiActivity with a type extra that differs between the two
 * links.
 */
package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.activity.center.XieYiActivity;

public class DialogFirstLoginHint2 extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    /**
     * Must be set before getClickableSpan is called, because its colour lookups and link handlers
     * read it.
     */
    Context context;

    public DialogFirstLoginHint2(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_first_login2, null);

        TextView tv_msg = view.findViewById(R.id.pw_dialog_msg);
        tv_msg.setText(getClickableSpan());
        // Needed so the ClickableSpans receive taps; without it the links are only styled text.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tv_confirm = view.findViewById(R.id.pw_dialog_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal follows the callback, so the popup is still showing while the caller
                // handles the tap.
                onDialogClick.onClick(view);
                dismiss();
            }
        });
        View tv_cannle = view.findViewById(R.id.pw_dialog_cannle);
        tv_cannle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
            }
        });
        View tv_cancel = view.findViewById(R.id.pw_dialog_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);

        // Consumes unhandled touches on the root layout, so taps on the backdrop are ignored
        // rather than closing the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    private SpannableString getClickableSpan() {
        // The span offsets below are hard-coded character indices into this text, including the
        // six leading spaces and each newline. Changing any wording before a link moves the link
        // text away from its spans.
        String s3 = "      亲，欢迎使用随点达！\n" +
                "我们非常重视保护您的个人信息及隐私，依据最新的政策要求，更新了【隐私政策】，\n" +
                "您可在【我的-平台设置-关于我们-隐私政策】菜单找到并查看本隐私政策，在此特别提醒：请您在使用我们产品或服务前仔细阅读《服务协议》及《隐私协议》。\n" +
                "您点击“同意”即表示您已阅读并同意上述条款。随点达将竭力保障您的合法权益与信息安全，并继续为您提供优质服务。";

        // 《服务协议》 links to type "1", 《隐私协议》 to type "2"
        SpannableString spannableString = new SpannableString(s3);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.themeColor));
        // The first link covers 115 up to but excluding 121, six characters, with colour and click
        // handling applied to the same range.
        spannableString.setSpan(span, 115, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link colour with the theme colour and keeps the underline.
                ds.setColor(context.getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Uses the stored context to launch the activity. The type extra is the only
                // difference between the intents of the two links.
                Intent intent = new Intent(context, XieYiActivity.class).putExtra("type", "1");
                context.startActivity(intent);
            }
        };
        spannableString.setSpan(span1, 115, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.themeColor));
        // The second range starts one character after the first ends, so the links never overlap
        // and the character between them keeps the default styling.
        spannableString.setSpan(span2, 122, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, XieYiActivity.class).putExtra("type", "2");
                context.startActivity(intent);
            }
        };
        spannableString.setSpan(span3, 122, 128, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
