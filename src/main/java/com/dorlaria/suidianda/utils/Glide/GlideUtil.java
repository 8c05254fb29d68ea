/*
 * Static helpers that load a URL into an ImageView with Glide using a fixed transform: none,
 * center crop, circle crop, or center crop with rounded corners. Each one first returns without
 * loading if the context is an Activity that has already been destroyed.
 */
package com.dorlaria.suidianda.utils.Glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片
 */
public class GlideUtil {

    /**
     * 按 ImageView 自身的 scaleType 显示
     */
    public static void ShowImage(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 居中裁剪铺满（封面图）
     */
    public static void ShowImages(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * 圆形图片（头像、等级图标）
     */
    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        if (isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角半径（dp）
     */
    public static void ShowRoundCornerImg(Context context, String url, ImageView imageView, int radius) {
        if (isDestroyed(context)) {
            return;
        }
        // dp to px, rounded to nearest: radius 4 at density 3 gives 12.5, truncated to 12.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1))))
                .into(imageView);
    }

    /**
     * 网络回调到达时页面可能已关闭，Glide 不能再对已销毁的 Activity 发起加载
     */
    private static boolean isDestroyed(Context context) {
        // Only Activity contexts are checked; an application context always loads.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
