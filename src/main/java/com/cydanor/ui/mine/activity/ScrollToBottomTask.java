/*
 * Scrolls the holder activity's list to its last adapter position. With an empty adapter the
 * target index is -1.
 */
package com.cydanor.ui.mine.activity;

class ScrollToBottomTask implements Runnable {
    final HelpActivityHolder holder;

    ScrollToBottomTask(HelpActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        HelpActivity activity = holder.activity;

        activity.rv.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
    }
}
