/*
 * ImageSwitcher that clips in dispatchDraw, which draws the children, rather than in onDraw. That
 * way every visible child image is clipped. The path and rect are reused across frames so drawing
 * allocates nothing.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;

/**
 * 圆角(24dp)的ImageSwitcher：切换中的两张图都裁剪在圆角矩形内
 */
public class RoundImageSwitcher24 extends ImageSwitcher {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageSwitcher24(Context context) {
        this(context, null);
    }

    public RoundImageSwitcher24(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so it follows any resize.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from affecting anything drawn after this
        // view.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
