/*
 * Splits a countdown across two threads. startCountdown hands a CountdownRunnable to the given
 * executor, and the runnable posts each number to CountdownHandler. The handler, bound to the
 * looper passed in, delivers each number to listener.onCode on that looper's thread.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;

import java.util.concurrent.ExecutorService;

public class CountdownTimer {
    private final EntertainIndexView listener;
    final CountdownHandler handler;

    public CountdownTimer(EntertainIndexView listener, Looper loop) {
        this.listener = listener;
        // Because the handler is bound to this looper, onCode runs on the looper's thread rather
        // than on the executor thread.
        handler = new CountdownHandler(loop);
    }

    public void startCountdown(boolean isRepeat, ExecutorService service) {
        service.execute(new CountdownRunnable(this, isRepeat));
    }

    public class CountdownHandler extends Handler {
        private CountdownHandler(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what code are dropped.
            if (msg.what == 1) {
                listener.onCode(msg.arg1);
            }
        }
    }
}
