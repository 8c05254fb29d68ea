/*
 * A full-screen filter popup that lets the user choose a time range, either with one of three
 * preset buttons or with a custom start and end date, and reports the choice through
 * setOnDialogClickListener. The constructor builds the view, wires every button and shows the
 * popup at once, so callers never call a show method. The preset buttons, the two date fields and
 * the reset button all write the shared currentIndex. The date fields fill startTime and endTime
 * through checkTime's picker. The confirm button reads these three fields, checks a custom range
 * with timeCompare, then hands them to the listener and dismisses.
 */
package com.dorlaria.suidianda.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.TimePickerView;
import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.utils.ToastUtils;
import com.dorlaria.suidianda.utils.UtilBox;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述:筛选弹窗
 */
public class DialogShaixuanHint extends PopupWindow {
    /**
     * Kept for the confirm handler's timeCompare call and for the picker's submit color in
     * checkTime.
     */
    private Context mContext;
    /**
     * Root of the inflated layout; checkTime shows the date picker over it, so it must already be
     * set when a date field is tapped.
     */
    View view;
    /**
     * Custom range ends as yyyy-MM-dd strings. They are set only by checkTime's picker and cleared
     * to null by the reset button. They are also passed to the listener for a preset choice, so a
     * caller can receive null or an earlier pick there.
     */
    private String startTime;
    private String endTime;
    /**
     * Selected filter mode as a string: "0" is none (the initial value and after reset), "1" to
     * "3" belong to tv_today, tv_yesterday and tv_7day, and "4" is set as soon as either date
     * field is tapped. Only "4" makes confirm validate the dates.
     */
    private String currentIndex = "0";

