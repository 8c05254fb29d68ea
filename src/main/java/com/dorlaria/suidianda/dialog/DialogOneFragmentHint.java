package com.dorlaria.suidianda.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.bean.OneFragmentBean;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;

/**
 * 首页自提点弹窗：自提点的头像、名称、地址，以及电话、收藏、分享、切换自提点。bean is the last
 * home response (null before the first one arrives, then the card stays empty). Each button
 * reports itself (btn_phone, btn_collect, btn_share, btn_tv_choice) and closes the popup.
 */
public class DialogOneFragmentHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    public DialogOneFragmentHint(Context context, OneFragmentBean bean, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_one_fragment, null);
        ImageView iv_head = view.findViewById(R.id.iv_head);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_address = view.findViewById(R.id.tv_address);
        TextView btn_collect = view.findViewById(R.id.btn_collect);
        if (bean != null && bean.getData() != null && bean.getData().getPointinfo() != null) {
            OneFragmentBean.DataBean.PointinfoBean point = bean.getData().getPointinfo();
            GlideUtil.ShowCircleImg(context, point.getAvatar(), iv_head);
            tv_name.setText(point.getPointname());
            tv_address.setText(point.getAddress());
            // Same icons as the home card: shoucang2 when collected ("1"), shoucangaa otherwise.
            Drawable drawable = context.getResources().getDrawable("1".equals(point.getIs_collected()) ? R.mipmap.shoucang2 : R.mipmap.shoucangaa);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn_collect.setCompoundDrawables(drawable, null, null, null);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the popup is still showing.
                onDialogClick.onClick(v);
                dismiss();
            }
        };
        view.findViewById(R.id.btn_phone).setOnClickListener(listener);
        btn_collect.setOnClickListener(listener);
        view.findViewById(R.id.btn_share).setOnClickListener(listener);
        view.findViewById(R.id.btn_tv_choice).setOnClickListener(listener);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The card drops from the top of the window, over the home page's branch card.
        this.showAtLocation(view, Gravity.TOP, 0, 0);

        // A touch on the dimmed area below the card closes the popup without calling back.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
