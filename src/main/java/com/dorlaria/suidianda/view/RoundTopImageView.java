/*
 * Rounds only the top-left and top-right corners at 8 dp; the bottom two get 0 and stay square,
 * replacing the parent's 6 dp default.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有上面两个角是圆角(8dp)的图片，用在卡片顶部
 */
public class RoundTopImageView extends RoundImageView {

    public RoundTopImageView(Context context) {
        this(context, null);
    }

    public RoundTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCorners(8, 8, 0, 0);
    }
}
