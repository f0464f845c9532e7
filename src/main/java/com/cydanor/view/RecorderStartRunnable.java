/*
 * Calls login on the floating view held by the LiveInfoCallback it was built with.
 */
package com.cydanor.view;

class RecorderStartRunnable implements Runnable {
    final LiveInfoCallback owner;

    RecorderStartRunnable(LiveInfoCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        owner.floatingView.login();
    }
}
