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
import java.util.List;

/**
 * Popup with three wheel columns filled from caller-supplied string lists. It shows itself from
 * the constructor, so creating an instance is enough to display it.
 */
public class DialogChoiceTimeHint0 extends PopupWindow {

    public static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;

    private ArrayList<String> provinceList = new ArrayList<String>();
    private ArrayList<String> cityList = new ArrayList<String>();
    private ArrayList<String> countyList = new ArrayList<String>();

    private OnAddressPickListener onAddressPickListener;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private int selectedProvinceIndex = 0, selectedCityIndex = 0, selectedCountyIndex = 0;
    private boolean hideProvince = false, hideCounty = false;
    private int screenWidthPixels;
    private int screenHeightPixels;
    private int starthour;
    /**
     * Receives the three selected strings on confirm. The third one is null when hideCounty is
     * set.
     */
    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);

    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    /**
     * counties, counties2 and counties3 are the alternative lists for the third column; the
     * listeners swap between them depending on the first two columns. provinces must be non-empty
     * or an IllegalArgumentException is thrown before any wheel is built.
     */
    public DialogChoiceTimeHint0(final Activity context, ArrayList<String> provinces,
                                ArrayList<String> cities, ArrayList<String> counties,ArrayList<String> counties2,ArrayList<String> counties3, final OnAddressPickListener onDialogClick) {
        super(context);
        View  contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pw_dialog_choice_time, null);
        provinceList=provinces;
        cityList=cities;
        countyList=counties;
        // Columns split the width minus 20 px as 2/5, 1/5 and 1/5. Integer division happens before
        // the multiply: 1080 px gives 1060, then 424, 212 and 212.
        DisplayMetrics metrics = ScreenUtils.displayMetrics(context);
        // 获取屏幕宽度
        screenWidthPixels = metrics.widthPixels-20;
        // 获取屏幕高度
        screenHeightPixels = metrics.heightPixels;
        TextView confirm = (TextView) contentView.findViewById(R.id.pw_dialog_confirm);
        LinearLayout LinearLayout=(LinearLayout)contentView.findViewById(R.id.ll_item_time);
        // Rule: hiding the third column forces the first column to stay visible.
        if (hideCounty)//处理逻辑
            hideProvince = false;//先隐藏县的情况下，才允许隐藏省

        if (provinceList.size()==0)
            throw new IllegalArgumentException("please initial options at first, can't be empty");

        final WheelView province = new WheelView(context);
        province.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5 * 2,
                LayoutParams.WRAP_CONTENT));
        province.setTextSize(15);
        province.setTextColor(0xFFBBBBBB, 0xFF222222);
        province.setLineVisible(true);
        province.setLineColor(0xFFDDDDDD);
        province.setOffset(1);
        LinearLayout.addView(province);
        if (hideProvince)
            province.setVisibility(View.GONE);
        final WheelView city=new WheelView(context);
        city.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5,
                LayoutParams.WRAP_CONTENT));
        city.setTextSize(15);
        city.setTextColor(0xFFBBBBBB,0xFF222222);
        city.setLineVisible(true);
        city.setLineColor(0xFFDDDDDD);
        city.setOffset(1);
        LinearLayout.addView(city);
        final WheelView county = new WheelView(context);
        county.setLayoutParams(new LinearLayout.LayoutParams(screenWidthPixels / 5,
                LayoutParams.WRAP_CONTENT));
        county.setTextSize(15);
        county.setTextColor(0xFFBBBBBB,0xFF222222);
        county.setLineVisible(true);
        county.setLineColor(0xFFDDDDDD);
        county.setOffset(1);
        LinearLayout.addView(county);
        if (hideCounty)
            county.setVisibility(View.GONE);

        // The first wheel starts at selectedProvinceIndex. That is 0 here, because setSelectedItem
        // can only run after the constructor returns.
        province.setItems(provinceList, selectedProvinceIndex);
        province.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedProvince = item;
                selectedProvinceIndex = index;
                Log.d("timepick", "selectedProvince="+selectedProvince);

                // Picking an entry containing "明天" or "后天" resets the second wheel to the full
                // cityList at index 0 and swaps the third list. Any other entry drops a leading "-
                // -" from the second wheel; this requires cityList to be non-empty.
                if (selectedProvince.contains("明天")){
                    city.setItems(cityList, 0);
                    countyList=counties;
                    county.setItems(countyList,0);
                }else if (selectedProvince.contains("后天")){
                    city.setItems(cityList, 0);
                    countyList=counties3;
                    county.setItems(countyList,0);
                }else {
                    List<String> hours = cityList.subList(cityList.get(0).equals("- -")?1:0, cityList.size());
                    int cityIndex = hours.indexOf(selectedCity);
                    city.setItems(hours, cityIndex < 0 ? 0 : cityIndex);
                }
            }
        });
        city.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedCity = item;
                selectedCityIndex = index;
                Log.d("timepick", "selectedCity="+selectedCity);
                // The third list follows the day and the hour position. For "明天", index 0 gives
                // counties and any other index gives counties2. For "后天", the last index gives
                // counties3 and the rest give counties2. The third wheel always restarts at 0.
                if (selectedProvince.contains("明天")){
                    if (selectedCityIndex==0){
                        countyList=counties;
                        county.setItems(countyList,0);
                    }else{
                        countyList=counties2;
                        county.setItems(countyList,0);
                    }
                }else if (selectedProvince.contains("后天")){
                    // The index is compared against the full cityList, which matches what the "后天"
                    // branch loaded into the wheel.
                    if (selectedCityIndex==cityList.size()-1){
                        countyList=counties3;
                        county.setItems(countyList,0);
                    }else{
                        countyList=counties2;
                        county.setItems(countyList,0);
                    }
                }else {
                    // For other days the second wheel is reloaded at the same index. When a
                    // leading "- -" is dropped, that index counts within the shortened sub-list.
                    city.setItems(cityList.subList(cityList.get(0).equals("- -")?1:0, cityList.size()), selectedCityIndex);
                }


            }
        });
        county.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                selectedCounty = item;
                selectedCountyIndex = index;
                System.out.println("selectedCountyIndex=" + selectedCountyIndex);
            }
        });

        // Sends the last values the wheels reported. A column that never fired onSelected is still
        // "".
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideCounty)
                    onDialogClick.onAddressPicked(selectedProvince, selectedCity, null);
                else
                    onDialogClick.onAddressPicked(selectedProvince, selectedCity, selectedCounty);
                dismiss();
            }
        });

        contentView.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setContentView(contentView);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        // 0x50000000 is black at alpha 0x50 (80/255, about 31%), dimming the screen behind the
        // panel.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Touches that no child view consumes reach the root and close the popup without a
        // callback.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Only stores the indices; the wheels built in the constructor are not moved.
     */
    public void setSelectedItem(int selectedProvinceIndex, int selectedCityIndex, int selectedCountyIndex) {
        this.selectedProvinceIndex = selectedProvinceIndex;
        this.selectedCityIndex = selectedCityIndex;
        this.selectedCountyIndex = selectedCountyIndex;
    }

    /**
     * 获取创建当前小时
     */
    private int getSelectHours(){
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
        return cityList.indexOf(timehours+"时");
    }
    /**
     * Same rounding as getSelectHours but returns the label itself, such as "08时" at 08:30.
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
        ArrayList<String> AGetstatetime = new ArrayList<>();
        for (int i = 2; i < 3; i++) {//今天后两天
            AGetstatetime.add(getStatetime(i));//i天去添加日期
        }
        provinceList = AGetstatetime;
        return AGetstatetime;
    }
    /**
     * 获取当前日期向后推provision天的日期
     */
    private String getStatetime(int provision){

        SimpleDateFormat f = new SimpleDateFormat("MM月dd日");//月日
        Calendar cal = Calendar.getInstance();//当前日期
        cal.add(Calendar.DATE, + provision);//向后推provision天
        return f.format(cal.getTime());//返回日期
    }
    /**
     * 判断时间，返回当天或明天的日期
     */
    private String getSelectedDays() {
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
        return countyList.indexOf(timeMinutes+"分");
    }

}
