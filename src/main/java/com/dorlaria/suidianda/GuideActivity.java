/*
 * Shows a swipeable intro with one page and one dot per background in image. onCreate builds the
 * pages and dots together, passes the pages and backgrounds to GuideAdapter, and keeps the dots in
 * step with the ViewPager through showDot. Only a tap on the last page leaves, through goNext.
 */
package com.dorlaria.suidianda;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.suidianda.activity.ChoiceBranchActivity;
import com.dorlaria.suidianda.adapter.GuideAdapter;
import com.dorlaria.suidianda.utils.Contans;
import com.dorlaria.suidianda.utils.OnItemClickListener;
import com.dorlaria.suidianda.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：左右翻页，底部圆点指示当前页，点最后一页进入应用
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewPager_guide)
    ViewPager viewPager_guide;
    @BindView(R.id.layout_guide)
    LinearLayout layout_guide;

    /**
     * 每页的背景
     */
    private int[] image = {R.drawable.bg_qianlan_corner_0, R.drawable.bg_shenlan_corner_0, R.drawable.bg_zi_corner_0};
    /**
     * Pages and dots are filled in the same loop, so both lists match image in length and index;
     * showDot and the last-page check rely on that.
     */
    private List<View> list = new ArrayList<>();
    private List<ImageView> dots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
        // Dot side is 8 dp converted to pixels and truncated to int; at density 3.0 that is 24 px,
        // and the 12 px margins on either side leave 24 px between neighbouring dots.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < image.length; i++) {
            TextView page = new TextView(mContext);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(getResources().getColor(R.color.white));
            page.setTextSize(18);
            // Only the last page (index 2 with three backgrounds) gets text; the others show none.
            if (i == image.length - 1) {
                page.setText("立即体验");
            }
            list.add(page);

            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(lp);
            layout_guide.addView(dot);
            dots.add(dot);
        }
        GuideAdapter adapter = new GuideAdapter(list, image);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps on earlier pages are ignored, so tapping only has an effect on the last
                // page.
                if (position == image.length - 1) {
                    goNext();
                }
            }
        });
        viewPager_guide.setAdapter(adapter);
        viewPager_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        // ViewPager does not report its starting page through onPageSelected, so the first dot is
        // lit here.
        showDot(0);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_guide;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Lights the dot at position and greys all the others; a position outside the list leaves
     * every dot grey.
     */
    private void showDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? R.drawable.banner_dot : R.drawable.banner_gray);
        }
    }

    /**
     * 与启动页一致：还没选自提点时先选自提点，否则进入首页
     */
    private void goNext() {
        // TextUtils.isEmpty is true for null as well as "", so either result sends the user to
        // ChoiceBranchActivity.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_ZITIDIAN))) {
            startActivity(new Intent(mContext, ChoiceBranchActivity.class));
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        // Finishing takes the guide off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
