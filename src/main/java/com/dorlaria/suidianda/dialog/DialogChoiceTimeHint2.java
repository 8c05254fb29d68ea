/*
 * Builds a full-screen popup with three wheel columns and shows it immediately when it is
 * constructed. On confirm it reports the selected strings through OnAddressPickListener. Any
 * change in the first column reloads the second wheel with the full hour list. The third column's
 * list is then chosen purely by the second wheel's position: first, middle or last. The wheel
 * listeners write the selected* fields, and the confirm handler reads them. Private helpers turn
 * the current clock time into hour, rounded minute and date strings, and look them up in the
 * lists.
 */
package com.dorlaria.suidianda.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.suidianda.R;
import com.dorlaria.suidianda.mytimepick.ScreenUtils;
import com.dorlaria.suidianda.mytimepick.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DialogChoiceTimeHint2 extends PopupWindow {

    public static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;

    /**
     * These fields hold the caller's list references. The hour listener repoints minuteList at one
     * of the three third-column lists, so after the first hour change it may no longer be
     * minuteLabels.
     */
    private ArrayList<String> dayList = new ArrayList<String>();
    private ArrayList<String> hourList = new ArrayList<String>();
    private ArrayList<String> minuteList = new ArrayList<String>();

    private OnAddressPickListener onAddressPickListener;
    /**
     * They start as "" and 0, and each wheel listener overwrites its own pair whenever it fires.
     */
    private String selectedDay = "", selectedHour = "", selectedMinute = "";
    private int selectedDayIndex = 0, selectedHourIndex = 0, selectedMinuteIndex = 0;
    private boolean hideDay = false, hideMinute = false;
    private int screenWidthPixels;
    private int screenHeightPixels;
    public interface OnAddressPickListener {
        void onAddressPicked(String day, String hour, String minute);

    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    /**
     * dayLabels must be non-empty. minuteLabels, minuteLabels2 and minuteLabels3 are swapped into the
     * third column by the second column's listener.
     */
    public DialogChoiceTimeHint2(final Activity context, ArrayList<String> dayLabels,
                                 ArrayList<String> hourLabels, ArrayList<String> minuteLabels, ArrayList<String> minuteLabels2, ArrayList<String> minuteLabels3, final OnAddressPickListener onDialogClick) {
        super(context);
        // Inflating with a null parent drops the layout root's params; the popup size is set
        // explicitly near the end of the constructor.
        View  contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pw_dialog_choice_time, null);
        dayList=dayLabels;
        hourList=hourLabels;
        minuteList=minuteLabels;
        DisplayMetrics metrics = ScreenUtils.displayMetrics(context);
        // 获取屏幕宽度
        screenWidthPixels = metrics.widthPixels-20;
        // 获取屏幕高度
        screenHeightPixels = metrics.heightPixels;
        TextView confirm = (TextView) contentView.findViewById(R.id.pw_dialog_confirm);
        // The wheels are appended in order (day, hour, third column), which fixes their
        // left-to-right placement.
        LinearLayout LinearLayout=(LinearLayout)contentView.findViewById(R.id.ll_item_time);
        if (hideMinute)//处理逻辑
            hideDay = false;//先隐藏分钟的情况下，才允许隐藏日期

        if (dayList.size()==0)
            throw new IllegalArgumentException("please initial options at first, can't be empty");

        final WheelView day = new WheelView(context);
        // The width after subtracting 20 pixels is split by integer division: 2/5 for the day
        // wheel and 1/5 for each other wheel. For a 720-pixel screen, 700 / 5 = 140, giving 280,
        // 140 and 140.
        day.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5 * 2,
                WRAP_CONTENT));
        day.setTextSize(14);
        day.setTextColor(0xFFBBBBBB, 0xFF222222);
        day.setLineVisible(true);
        day.setLineColor(0xFFDDDDDD);
        day.setOffset(1);
        LinearLayout.addView(day);
        if (hideDay)
            day.setVisibility(View.GONE);
        // The hour and third wheels get no items in the constructor body; here they are filled
        // only by the day and hour listeners.
        final WheelView hour=new WheelView(context);
        hour.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5,
                WRAP_CONTENT));
        hour.setTextSize(14);
        hour.setTextColor(0xFFBBBBBB,0xFF222222);
        hour.setLineVisible(true);
        hour.setLineColor(0xFFDDDDDD);
        hour.setOffset(1);
        LinearLayout.addView(hour);
        final WheelView minute = new WheelView(context);
        minute.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5,
                WRAP_CONTENT));
        minute.setTextSize(14);
        minute.setTextColor(0xFFBBBBBB,0xFF222222);
        minute.setLineVisible(true);
        minute.setLineColor(0xFFDDDDDD);
        minute.setOffset(1);
        LinearLayout.addView(minute);
        if (hideMinute)
            minute.setVisibility(View.GONE);

        day.setItems(dayList, selectedDayIndex);
        // Any first-column change resets the second wheel to the full hourList and the third to
        // minuteLabels, both at index 0.
        day.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedDay = item;
                selectedDayIndex = index;
                Log.d("timepick", "selectedDay="+selectedDay);
                    hour.setItems(hourList, 0);
                    minuteList=minuteLabels;
                    minute.setItems(minuteList,0);

                }

        });
        hour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedHour = item;
                // The index is measured against the full hourList, which is what the day listener
                // always loads into this wheel.
                selectedHourIndex = index;
                Log.d("timepick", "selectedHour="+selectedHour+";selectedHourIndex:"+selectedHourIndex+";list.size:"+hourList.size());
                    // The last index is checked before index 0, so with a one-entry hourList the
                    // third column gets minuteLabels3. The first index gives minuteLabels and every
                    // middle index gives minuteLabels2.
                    if (selectedHourIndex==hourList.size()-1){
                        minuteList=minuteLabels3;
                        minute.setItems(minuteList,0);
                    }else if (selectedHourIndex==0){
                        minuteList=minuteLabels;
                        minute.setItems(minuteList,0);
                    }else{
                        minuteList=minuteLabels2;
                        minute.setItems(minuteList,0);
                    }

            }
        });
        minute.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                // The value stored depends on which of the three lists the hour listener loaded
                // last.
                selectedMinute = item;
                selectedMinuteIndex = index;
                System.out.println("selectedMinuteIndex=" + selectedMinuteIndex);
            }
        });

        // Sends the last reported values. Columns never scrolled are still "", and the third is
        // null when hideMinute is set.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideMinute)
                    onDialogClick.onAddressPicked(selectedDay, selectedHour, null);
                else
                    onDialogClick.onAddressPicked(selectedDay, selectedHour, selectedMinute);
                dismiss();
            }
        });

        // Cancel closes the popup without calling the pick listener.
        contentView.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The content view has to be in place before showAtLocation. The popup fills the screen
        // over a translucent black background and is shown from inside the constructor, so no
        // separate show call is needed.
        this.setContentView(contentView);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // A touch that reaches the root view's own listener closes the popup without reporting
        // anything.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * This only stores the indices; the wheels are constructor locals and are not moved, and the
     * listeners overwrite these fields on their next call.
     */
    public void setSelectedItem(int selectedDayIndex, int selectedHourIndex, int selectedMinuteIndex) {
        this.selectedDayIndex = selectedDayIndex;
        this.selectedHourIndex = selectedHourIndex;
        this.selectedMinuteIndex = selectedMinuteIndex;
    }

    /**
     * 获取创建当前小时
     */
    private int getSelectHours(){
        // Returns hourList's index of the current hour, formatted as two digits plus "时" and
        // bumped by one when the minute is above 55. At 09:56 it looks up "10时"; at 23:57 the 24
        // wraps to "00时". The result is -1 if the string is not found.
        SimpleDateFormat format = new SimpleDateFormat("HH");//HH
        Date date = Calendar.getInstance().getTime();
        int hours = Integer.parseInt(format.format(date));//获取当前小时
        if (date.getMinutes() > 55) {
            hours = hours + 1;//分钟大于55就+1小时
        }
        String timehours = String.valueOf(hours);
        if (hours < 10) {//小时小于10时前面加0
            timehours = "0" + hours;
        }
        if (hours > 23) {//大于23时置为00
            timehours = "00";
        }
        return hourList.indexOf(timehours+"时");
    }
    /**
     * Uses the same hour rule as getSelectHours but returns the formatted string, for example
     * "08时" at 08:30.
     */
    private String getSelectHoursValue(){
        SimpleDateFormat format = new SimpleDateFormat("HH");//HH
        Date date = Calendar.getInstance().getTime();
        int hours = Integer.parseInt(format.format(date));//获取当前小时
        if (date.getMinutes() > 55) {
            hours = hours + 1;//分钟大于55就+1小时
        }
        String timehours = String.valueOf(hours);
        if (hours < 10) {//小时小于10时前面加0
            timehours = "0" + hours;
        }
        if (hours > 23) {//大于23时置为00
            timehours = "00";
        }
        return timehours+"时";
    }
    //获取两天后的日期
    private ArrayList<String> get7Date(){
        // Because i runs only from 2 to 2, this yields a single date two days after today and also
        // stores that list into dayList.
        ArrayList<String> AGetstatetime = new ArrayList<>();
        for (int i = 2; i < 3; i++) {//今天后两天
            AGetstatetime.add(getStatetime(i));//i天去添加日期
        }
        dayList = AGetstatetime;
        return AGetstatetime;
    }
    /**
     * 获取当前日期向后推provision天的日期
     */
    private String getStatetime(int provision){

        // The date is shifted with Calendar.add, so month and year boundaries roll over correctly:
        // December 31 plus 2 formats as "01月02日".
        SimpleDateFormat f = new SimpleDateFormat("MM月dd日");//月日
        Calendar cal = Calendar.getInstance();//当前日期
        cal.add(Calendar.DATE, + provision);//向后推provision天
        return f.format(cal.getTime());//返回日期
    }
    /**
     * 判断时间，返回当天或明天的日期
     */
    private String getSelectedDays() {
        // Only between 23:56 and 23:59 does this return tomorrow and replace dayList; otherwise it
        // returns today's "MM月dd日" string.
        Date date = Calendar.getInstance().getTime();//获取当前时间
        if (date.getHours() == 23 && date.getMinutes() > 55) {//如果时间为23时，且分钟大于55，前进一天,返回明天几月几号
            get7Date();
            return getStatetime(1);
        } else {
            return getStatetime(0);
        }
    }
    /**
     * 获取分钟取整处理
     */
    private int getSelectMinutes() {
        // Rounds the minute up to a multiple of ten: 41 becomes "50分", 0 stays "00分", and 51
        // reaches 60, which becomes "00分". It returns that string's index in the current
        // minuteList, or -1 if it is not there.
        SimpleDateFormat format = new SimpleDateFormat("mm");//mm
        Date date = Calendar.getInstance().getTime();
        int miniute = Integer.parseInt(format.format(date));
        int temp = miniute % 10;
        if (temp != 0) {
            miniute += 10;
            miniute -= temp;
        }
        String timeMinutes = String.valueOf(miniute);
        if (miniute < 10) {
            timeMinutes = "0" + miniute;
        }
        if (miniute>59){
            timeMinutes = "00";
        }
        return minuteList.indexOf(timeMinutes+"分");
    }

}
