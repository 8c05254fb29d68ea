/*
 * Shows a centred, full-screen picker with three WheelViews for day, hour and minute; the
 * constructor builds and shows it. The caller supplies all labels: texts1 for days, texts2 and
 * texts3 as the two hour lists, and texts4, texts5 and texts6 as minute lists. Selecting a day
 * whose label contains 明天 or 今天 swaps the hour and minute lists. Selecting an hour then picks the
 * minute list by whether it is the first, last or a middle entry. The chosen labels are kept in
 * fields and passed to OnAddressPickListener on confirm, while the private helpers turn the
 * current time, rounded up, and future dates into the same 时, 分 and MM月dd日 label shapes.
 */
package com.dorlaria.suidianda.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.mytimepick.ScreenUtils;
import com.dorlaria.suidianda.mytimepick.WheelView;
import com.dorlaria.suidianda.utils.Logger;
import com.dorlaria.suidianda.utils.UtilBox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DialogChoiceTimeHint extends PopupWindow {

    /**
     * These fields hold whichever lists the wheels currently show. The listeners reassign them so
     * that hourList.size() matches the hour wheel when the hour callback tests for the last entry.
     */
    private ArrayList<String> dayList = new ArrayList<>();
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> minuteList = new ArrayList<String>();

    /**
     * These are set only from the wheel callbacks and handed to the listener on confirm as they
     * stand, so a wheel that never reported a selection contributes an empty string.
     */
    private String selectedDay = "";
    private String selectedHour = "";
    private String selectedMinute = "";

    private int selectedDayIndex = 0;
    private int selectedHourIndex = 0;
    private int selectedMinuteIndex = 0;

    private boolean hideDay = false;
    private boolean hideMinute = false;

    private OnAddressPickListener onAddressPickListener;
    /**
     * This is the screen width less 20 pixels. The day wheel gets two fifths of it, and the hour
     * and minute wheels get one fifth each.
     */
    private int screenWidthPixels;
    private int screenHeightPixels;
    /**
     * Hour of day from which today's hour list switches from texts2 to texts3.
     */
    private int starthour;
    public static final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;

    /**
     * Receives the day, hour and minute labels on confirm.
     *
     */
    public interface OnAddressPickListener {
        void onAddressPicked(String day, String hour, String minute);
    }

    /**
     * 点击回调接口
     */
    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    /**
     * time is the instant whose hour, compared with starthours, decides today's hour list. texts1
     * must be non-empty, texts2 and texts3 are hour lists, and texts4, texts5 and texts6 are
     * minute lists chosen per hour. The popup is already showing when the constructor returns.
     */
    public DialogChoiceTimeHint(long time, int starthours, Activity context, ArrayList<String> texts1, ArrayList<String> texts2, ArrayList<String> texts3, ArrayList<String> texts4, ArrayList<String> texts5, ArrayList<String> texts6, OnAddressPickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_dialog_choice_time, null);
        this.dayList = texts1;
        this.hourList = texts2;
        this.minuteList = texts4;
        this.starthour = starthours;
        // On a 1080-pixel-wide screen this is 1060, so the day wheel gets 1060 / 5 * 2 = 424 and
        // the hour and minute wheels 212 each. Dividing before multiplying drops any remainder.
        screenWidthPixels = ScreenUtils.displayMetrics(context).widthPixels - 20;
        screenHeightPixels = ScreenUtils.displayMetrics(context).heightPixels;

        TextView confrim = (TextView) view.findViewById(R.id.pw_dialog_confirm);
        LinearLayout wheel = (LinearLayout) view.findViewById(R.id.ll_item_time);

        // Hiding minutes overrides hideDay so the day wheel stays visible.
        if (hideMinute) {
            hideDay = false;
        }

            // An empty day list is rejected before any wheel is added to the layout. A null texts1
            // also fails here, with NullPointerException.
            if (dayList.size() == 0) {
                throw new IllegalArgumentException("please initial options at first, can't be empty");
            }

            final WheelView day = new WheelView(context);
            day.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5 * 2, LinearLayout.LayoutParams.WRAP_CONTENT));
            day.setTextSize(15);
            day.setTextColor(0xFFBBBBBB, 0xFF222222);
            day.setLineVisible(true);
            day.setLineColor(0xFFDDDDDD);
            day.setOffset(1);
            wheel.addView(day);
            if (hideDay) {
                day.setVisibility(View.GONE);
            }

            final WheelView hour = new WheelView(context);
            hour.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
            hour.setTextSize(15);
            hour.setTextColor(0xFFBBBBBB, 0xFF222222);
            hour.setLineVisible(true);
            hour.setLineColor(0xFFDDDDDD);
            hour.setOffset(1);
            wheel.addView(hour);

            final WheelView minute = new WheelView(context);
            minute.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
            minute.setTextSize(15);
            minute.setTextColor(0xFFBBBBBB, 0xFF222222);
            minute.setLineVisible(true);
            minute.setLineColor(0xFFDDDDDD);
            minute.setOffset(1);
            wheel.addView(minute);
            if (hideMinute) {
                minute.setVisibility(View.GONE);
            }

            // selectedDayIndex is read only here. Calling setSelectedItem after construction
            // does not move the wheel.
            day.setItems(texts1, selectedDayIndex);
        day.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    selectedDay = item;
                    selectedDayIndex = index;
                    Log.d("timepick", "selectedDay=" + selectedDay);
                    // 明天 is tested before 今天, and a day label containing neither leaves the hour
                    // and minute wheels as they are. For tomorrow the hour wheel resets to texts2
                    // at index 0, so the minute wheel takes texts4, the list for the first hour.
                    if (selectedDay.contains("明天")) {
                        hourList = texts2;
                        hour.setItems(hourList, 0);
                        minuteList = texts4;
                        minute.setItems(minuteList, 0);
                    } else if (selectedDay.contains("今天")) {
                        // 当前小时已到起始小时则改用另一组小时列表
                        String hours = UtilBox.getDataStr(time, "HH");
                        Logger.d("HH", "hours:" + hours);
                        if (Integer.parseInt(hours) < starthours) {
                            hourList = texts2;
                        } else if (Integer.parseInt(hours) >= starthours) {
                            hourList = texts3;
                        }
                        hour.setItems(hourList, 0);
                        minuteList = texts6;
                        minute.setItems(minuteList, 0);
                    }
                }
            });

        hour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    selectedHour = item;
                    // selectedHourIndex is set before the branches below read it.
                    selectedHourIndex = index;
                    Log.d("timepick", "selectedHour=" + selectedHour);
                    if (selectedDay.contains("明天")) {
                        // For tomorrow with five hours, index 0 gives texts4, index 4 gives texts6
                        // and indices 1 to 3 give texts5. A single-hour list matches index 0 first
                        // and takes texts4.
                        if (selectedHourIndex == 0) {
                            minuteList = texts4;
                            minute.setItems(minuteList, 0);
                        } else if (selectedHourIndex == hourList.size()-1) {
                            minuteList = texts6;
                            minute.setItems(minuteList, 0);
                        } else {
                            minuteList = texts5;
                            minute.setItems(minuteList, 0);
                        }
                    } else if (selectedDay.contains("今天")) {
                        // For today the first hour is not special: only the last index takes
                        // texts6, and every other index takes texts5.
                        if (selectedHourIndex == hourList.size() - 1) {
                            minuteList = texts6;
                            minute.setItems(minuteList, 0);
                        } else {
                            minuteList = texts5;
                            minute.setItems(minuteList, 0);
                        }
                    }
                }

        });

        minute.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    selectedMinute = item;
                    selectedMinuteIndex = index;
                    System.out.println("selectedMinuteIndex=" + selectedMinuteIndex);
                }

        });

            confrim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With hideMinute set, the listener gets null for the minute instead of the
                    // stored label.
                    if (hideMinute)
                        onDialogClick.onAddressPicked(selectedDay, selectedHour, null);
                    else
                        onDialogClick.onAddressPicked(selectedDay, selectedHour, selectedMinute);
                    // Dismissing after the callback means the listener runs while the popup is
                    // still shown.
                    dismiss();
                }
            });

        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // 从中间显示
        showAtLocation(view, Gravity.CENTER, 0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that reach the root without a child handling them close the popup
                // without notifying the listener.
                dismiss();

                return true;
            }

        });
    }

    /**
     * 通过代码方式控制显示进度
     *
     * @param dayIndex
     * @param hourIndex
     * @param minuteIndex
     */
    public void setSelectedItem(int dayIndex, int hourIndex, int minuteIndex) {
        // The hour listener overwrites selectedHourIndex before reading it, so a value stored here
        // does not change which minute list is chosen.
        selectedDayIndex = dayIndex;
        selectedHourIndex = hourIndex;
        selectedMinuteIndex = minuteIndex;
    }

    /**
     * Rounds up to the next hour once past minute 55. For example, 14:57 gives "15时", and 23:57
     * gives 24, which becomes "00时". Returns the index in hourList, or -1 if the label is absent.
     */
    private int getSelectHours() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        Date date = Calendar.getInstance().getTime();
        int hour = Integer.parseInt(sdf.format(date));
        int minute = date.getMinutes();
        int selectHour = 0;

        if (minute > 55) {
            selectHour = hour + 1;
        } else {
            selectHour = hour;
        }

        String hours = selectHour + "";
        // Single digits are padded, so 9 gives "09". The next check then turns 24 into "00",
        // because padding does not apply to it.
        if (selectHour < 10) {
            hours = "0" + selectHour;
        }
        if (selectHour > 23) {
            hours = "00";
        }
        int i = hourList.indexOf(hours + "时");
        return i;
    }

    /**
     * Uses the same rounding as getSelectHours but returns the label itself, so it does not depend
     * on hourList: 09:56 gives "10时" and 09:40 gives "09时".
     */
    private String getSelectHoursValue() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        Date date = Calendar.getInstance().getTime();
        int hour = Integer.parseInt(sdf.format(date));
        int minute = date.getMinutes();
        int selectHour = 0;

        if (minute > 55) {
            selectHour = hour + 1;
        } else {
            selectHour = hour;
        }

        String hours = selectHour + "";
        if (selectHour < 10) {
            hours = "0" + selectHour;
        }
        if (selectHour > 23) {
            hours = "00";
        }
        return hours + "时";
    }

    /**
     * 获取后天的日期
     *
     * @return
     */
    private ArrayList<String> get7Date() {
        // The loop runs only for i = 2, so the list holds a single date two days ahead. It also
        // replaces dayList.
        ArrayList<String> re = new ArrayList<>();
        // 后天的时间
        for (int i = 2; i < 3; i++) {
            // Offset of 2 days from now, formatted as MM月dd日.
            String statetime = getStatetime(i); // 格式化的时间
            re.add(statetime);
        }
        dayList = re;
        return re;
    }

    /**
     * 获取往后推若干天的格式化日期
     *
     * @param index 天
     * @return
     */
    private String getStatetime(int index) {
        // Month and day are zero-padded to two digits. Calendar.add rolls over month and year
        // ends, so adding days near a month end moves into the next month.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.add(Calendar.DATE, index); // 往后推index天
        return format.format(ca.getTime());
    }

    /**
     * 当前23点55分以后返回明天的日期
     * @return
     */
    private String getSelectedDays() {
        Date date = Calendar.getInstance().getTime();
        int hour = date.getHours();
        int minute = date.getMinutes();
        // After 23:55 this returns tomorrow. As a side effect, it also replaces dayList
        // through get7Date.
        if (hour == 23 && minute > 55) {
            get7Date();
            // Offset 1 gives tomorrow's label, while dayList now holds only the date two days
            // ahead.
            return getStatetime(1);
        } else {
            return getStatetime(0);
        }
    }

    /**
     * 将分钟向上取整到10分钟
     * @return
     */
    private int getSelectMinutes() {
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        Date date = Calendar.getInstance().getTime();
        int minute = Integer.parseInt(sdf.format(date));
        int selectMinute;
        // Rounds up to a multiple of 10: minute 43 has remainder 3, giving 43 + 10 - 3 = 50; 40
        // stays 40; 7 becomes 10.
        int lastMinute = minute % 10;
        if (lastMinute == 0) {
            selectMinute = minute;
        } else {
            selectMinute = minute + 10 - lastMinute;
        }

        String minutes = selectMinute + "";
        if (selectMinute < 10) {
            minutes = "0" + selectMinute;
        }
        // Minutes 51 to 59 round to 60, which is labelled "00". The hour is not advanced here.
        if (selectMinute > 59) {
            minutes = "00";
        }
        // Returns -1 if minuteList has no such label.
        int i = minuteList.indexOf(minutes + "分");
        return i;
    }
}
