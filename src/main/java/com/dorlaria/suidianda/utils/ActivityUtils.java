/*
 * Keeps one process-wide list of open Activities so that all of them can be finished at once.
 * addActivity ignores an Activity already in the list. finishAllActivity copies and clears the
 * list before finishing each entry not already finishing, so removals made during finishing do not
 * touch the list being walked.
 */
package com.dorlaria.suidianda.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面的登记表。BaseActivity 在 onCreate 登记、onDestroy 移除，
 * 退出登录、注销、重新登录成功时用 finishAllActivity 一次关闭全部页面。
 */
public class ActivityUtils {

    private static ActivityUtils instance;
    private final List<Activity> activityList = new ArrayList<>();

    private ActivityUtils() {
    }

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有已登记的页面。先复制再遍历，因为 finish 之后的 onDestroy 会回调 removeActivity。
     */
    public void finishAllActivity() {
        List<Activity> list = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
