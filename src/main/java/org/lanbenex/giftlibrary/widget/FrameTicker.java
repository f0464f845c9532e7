package org.lanbenex.giftlibrary.widget;

class FrameTicker implements Runnable {
    final GiftFrameLayout layout;

    FrameTicker(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void run() {
        // Once the limit is passed, message 1002 goes to the layout's handler
        if (this.layout.elapsedTime > this.layout.showDuration) {
            this.layout.handler.sendEmptyMessage(1002);
        }
        // Reposts itself every 299 ms whether or not the limit was passed, so 1002 repeats on each
        // tick until the runnable is removed.
        this.layout.tickHandler.postDelayed(this.layout.tickRunnable, 299);
    }
}
