package com.caldanor.labor.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities, the newest on top; BaseActivity adds and removes itself.
 */
public class AppManager {

    public static Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
