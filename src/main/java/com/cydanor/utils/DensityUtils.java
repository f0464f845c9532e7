/*
 * Converts dp to pixels, reports the screen, status-bar, cut-out and navigation-bar sizes, keeps a
 * cached column width for a three-column grid, and shows or hides the soft keyboard. Overloads
 * that take a Context read that context's display metrics and use the application when the context
 * is null. The overloads without a Context read the system resources instead. Many public methods
 * are aliases that call the same code.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import com.cydanor.base.BaseApplication;

/**
 * Screen sizes, dp/px conversion and the soft keyboard.
 */
public class DensityUtils {
    /** Width of one column of a three-column grid, set by init. */
    private static int columnWidth;

    /**
     * A null context uses the application instance, so the values come from the app's resources
     * rather than a particular activity's.
     */
    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : BaseApplication.getInstance()).getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 is 28.0, which truncates to 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Unlike the Context overload, this reads the system resources' display metrics rather than a
     * context's.
     */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = (context != null ? context : BaseApplication.getInstance()).getResources();
        // Looks up the platform dimension by name and returns 0 when the device does not define
        // it.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Height of the display cut-out at the top, 0 without one. */
    public static int getNotchHeight(Activity activity) {
        // Cut-outs are only reported from API 28 on. Root insets are null while the decor view is
        // detached, and that also gives 0.
        if (Build.VERSION.SDK_INT >= 28 && activity != null) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null && insets.getDisplayCutout() != null) {
                return insets.getDisplayCutout().getSafeInsetTop();
            }
        }
        return 0;
    }

    /** Height of the navigation bar below the content. */
    public static int getBottomInset(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Resources res = activity.getResources();
        // This is the platform's nominal navigation-bar dimension. It is returned without checking
        // whether a bar is currently shown.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Remembers the screen of the activity for getColumnWidth. */
    public static void init(Activity activity) {
        // Removes 36 dp of spacing and divides the rest by three: a 1080 px screen at density 3
        // gives (1080 - 108) / 3 = 324.
        columnWidth = (getScreenWidth(activity) - dp2px(activity, 36)) / 3;
    }

    public static int getColumnWidth() {
        // Without init, the width is computed once from system metrics and cached. After that,
        // only a call to init replaces it.
        if (columnWidth == 0) {
            columnWidth = (getScreenWidth() - dpToPx(36)) / 3;
        }
        return columnWidth;
    }

    // ---- soft keyboard ----

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view, Context context) {
        // Focus is requested first so that the view can receive the keyboard input.
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view, Context context) {
        showSoftInput(view, context);
    }

    public static void hideSoftInput(View view, Context context) {
        // The view must be attached: a detached view has a null window token, and then no keyboard
        // is hidden.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view's token is used so the keyboard can still be
        // dismissed.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideSoftInput(focus, activity);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
