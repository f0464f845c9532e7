/*
 * Drains the view's danmu queue one item per tick on the looper passed in, and posts each item to
 * the main handler for showDanmu.
 */
package com.cydanor.ui.entertainment.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class DanmuHandler extends Handler {
    final DanmuView view;

    @Override
    public void handleMessage(Message msg) {
        // An empty queue yields null; that tick then shows nothing but still reschedules below.
        final View v = (View)view.danmuQueue.poll();
        if (v != null) {
            view.mainHandler.post(new Runnable() {
                public void run() {
                    view.showDanmu(v);
                }
            });
        }

        // Take the next queued danmu every 3 seconds
        sendEmptyMessageDelayed(0, 3000L);
    }

    DanmuHandler(DanmuView view, Looper looper) {
        super(looper);
        this.view = view;
    }
}
