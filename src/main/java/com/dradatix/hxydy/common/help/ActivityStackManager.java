/*
 * Tracks live activities through lifecycle callbacks: each activity is added when created and
 * removed when destroyed, and finishAllActivities finishes every tracked activity except those of
 * the given classes.
 */
package com.dradatix.hxydy.common.help;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity 栈管理
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStackManager sInstance = new ActivityStackManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return sInstance;
    }

    /**
     * Only activities created after registration are tracked, so this has to run before any
     * activity starts.
     */
    public void init(Application application) {
        mActivities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 关闭所有的 Activity，保留给出的类型
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... classArray) {
        List<Class<? extends Activity>> keep = Arrays.asList(classArray);
        // Loops over a copy so removals made by onActivityDestroyed cannot change the list during
        // iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Matches exact classes only: keeping MyActivity still finishes a BrowserActivity, and
            // calling with no arguments finishes them all.
            if (!keep.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
