package com.prirevex.xieji.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that screens can close others, or all of them on exit.
 */
public class ActivityCollector {
    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getActivityStackManager() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        // Duplicates are kept, and remove drops only the first match.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes the activity unless it is null or already finishing, and forgets it.
     */
    public void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void popAllActivity() {
        // Iterates over a copy because popActivity removes entries from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            popActivity(activity);
        }
    }
}
