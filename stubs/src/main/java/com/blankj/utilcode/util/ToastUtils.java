// Stand-in for AndroidUtilCode (com.blankj.utilcode): toasts, shown on the main thread with the application
// context.
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts through the application that a_2.app() finds, cancelling the previous toast
 * first; it runs at once on the main thread or is posted there, and nothing shows without an
 * application.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void a(int resId) {
        Context context = a_2.app();
        if (context == null) return;
        show(context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void a(String format, Object... args) {
        String text = format;
        if (format != null && args != null && args.length > 0) {
            text = String.format(format, args);
        }
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        final Context context = a_2.app();
        if (context == null) return;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (toast != null) toast.cancel();
                toast = Toast.makeText(context, text == null ? "null" : text, duration);
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
