/*
 * RecyclerView measured to the full height of all its rows, so an enclosing scroll view does all
 * the scrolling.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不自己滚动的RecyclerView：高度按全部条目测量，可放在ScrollView里随外层一起滚动
 */
public class NoScrollRecycleView extends RecyclerView {

    public NoScrollRecycleView(Context context) {
        super(context);
    }

    public NoScrollRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with nearly the largest size a MeasureSpec can hold lets every row be laid out
        // at once. With all rows shown, the list itself has nothing left to scroll.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
