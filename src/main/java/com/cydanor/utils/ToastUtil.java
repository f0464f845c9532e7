/*
 * Shows short or long Toasts from a string resource or text. Every method except showToastAlways
 * checks the static enabled flag first, so setting it to false silences them. The show, showToast,
 * showToastRes and b overloads all delegate to showShortToast or showToast, so they all produce
 * LENGTH_SHORT toasts.
 */
package com.cydanor.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Read on every call, so changing it affects the next toast.
     */
    public static boolean enabled = true;

    /**
     * 显示Toast
     */
    public static void showShortToast(Context context, @StringRes int resId) {
        if (enabled) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores enabled, so it shows even while the other methods are silenced.
     */
    public static void showToastAlways(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, CharSequence text) {
        if (enabled) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(Context context, CharSequence text) {
        if (enabled) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, @StringRes int resId) {
        showShortToast(context, resId);
    }

    public static void showToastRes(Context context, @StringRes int resId) {
        showShortToast(context, resId);
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void show(Context context, @StringRes int resId) {
        showShortToast(context, resId);
    }

    public static void b(Context context, CharSequence text) {
        showToast(context, text);
    }
}
