/*
 * Scans the running services reported by ActivityManager for one whose class name matches exactly.
 */
package com.cydanor.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Whether one of the app's services runs.
 */
public class ServiceUtils {
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for the whole list; on newer Android versions that list holds
        // only the caller's own services.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
