/*
 * Banner page holder like BannerHolder, except that the image is scaled to fit whole inside the
 * view rather than cropped.
 */
package com.dorlaria.suidianda.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dorlaria.suidianda.utils.Glide.GlideUtil;

/**
 * 积分商品详情轮播图的一页：按图片地址完整显示（不裁剪），点击可放大查看
 */
public class BannerHolder3 implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_CENTER keeps the full image visible and leaves empty bands where the aspect ratios
        // differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideUtil.ShowImage(context, data, imageView);
    }
}
