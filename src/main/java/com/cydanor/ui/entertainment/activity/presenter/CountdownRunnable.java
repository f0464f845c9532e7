/*
 * Counts 3, 2, 1 on a worker thread, sleeping one second before each step and then posting the
 * current number to the timer's handler.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.os.Message;

class CountdownRunnable implements Runnable {
    final CountdownTimer owner;
    final boolean running;

    CountdownRunnable(CountdownTimer owner, boolean running) {
        this.owner = owner;
        this.running = running;
    }

    @Override
    public void run() {
        // 倒计时 3、2、1，每秒发送一次
        for (int i = 3; i >= 1; --i) {
            // running is fixed at construction, so false stops before the first sleep and sends
            // nothing, while true sends all three values.
            if (!running) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt prints the trace and ends the countdown; no further value is sent.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
            Message msg = Message.obtain();
            // what 1 is the only code CountdownHandler acts on; arg1 carries the count, e.g. 3
            // after about one second and 1 after about three.
            msg.what = 1;
            msg.arg1 = i;
            owner.handler.sendMessage(msg);
        }
    }
}
