/*
 * One process-wide list of activities, kept in the order they were added, so the newest can be
 * looked up and all can be finished at once. Callers add with addActivity and remove with
 * removeActivity or release. Every access to the list locks the instance.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they were created.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The screen created last, or null. */
    public synchronized Activity current() {
        // The last element is the most recently added activity; for [A, B] this returns B.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Removes the screen given as context. */
    public void release(Context context) {
        // Other contexts, such as the application context, are ignored.
        if (context instanceof Activity) {
            removeActivity((Activity) context);
        }
    }

    /** Finishes every open screen. */
    public void exit(Context context) {
        List<Activity> open;
        // The list is copied and cleared under the lock, and the screens are finished outside it,
        // so the loop walks a private copy that adds or removes made meanwhile cannot change.
        synchronized (this) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            // Activities that are already closing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
