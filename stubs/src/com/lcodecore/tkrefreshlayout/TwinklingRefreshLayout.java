// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which Maven Central does not serve.
// A FrameLayout around the list: pulling down while the list can't scroll up refreshes, pulling up
// while it can't scroll down loads more. The header shows while refreshing, the footer while loading.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean floatRefresh;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    /** 松手时拉过这段距离才触发 */
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(ProgressLayout header) {
        headerView = replaceEdgeView(headerView, header, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public void setBottomView(LoadingView bottom) {
        bottomView = replaceEdgeView(bottomView, bottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private View replaceEdgeView(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** true：刷新头浮在列表上；false：刷新时列表下移让出刷新头 */
    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
            View content = getContentView();
            if (!floatRefresh && content != null) {
                headerView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                content.setTranslationY(headerView.getMeasuredHeight());
            }
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    /** 布局里放进来的列表 */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = isPull(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Unlike the library, which drags the header or footer along with the finger,
                // nothing on screen moves during a pull here. Only ACTION_UP decides, and only if
                // the pull reached triggerDistance (60dp). For example, a 40dp pull down at the
                // top of the list does nothing on release.
                if (!dragging) {
                    dragging = isPull(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging && dy >= triggerDistance) {
                    startRefresh();
                } else if (dragging && -dy >= triggerDistance) {
                    startLoadMore();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** 下拉且列表已到顶，或上拉且列表已到底 */
    private boolean isPull(float dy) {
        View content = getContentView();
        if (dy > touchSlop) {
            return content == null || !content.canScrollVertically(-1);
        }
        if (dy < -touchSlop) {
            return content == null || !content.canScrollVertically(1);
        }
        return false;
    }
}
