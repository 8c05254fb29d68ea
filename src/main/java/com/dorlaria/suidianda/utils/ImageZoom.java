/*
 * Shows a list of image URLs in a full-screen dialog built entirely in code: a black FrameLayout
 * holding a ViewPager and a counter text pinned to the bottom. The pager adapter creates one
 * ImageView per page on demand and removes it when ViewPager discards the page. Tapping any image
 * dismisses the dialog. The counter shows position+1 over the total and is updated on each page
 * change.
 */
package com.dorlaria.suidianda.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorlaria.suidianda.utils.Glide.GlideUtil;

import java.util.List;

/**
 * 全屏查看图片：左右滑动切换，底部显示 当前/总数，点击图片关闭
 */
public class ImageZoom {

    /**
     * @param position 先显示的图片下标
     * @param urls     图片地址
     */
    public static void show(final Context context, int position, final List<String> urls) {
        // With no images, no dialog is created.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The framework full-screen theme gives the dialog no title bar and hides the status bar.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(context);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView tvIndex = new TextView(context);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Keeps the counter 30 dp above the bottom edge, converted to px by density.
        indexParams.bottomMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
        root.addView(tvIndex, indexParams);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so the view is compared against itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Loaded through GlideUtil, which skips loading when the context is a destroyed
                // Activity.
                GlideUtil.ShowImage(context, urls.get(position), imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that ViewPager drops are removed, so only the current page and its nearby
                // pages stay in memory.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        // The start position is clamped to the list: position 7 with 3 URLs shows the last image
        // and "3/3".
        int current = Math.max(0, Math.min(position, urls.size() - 1));
        viewPager.setCurrentItem(current);
        // Set directly because a start position of 0 does not change the current item, so
        // onPageSelected does not fire for it.
        tvIndex.setText((current + 1) + "/" + urls.size());

        dialog.setContentView(root);
        dialog.show();
    }
}
