/*
 * RecyclerView capped in height: onMeasure swaps in a bounded height spec before the normal
 * RecyclerView measurement runs.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 限制最大高度(300dp)的RecyclerView：条目少时随内容，条目多时在300dp内滚动
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 300 dp in pixels, rounded to nearest: at density 2.625, 787.5 + 0.5 truncates to 788.
        maxHeight = (int) (300 * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An UNSPECIFIED parent, such as a ScrollView, or one offering more than the cap gets
        // AT_MOST maxHeight instead. A smaller spec is kept as it is, so the list can be shorter
        // than 300 dp but never taller. With a 788 px cap, a parent offering 1200 px is reduced to
        // at most 788.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
