/*
 * Holds one shared list of live activities. Pages add and remove themselves from it, so every page
 * except the login page can be finished in one call.
 */
package com.evbetor.baselib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的页面
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除登录页以外的所有页面
     */
    public void finishAllExceptLogin() {
        // Loops over a copy, so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches on the simple class name, so a class named LoginActivity in any package is
            // kept open.
            if (!"LoginActivity".equals(activity.getClass().getSimpleName())) {
                activity.finish();
            }
        }
    }
}
