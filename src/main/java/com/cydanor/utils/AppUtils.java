/*
 * Reads the installed app's version name and compares dotted version strings numerically, one part
 * at a time.
 */
package com.cydanor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version.
 */
public class AppUtils {
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Returns "" rather than null when no version name is set.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Compares dotted versions part by part: above 0 when v1 is newer, 0 when equal. */
    public static int compareVersion(String v1, String v2) {
        // A null version counts as empty, and splitting "" gives a single empty part, which parse
        // reads as 0.
        String[] a = (v1 == null ? "" : v1).split("\\.");
        String[] b = (v2 == null ? "" : v2).split("\\.");
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0"; "1.10" is newer than "1.9"
        // because 10 > 9.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A non-numeric part such as "beta" counts as 0.
            return 0;
        }
    }
}
