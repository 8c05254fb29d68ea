/*
 * ImageView drawn through a rounded-rectangle clip. setCorners converts dp radii into pixels in
 * the radii array and asks for a redraw. onDraw builds the path from that array and the current
 * size each time. Subclasses choose their corners by calling setCorners in their own constructor,
 * after this one has applied the 6 dp default.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：图片按圆角矩形裁剪后绘制，默认四角半径6dp。
 * 半径大于边长一半时按比例缩小，正方形的图片即成圆形。
 */
public class RoundImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * 四个角的半径(px)，依次为左上、右上、右下、左下，每角x、y各一个
     */
    private float[] radii = new float[8];

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCorners(6, 6, 6, 6);
    }

    /**
     * 设置四个角的半径，单位dp
     */
    protected void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float density = getResources().getDisplayMetrics().density;
        float[] dp = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // The x and y radii get the same value, so each corner is a circular arc; at density
            // 3, a 6 dp corner is 18 px.
            radii[i * 2] = dp[i] * density;
            radii[i * 2 + 1] = dp[i] * density;
        }
        // invalidate makes a later call show on screen; during construction it only marks the view
        // for its first draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        // The clip is applied before super.onDraw, so the image stays inside the corners; the
        // background is drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
