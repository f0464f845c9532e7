// Stand-in for AndroidUtilCode (com.blankj.utilcode): the activity helper, known only by this obfuscated name.
// a() answers the activity on top; the application and its activities are found through ActivityThread and then
// followed with lifecycle callbacks.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

public class a_2 {

    private static Application app;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    /** The activity on top, or null when none is alive. */
    public static Activity a() {
        app();
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity activity = ACTIVITIES.get(i);
                if (!activity.isFinishing()) return activity;
            }
        }
        return null;
    }

    static synchronized Application app() {
        if (app != null) {
            try {
                if (app == Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)) return app;
            } catch (Exception e) {
                return app;
            }
            // A new application (the host started the app anew): follow its activities instead.
            app = null;
            ACTIVITIES.clear();
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            app = (Application) threadClass.getMethod("currentApplication").invoke(null);
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                Field field = threadClass.getDeclaredField("mActivities");
                field.setAccessible(true);
                Map<?, ?> records = (Map<?, ?>) field.get(thread);
                for (Object record : new ArrayList<>(records.values())) {
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(record);
                    if (activity != null) ACTIVITIES.add(activity);
                }
            }
        } catch (Exception ignored) {
            // The reflection answers nothing on some hosts; the lifecycle callbacks below still follow new activities.
        }
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    toTop(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    toTop(activity);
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

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (ACTIVITIES) {
                        ACTIVITIES.remove(activity);
                    }
                }
            });
        }
        return app;
    }

    private static void toTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }
}
