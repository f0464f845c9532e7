/*
 * Calls RoomReserveActivity.loadTimeData on the background thread that RoomReserveHandler starts,
 * reaching the activity through the handler.
 */
package com.cydanor.ui.home.activity;

class RoomReserveRunnable implements Runnable {
    final RoomReserveHandler handler;

    RoomReserveRunnable(RoomReserveHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.loadTimeData();
    }
}
