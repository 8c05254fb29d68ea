/*
 * Shows a full-screen first-login notice. Its message text contains two tappable links that open
 * XieYiActivity, and it has three buttons that each pass the tapped view to one callback and then
 * close the popup. The constructor stores the context, builds the message through
 * getClickableSpan, wires the buttons, configures the window and shows it at once, so no separate
 * show call is needed. The stored context is shared with getClickableSpan, which reads the theme
 * colour from it and uses it to start the activity when a link is tapped.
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

public class DialogFirstLoginHint extends PopupWindow {

    /**
     * One callback serves all three buttons; the caller tells them apart by the id of the view
     * passed in.
     */
    public interface setOnDialogClickListener{
        void onClick(View view);
    }

    /**
     * Assigned before getClickableSpan runs in the constructor. The span colour lookups and link
     * clicks dereference this field, so moving the assignment after that call would cause a
     * NullPointerException.
     */
    Context context ;

    public DialogFirstLoginHint(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_first_login, null);

        TextView tv_msg = view.findViewById(R.id.pw_dialog_msg);
        tv_msg.setText(getClickableSpan());
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so the
        // links would render but not respond.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tv_confirm = view.findViewById(R.id.pw_dialog_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                dismiss();
            }
        });
        // The layout has both a cannle id and a cancel id, and each is wired the same way as the
        // confirm button: callback first, then dismiss.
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
        showAtLocation(view, Gravity.CENTER,0,0);

        // Consumes touches that reach the root layout unhandled, so taps on the dimmed area do not
        // dismiss the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    private SpannableString getClickableSpan() {
        // The span ranges below are fixed character indices into this string, counting the six
        // leading spaces. Any edit before a link shifts the link text out from under its spans,
        // and an end index past the string length makes setSpan throw.
        String str = "      欢迎使用随点达平台！为给您提供优质服务，控制业务风险、保障信息及数据安全，在您使用本软件过程中，需要联网，需要在必要范围内收集、使用您的个人信息。请您在使用前仔细阅读《随点达隐私权政策》条款，同意后开启我们的服务。 本应用使用期间，我们需要申请获取您的系统权限，我们将在首次调用时逐项询问您是否允许使用该权限。您可以在我们询问时开启相关权限，也可以在您的设备系统“设置“里管理相关权限:\n" +
                "1、设备信息：为了保障平台网络和使用环境安全，随点达需获取的必要权限为储存权限和设备权限\n" +
                "2、相机、相册权限：向您提供扫一扫、头像设置、相册等服务时，您可以通过开通相机权限以便进行实时拍摄和图片视频处理。\n" +
                "3、麦克风权限：向您提供平台拨打电话功能。\n" +
                "4、位置权限：基于您当前位置为您自动定位，您可以通过开启位置权限以便查看或获取当前区域可为您提供服务的商家。\n" +
                "更多隐私保护详情，您可在登陆界面、密码登录界面、我的-设置-关于我们-隐私政策等平台场景中查阅《随点达隐私权政策》全文。我们承诺会不断完善安全技术与制度措施，全力守护您的信息安全。 " +
                "在您同意App隐私政策后，我们将进行集成SDK的初始化工作，会收集您的android_id、Mac地址、IMEI、IMSI、ICCID、SSID和应用安装列表，以保障App正常数据统计和安全风控。";

        // Both 《随点达隐私权政策》 occurrences become links to the privacy policy
        SpannableString spannableString = new SpannableString(str);
        // Each link gets a ForegroundColorSpan and a ClickableSpan over the same range. Here that
        // range is 89 up to but excluding 99, which is ten characters.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.themeColor));
        spannableString.setSpan(span, 89, 99, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link styling so the clickable text uses the theme colour
                // and is underlined.
                ds.setColor(context.getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Starts XieYiActivity with type "2". The second link below builds an identical
                // intent, so both links behave the same.
                Intent intent = new Intent(context, XieYiActivity.class).putExtra("type","2");
                context.startActivity(intent);
            }
        };
        spannableString.setSpan(span1, 89, 99, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.themeColor));
        // The second link covers 427 up to but excluding 437, again ten characters, near the end
        // of the text.
        spannableString.setSpan(span2, 427, 437, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, XieYiActivity.class).putExtra("type","2");
                context.startActivity(intent);
            }
        };
        spannableString.setSpan(span3, 427, 437, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
