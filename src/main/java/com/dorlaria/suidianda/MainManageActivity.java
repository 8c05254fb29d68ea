/*
 * Switches between two fragments in the ll_top container from the two bottom tabs. onCreate first
 * looks both fragments up by tag, so any the FragmentManager restored after recreation are reused
 * rather than added again, and then opens tab 0. goPage ties together the status bar flags, the
 * visible fragment and the tab highlight. showFragment hides whatever exists and then shows or
 * adds the chosen fragment in one transaction.
 */
package com.dorlaria.suidianda;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.suidianda.fragment.OneManageFragment;
import com.dorlaria.suidianda.fragment.TwoManageFragment;
import com.dorlaria.suidianda.utils.StatusBarCompat;

/**
 * 管理员首页：两个底部标签，门店（改价）和我的
 */
public class MainManageActivity extends BaseActivity {
    @BindView(R.id.btn_ly1)
    LinearLayout btnLy1;
    @BindView(R.id.btn_ly2)
    LinearLayout btnLy2;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll_top)
    FrameLayout llTop;

    /**
     * Null until a tab is first shown or a tagged fragment is found in onCreate; showFragment uses
     * null to choose between add and show.
     */
    OneManageFragment oneFragment;
    TwoManageFragment twoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // These lookups must come before goPage(0). On a fresh start both are null and tab 0 is
        // added; after recreation the restored fragment is shown.
        oneFragment = (OneManageFragment) getSupportFragmentManager().findFragmentByTag("one");
        twoFragment = (TwoManageFragment) getSupportFragmentManager().findFragmentByTag("two");
        SetTranslanteBar();
        goPage(0);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_main_manage;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.btn_ly1, R.id.btn_ly2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Any other id does nothing, and goPage likewise ignores indices other than 0 and 1.
            case R.id.btn_ly1:
                goPage(0);
                break;
            case R.id.btn_ly2:
                goPage(1);
                break;
        }
    }

    private void goPage(int index) {
        switch (index) {
            case 0:
                // The two tabs differ only in the third argument, which is true for tab 0 and
                // false for tab 1.
                StatusBarCompat.setStatusBar(MainManageActivity.this, false, true);
                showFragment(0);
                showText(0);
                break;
            case 1:
                StatusBarCompat.setStatusBar(MainManageActivity.this, false, false);
                showFragment(1);
                showText(1);
                break;
        }
    }

    private void showText(int index) {
        // Example: index 1 gives tab one shouye with color44 and tab two wodea with themeColor.
        int color = getResources().getColor(R.color.color44);
        int selected = getResources().getColor(R.color.themeColor);
        img1.setImageResource(0 == index ? R.mipmap.shouyea : R.mipmap.shouye);
        tv1.setTextColor(0 == index ? selected : color);
        img2.setImageResource(1 == index ? R.mipmap.wodea : R.mipmap.wode);
        tv2.setTextColor(1 == index ? selected : color);
    }

    /**
     * 每个 fragment 首次显示时创建，之后只隐藏和显示
     */
    private void showFragment(int ii) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments are hidden, never removed, so each keeps its state across tab switches and
        // exactly one is visible after the commit.
        hideFragments(mFragmentTransaction);
        switch (ii) {
            case 0:
                if (oneFragment != null) {
                    mFragmentTransaction.show(oneFragment);
                } else {
                    oneFragment = new OneManageFragment();
                    // The tag must match the findFragmentByTag call in onCreate, or a recreated
                    // activity would add a second copy.
                    mFragmentTransaction.add(R.id.ll_top, oneFragment, "one");
                }
                break;
            case 1:
                if (twoFragment != null) {
                    mFragmentTransaction.show(twoFragment);
                } else {
                    twoFragment = new TwoManageFragment();
                    mFragmentTransaction.add(R.id.ll_top, twoFragment, "two");
                }
                break;
        }
        mFragmentTransaction.commit();
    }

    /**
     * Only adds hide operations to the caller's transaction; the caller does the commit.
     */
    public void hideFragments(FragmentTransaction mFragmentTransaction) {
        if (oneFragment != null) {
            mFragmentTransaction.hide(oneFragment);
        }
        if (twoFragment != null) {
            mFragmentTransaction.hide(twoFragment);
        }
    }
}
