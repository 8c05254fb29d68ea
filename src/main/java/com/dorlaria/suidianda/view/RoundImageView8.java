/*
 * ImageView with all four corners rounded at 8 dp, set in the constructor after the parent's 6 dp
 * default, which it replaces.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片，四角半径8dp
 */
public class RoundImageView8 extends RoundImageView {

    public RoundImageView8(Context context) {
        this(context, null);
    }

    public RoundImageView8(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView8(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCorners(8, 8, 8, 8);
    }
}
