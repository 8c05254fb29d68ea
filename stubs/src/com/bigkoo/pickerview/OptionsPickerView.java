// Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview), which Maven Central
// does not serve. A bottom dialog with one NumberPicker column per option level (1 to 3); an item is
// shown by IPickerViewData.getPickerViewText() when it implements it, else by toString(). Confirm calls
// back with the chosen indexes; a level that is not shown reports 0, an empty level -1.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Keeps the option lists given to setPicker. On each show it builds a PickerDialog with one column
 * per level supplied. Whenever the first column changes, the columns below it are refilled from
 * their first entry. When only the second column changes, only the third is refilled.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        PickerDialog pickerDialog = new PickerDialog(builder.context, "取消", "确定", builder.cancelColor,
                builder.submitColor, builder.subCalSize, 0, true, new Runnable() {
            @Override
            public void run() {
                // Passes null as the view, unlike the library, which hands the listener the
                // clicked view.
                builder.listener.onOptionsSelect(index(picker1), index(picker2), index(picker3), null);
            }
        });
        picker1 = pickerDialog.addColumn(builder.contentTextSize);
        picker2 = options2Items != null ? pickerDialog.addColumn(builder.contentTextSize) : null;
        picker3 = options2Items != null && options3Items != null ? pickerDialog.addColumn(builder.contentTextSize) : null;
        PickerDialog.setValues(picker1, texts(options1Items), 0, false);
        NumberPicker.OnValueChangeListener cascade = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // 上一级变了，下级从第一项重新开始
                fillLowerLevels(picker == picker1);
            }
        };
        picker1.setOnValueChangedListener(cascade);
        if (picker2 != null) {
            picker2.setOnValueChangedListener(cascade);
        }
        fillLowerLevels(true);
        pickerDialog.dialog.show();
    }

    private void fillLowerLevels(boolean fromFirst) {
        int o1 = picker1.getValue();
        if (picker2 != null && fromFirst) {
            PickerDialog.setValues(picker2, texts(get(options2Items, o1)), 0, false);
        }
        if (picker3 != null) {
            List<List<T>> level3 = get(options3Items, o1);
            PickerDialog.setValues(picker3, texts(get(level3, picker2.getValue())), 0, false);
        }
    }

    private static <E> E get(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    private static int index(NumberPicker picker) {
        if (picker == null) {
            return 0;
        }
        return picker.isEnabled() ? picker.getValue() : -1;
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private int subCalSize;
        private int submitColor;
        private int cancelColor;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** 取消、确定按钮的字号 (sp) */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** 选项的字号 (sp)，Android 10 起生效 */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /** 分隔线颜色：框架的 NumberPicker 不能改，忽略 */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** 外部遮罩颜色：对话框用系统的遮罩，忽略 */
        public Builder setBackgroundId(int backgroundId) {
            return this;
        }

        /** 挂载的父布局：这里总是用对话框，忽略 */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        /** 只在选中项旁显示单位：这里不显示单位，忽略 */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