    /**
     * selectView only supplies the window to attach to; the popup is centred and sized to fill the
     * screen. onDialogClick runs once per accepted confirm, just before dismiss.
     */
    @SuppressLint("ClickableViewAccessibility")
    public DialogShaixuanHint(Context context, View selectView, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pw_shaixuan, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_today = view.findViewById(R.id.tv_today);
        TextView tv_yesterday = view.findViewById(R.id.tv_yesterday);
        TextView tv_7day = view.findViewById(R.id.tv_7day);
        TextView tv_start_time = view.findViewById(R.id.tv_start_time);
        TextView tv_end_time = view.findViewById(R.id.tv_end_time);
        TextView pw_dialog_cancle = view.findViewById(R.id.pw_dialog_cancle);
        TextView pw_dialog_confirm = view.findViewById(R.id.pw_dialog_confirm);


        // The close icon dismisses without calling the listener, so the caller gets no result.
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each preset handler sets its own index and repaints all three buttons. The chosen one
        // gets white text on the themed background and the other two get color44 on the f2
        // background, so exactly one preset looks selected. Any text already in the date fields is
        // left as it is.
        tv_today.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = "1";
                tv_today.setTextColor(context.getResources().getColor(R.color.white));
                tv_today                 .setBackground(context.getResources().getDrawable(R.drawable.bg_theme_corner_30));

                tv_yesterday.setTextColor(context.getResources().getColor(R.color.color44));
                tv_yesterday.setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_7day.setTextColor(context.getResources().getColor(R.color.color44));
                tv_7day.setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));
            }
        });

        tv_yesterday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = "2";
                tv_today.setTextColor(context.getResources().getColor(R.color.color44));
                tv_today                 .setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_yesterday.setTextColor(context.getResources().getColor(R.color.white));
                tv_yesterday.setBackground(context.getResources().getDrawable(R.drawable.bg_theme_corner_30));

                tv_7day.setTextColor(context.getResources().getColor(R.color.color44));
                tv_7day.setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));
            }
        });

        tv_7day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = "3";
                tv_today.setTextColor(context.getResources().getColor(R.color.color44));
                tv_today                 .setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_yesterday.setTextColor(context.getResources().getColor(R.color.color44));
                tv_yesterday.setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_7day.setTextColor(context.getResources().getColor(R.color.white));
                tv_7day.setBackground(context.getResources().getDrawable(R.drawable.bg_theme_corner_30));
            }
        });

        // Tapping either date field switches to custom mode before the picker opens, so confirm
        // then demands both dates even if the picker is closed without a choice. Type 1 targets
        // startTime and type 2 targets endTime.
        tv_start_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = "4";
                checkTime(tv_start_time,1);
            }
        });

        tv_end_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = "4";
                checkTime(tv_end_time,2);
            }
        });

        // This button resets the popup instead of closing it. It sets the mode back to "0",
        // un-highlights all presets and clears both date fields and the stored dates, so a
        // following confirm reports "0" with null dates.
        pw_dialog_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex = "0";
                tv_today.setTextColor(context.getResources().getColor(R.color.color44));
                tv_today                 .setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_yesterday.setTextColor(context.getResources().getColor(R.color.color44));
                tv_yesterday.setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_7day.setTextColor(context.getResources().getColor(R.color.color44));
                tv_7day.setBackground(context.getResources().getDrawable(R.drawable.bg_f2_corner_30));

                tv_start_time.setText("");
                tv_end_time.setText("");
                startTime = null;
                endTime = null;
            }
        });

        pw_dialog_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Custom mode checks the start, then the end, then their order. Each failure shows
                // a toast and keeps the popup open.
                if("4".equals(currentIndex)){
                    if(TextUtils.isEmpty(startTime)){
                        ToastUtils.showToast("请选择起始时间");
                    }else if(TextUtils.isEmpty(endTime)){
                        ToastUtils.showToast("请选择终止时间");
                    }else{
                        int result = timeCompare(mContext,startTime,endTime);
                        // Only 1 (end before start) blocks the confirm. An end on the same day as
                        // the start yields 2 and is accepted, as is any other result.
                        if(1 == result){
                            ToastUtils.showToast("结束时间要大于开始时间");
                        }else {
                            onDialogClick.onClick(startTime,endTime,currentIndex);
                            dismiss();
                        }
                    }

                }else {
                    // Modes "0" to "3" skip the date checks and forward the stored dates
                    // unchanged.
                    onDialogClick.onClick(startTime,endTime,currentIndex);
                    dismiss();
                }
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

        // Shown from inside the constructor, so creating the object is enough to display it.
        this.showAtLocation(selectView, Gravity.CENTER, 0, 0);

        // Touches that reach the root without being handled by a child are consumed and ignored,
        // so tapping the empty area does not close this popup.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }

        });
    }


    /**
     * Callback for a confirmed filter: start and end are yyyy-MM-dd strings or null, and index is
     * the currentIndex value.
     */
    public interface setOnDialogClickListener {
        void onClick(String start,String end,String index);
    }


    /**
     * Opens a year-month-day picker over the popup. On submit it stores the date as yyyy-MM-dd in
     * startTime when type is 1, or in endTime for any other type, and writes the same text into
     * tv_time. This format must stay the one timeCompare parses.
     */
    private void checkTime(TextView tv_time,int type) {
        final Calendar startDate;
        final Calendar endDate;

        // The earliest selectable day is 800000000000 ms before now. That is about 9259 days,
        // roughly 25 years back.
        startDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis() - 800000000000L));

        // The latest selectable day is now, and the picker opens on it, so future dates cannot be
        // chosen.
        endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));

        TimePickerView pvTime = new TimePickerView.Builder(tv_time.getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                if(type == 1){
                    startTime = time;
                }else {
                    endTime = time;
                }
                tv_time.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(ContextCompat.getColor(mContext,R.color.themeColor))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
        pvTime.show(view);
    }

    /**
     * 比较两个时间大小
     *
     * @param time1
     * @param time2
     *            格式：YYYY-MM-DD
     * @return 0:解析失败 1:time1大/time2小-返回1 2:一致 3:time1小/time2大[正常]
     */
    public static int timeCompare(Context mContext,String time1, String time2) {
        // Stays 0 when either string fails to parse; the catch then shows a toast and 0 is
        // returned.
        int i = 0;
        // Both strings parse to midnight of their day in the default time zone, so comparing
        // milliseconds orders whole days. A time2 one day before time1 gives 1, the same day gives
        // 2, and a later day gives 3.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            if (date2.getTime() < date1.getTime()) {// 结束时间小于开始时间
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (Exception e) {
            // mContext is used only for this toast.
            Toast.makeText(mContext,"失败了", Toast.LENGTH_SHORT).show();
        }
        return i;
    }
}
