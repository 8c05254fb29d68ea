/*
 * Single-column wheel picker built on a ScrollView with one vertical LinearLayout of TextViews.
 * offset blank rows pad the top and the bottom, so item i sits in the middle slot when scrollY
 * equals i times itemHeight. The first row created sets itemHeight, and onMeasure then fixes the
 * wheel to 2*offset+1 rows. After a finger lifts, onTouchEvent starts scrollerTask, which waits
 * until the scroll stops, snaps to the nearest item and reports a change. Text size, colors and
 * offset are read when setItems builds the rows, so they should be set before it.
 */
package com.dorlaria.suidianda.mytimepick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直滚动的一列文字，选中项上下各显示offset项。
 * 手指松开、滚动停下后对齐到最近的一项并回调选中项；setItems之后也回调一次初始选中项。
 */
public class WheelView extends ScrollView {

    /**
     * 选中回调，isUserScroll为true表示是用户滑动选中的，false表示setItems设定的
     */
    public interface OnWheelViewListener {
        /**
         * index is a position in the list passed to setItems and item is the string at that
         * position.
         */
        void onSelected(boolean isUserScroll, int index, String item);
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private OnWheelViewListener onWheelViewListener;

    private int offset = 1;
    private float textSize = 15;
    private int textColor = 0xFFBBBBBB;
    private int selectedTextColor = 0xFF222222;
    private boolean lineVisible;

    /**
     * Zero means no row has been measured yet. createItem measures the first row it makes and
     * every later row reuses this height; setTextSize resets it so the next setItems measures
     * again.
     */
    private int itemHeight;
    private int selectedIndex;
    /** setItems后等布局完成再滚动到选中项 */
    private boolean scrollPending;
    /**
     * Scroll position seen at the last check; scrollerTask compares against it to tell whether
     * scrolling has stopped.
     */
    private int lastScrollY;

    /**
     * 松手后每50ms检查一次，滚动停下就对齐到最近的一项
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            // Still moving: record the position and check again in 50 ms; only two equal readings
            // 50 ms apart count as stopped.
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            if (itemHeight == 0 || items.isEmpty()) {
                return;
            }
            // Nearest item to the current offset: with itemHeight 40 and scrollY 70, 70/40 = 1.75
            // rounds to 2 and the wheel snaps to 80.
            int index = Math.round((float) lastScrollY / itemHeight);
            // Clamped to the valid range in case the scroll went past the last item.
            index = Math.max(0, Math.min(index, items.size() - 1));
            smoothScrollTo(0, index * itemHeight);
            // The listener is called only when the snapped item differs from the previous
            // selection.
            if (index != selectedIndex) {
                selectedIndex = index;
                notifySelected(true);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        // ScrollView takes one direct child, so every row goes into this layout.
        addView(views, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linePaint.setStrokeWidth(dp(1));
        linePaint.setColor(0xFFDDDDDD);
    }

    /**
     * 文字大小，单位sp
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // Forces createItem to measure again with the new size on the next setItems; rows already
        // shown keep their old size.
        itemHeight = 0;
    }

    public void setTextColor(int textColor, int selectedTextColor) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * 是否在选中项上下画分隔线
     */
    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        linePaint.setColor(lineColor);
        invalidate();
    }

    /**
     * 选中项上下各显示几项，滚轮高度为(offset*2+1)项
     */
    public void setOffset(int offset) {
        // Used when setItems adds padding rows and by refreshColors and onMeasure afterwards, so
        // changing it after setItems puts the highlight and height out of step with the rows.
        this.offset = offset;
    }

    /**
     * 换成新的一列并选中第index项(超出范围时取最近的一项)，随后回调一次选中项
     */
    public void setItems(List<String> list, int index) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        // Leading blank rows let the first item reach the middle slot; the trailing ones below do
        // the same for the last item.
        for (int i = 0; i < offset; i++) {
            views.addView(createItem(""));
        }
        for (String item : items) {
            views.addView(createItem(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createItem(""));
        }
        // Clamped: index 5 with 3 items gives 2. With an empty list this gives 0, and
        // notifySelected then skips the callback because 0 is not below the size.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        refreshColors(selectedIndex);
        // The scroll waits for onLayout because the new rows have no positions yet.
        scrollPending = true;
        requestLayout();
        // Posted so the initial callback runs after the current call returns, reported with
        // isUserScroll false.
        post(new Runnable() {
            @Override
            public void run() {
                notifySelected(false);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createItem(String text) {
        TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int padding = dp(8);
        tv.setPadding(padding, padding, padding, padding);
        // Measured with unspecified specs so the height comes from text size and padding alone.
        if (itemHeight == 0) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            tv.measure(unspecified, unspecified);
            itemHeight = tv.getMeasuredHeight();
        }
        // Every row gets the same height, which the index arithmetic in scrolling and drawing
        // relies on.
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        return tv;
    }

    private void refreshColors(int index) {
        // Child i shows item i - offset, so the highlighted child is index + offset.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == index + offset ? selectedTextColor : textColor);
        }
    }

    private void notifySelected(boolean isUserScroll) {
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(isUserScroll, selectedIndex, items.get(selectedIndex));
        }
    }

    private int dp(float value) {
        // dp to px, rounded to nearest: 8 dp at density 2.75 is 22.0, plus 0.5 gives 22.5,
        // truncated to 22.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // Exact height of 2*offset+1 rows: offset 1 and itemHeight 40 give 120 px. Before any
            // row is measured, the parent's spec is used as given.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending) {
            scrollPending = false;
            // Item i lands in the middle slot at i*itemHeight because of the leading padding rows.
            scrollTo(0, selectedIndex * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            // Highlights the row nearest the middle while scrolling, before the snap happens.
            refreshColors(Math.round((float) t / itemHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Polling starts on release or cancel; the pending task is removed first so only one
        // poller runs.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the lines sit on top of the text.
        if (lineVisible && itemHeight > 0) {
            // 画布已随滚动平移，线的位置要加上getScrollY()才固定在选中框上
            float top = getScrollY() + offset * itemHeight;
            // The two lines are one row apart and frame the middle slot.
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
