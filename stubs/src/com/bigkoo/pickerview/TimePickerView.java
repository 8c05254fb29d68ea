// Stand-in for Android-PickerView 3.x's TimePickerView (com.bigkoo.pickerview), which Maven Central
// does not serve. A bottom dialog with one NumberPicker column per field enabled by setType
// (year, month, day, hour, minute, second); confirm calls back with the chosen date, kept inside
// setRangDate's range; fields not shown keep the value of setDate (or now).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    /** 各列第一项的值（列里存的是下标） */
    private final int[] mins = new int[FIELDS.length];
    private Calendar initial;
    private View clickedView;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        show(null);
    }

    /** v 会原样交给 onTimeSelect */
    public void show(View v) {
        clickedView = v;
        PickerDialog pickerDialog = new PickerDialog(builder.context, builder.cancelText, builder.submitText, builder.cancelColor,
                builder.submitColor, 0, builder.bgColor, builder.outSideCancelable, new Runnable() {
            @Override
            public void run() {
                builder.listener.onTimeSelect(clamp(pickedTime()).getTime(), clickedView);
            }
        });
        initial = clamp(builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance());
        int minYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            pickers[i] = pickerDialog.addColumn(0);
            if (i == 0) {
                setRange(pickers[i], i, minYear, maxYear, initial.get(Calendar.YEAR));
            } else if (i == 1) {
                // Months always list 1 to 12, and days cover the whole month, even in the first or
                // last year of setRangDate's range. A pick outside the range is only pulled back
                // to the range's nearest end by clamp on confirm, whereas the library's wheels
                // narrow the month and day choices in those edge years.
                setRange(pickers[i], i, 1, 12, initial.get(Calendar.MONTH) + 1);
            } else if (i == 2) {
                setRange(pickers[i], i, 1, initial.getActualMaximum(Calendar.DAY_OF_MONTH), initial.get(Calendar.DAY_OF_MONTH));
            } else {
                setRange(pickers[i], i, 0, i == 3 ? 23 : 59, initial.get(FIELDS[i]));
            }
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (pickers[2] != null) {
                    // 年或月变了，日的上限跟着变
                    Calendar month = pickedTime();
                    month.set(Calendar.DAY_OF_MONTH, 1);
                    int day = Math.min(pickers[2].getValue(), month.getActualMaximum(Calendar.DAY_OF_MONTH));
                    setRange(pickers[2], 2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), day);
                }
            }
        };
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(dayRange);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(dayRange);
        }
        pickerDialog.dialog.show();
    }

    private void setRange(NumberPicker picker, int field, int min, int max, int value) {
        String[] values = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            values[v - min] = (v < 10 && field > 0 ? "0" + v : String.valueOf(v)) + LABELS[field];
        }
        mins[field] = min;
        PickerDialog.setValues(picker, values, value - min, builder.cyclic);
    }

    /** 各列当前的值拼成日期（日先按 1 号放，再按该月天数截断） */
    private Calendar pickedTime() {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int day = initial.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int value = pickers[i].getValue() + mins[i];
            if (i == 1) {
                c.set(Calendar.MONTH, value - 1);
            } else if (i == 2) {
                day = value;
            } else {
                c.set(FIELDS[i], value);
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (builder.startDate != null && c.before(builder.startDate)) {
            return (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && c.after(builder.endDate)) {
            return (Calendar) builder.endDate.clone();
        }
        return c;
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private int cancelColor;
        private int submitColor;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int bgColor;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** {年, 月, 日, 时, 分, 秒} 是否显示 */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
