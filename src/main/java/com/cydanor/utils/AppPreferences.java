/*
 * Keeps one shared wrapper around the app's private SharedPreferences file, named after the
 * package, and gives string and boolean reads and writes. Reads return a fixed default when a key
 * is missing. Writes and removals each open their own editor and apply it.
 */
package com.cydanor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydanor.base.BaseApplication;

public class AppPreferences {
    private static AppPreferences instance;
    private final SharedPreferences sharedPreferences;

    /**
     * The file name comes from the package name and MODE_PRIVATE, so every call site reads and
     * writes the same preference file. BaseApplication must already have an instance when this
     * runs.
     */
    private AppPreferences() {
        sharedPreferences = BaseApplication.getInstance().getSharedPreferences(
                BaseApplication.getInstance().getPackageName(),
                Context.MODE_PRIVATE);
    }

    /**
     * The first call creates the instance while holding the class lock, and the inner null check
     * stops a second creation. Later calls skip the lock.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key gives an empty string, not null.
        return sharedPreferences.getString(key, "");
    }
    public void remove(String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        // apply updates the in-memory values at once and writes to disk in the background. A read
        // right after this already sees the change.
        editor.apply();
    }
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public Boolean getBoolean(String key) {
        // A missing key reads as false.
        boolean isPlay = sharedPreferences.getBoolean(key, false);
        return isPlay;
    }
    public void putBoolean(String key, boolean flag) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, flag);
        editor.apply();
    }
}
