/*
 * ImageView with all four corners rounded at 24 dp: the parent constructor sets 6 dp, then this
 * constructor overrides it, so 24 dp is what gets drawn.
 */
package com.dorlaria.suidianda.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片，四角半径24dp
 */
public class RoundImageView24 extends RoundImageView {

    public RoundImageView24(Context context) {
        this(context, null);
    }

    public RoundImageView24(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView24(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCorners(24, 24, 24, 24);
    }
}
