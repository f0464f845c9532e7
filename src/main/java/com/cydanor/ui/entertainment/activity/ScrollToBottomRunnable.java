/*
 * Smoothly scrolls LiveWatchPcActivity's message list to its last item, at index itemCount minus
 * one, then tells the adapter that its data changed.
 */
package com.cydanor.ui.entertainment.activity;

class ScrollToBottomRunnable implements Runnable {
  final LiveWatchPcActivity activity;

  ScrollToBottomRunnable(LiveWatchPcActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.rvMesssage.smoothScrollToPosition(activity.messageAdapter.getItemCount() - 1);
    activity.messageAdapter.notifyDataSetChanged();
  }
}
