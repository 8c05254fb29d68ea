/*
 * Pages through a fixed list of Views in a ViewPager and gives each page a background drawable
 * from the image array. instantiateItem sizes the page to fill the container, adds it and returns
 * the View itself as the page key. isViewFromObject then matches that key by identity, and
 * destroyItem removes the same View from the container. Each page reports taps, with its position,
 * to the listener set through setOnItemClickListener.
 */
package com.dorlaria.suidianda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorlaria.suidianda.utils.OnItemClickListener;

import java.util.List;

public class GuideAdapter extends PagerAdapter {


    List<View> list;
    int[] image;

    /**
     * @param list  View的集合
     * @param image drawable 的id的数组
     */
    public GuideAdapter(List<View> list, int[] image) {
        super();
        this.list = list;
        this.image = image;
    }

    public int getCount() {
        return list.size();
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));

    }

    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    public Object instantiateItem(ViewGroup container, final int position) {
        View view = list.get(position);
        final int count = getCount();

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        // position is always below count, so position % count equals position. With three views,
        // page 2 uses image[2], so image needs at least as many entries as list.
        view.setBackgroundResource(image[position % count]);
        view.setLayoutParams(lp);
        container.addView(view, 0);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // Returning the View as the key is what lets isViewFromObject compare with ==.
        return list.get(position);
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
