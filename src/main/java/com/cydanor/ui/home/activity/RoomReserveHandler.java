/*
 * Handles RoomReserveActivity's messages. Code 1 runs loadTimeData on a background thread through
 * RoomReserveRunnable. Code 2 marks the data as loaded.
 */
package com.cydanor.ui.home.activity;

import android.os.Handler;
import android.os.Message;

class RoomReserveHandler extends Handler {
    final RoomReserveActivity activity;

    RoomReserveHandler(RoomReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A thread starts only while activity.thread is null; nothing here clears it, so
                // repeated code-1 messages start no second load.
                if (activity.thread == null) {
                    activity.thread = new Thread(new RoomReserveRunnable(this));
                    activity.thread.start();
                }
                break;
            case 2:
                activity.dataLoaded = true;
                break;
            default:
                break;
        }
    }
}
