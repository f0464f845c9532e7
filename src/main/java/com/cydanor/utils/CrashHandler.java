/*
 * Installs itself as the process-wide handler for uncaught exceptions. It writes a crash log for
 * each one and then passes the exception to the handler that was installed before it.
 */
package com.cydanor.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler = null;
    private final Context context;

    /**
     * Creating the object is enough to install it. The earlier default handler is saved first so
     * the crash can still reach it, and that handler may be null.
     */
    public CrashHandler(Application context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    protected boolean handleCrash(Thread t, Throwable ex) {
        CrashLogWriter writer = new CrashLogWriter("AppCrash", ex);
        writer.writeLog(context);
        // Returning false makes uncaughtException always forward to the saved handler once the log
        // is written.
        return false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.i("App", "Uncaught Exception: " + System.currentTimeMillis());
        ex.printStackTrace();

        // A subclass can override handleCrash to return true and stop the forwarding.
        if (!handleCrash(thread, ex)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
