/*
 * Scrolls the video list to the activity's position and shows it 1-based, e.g. position 2 of 5 as
 * "(3/5)"; skipped once mTvTitle is null.
 */
package com.cydanor.ui.lala.activity;

class VideoPageUpdater implements  Runnable{
  final PlayVideolActivity activity;

  VideoPageUpdater(PlayVideolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.mTvTitle == null) {
      return;
    }
    activity.layoutManager.scrollToPosition(activity.position);
    activity.mTvTitle.setText("(" + (activity.position + 1) + "/" + activity.videoList.size() + ")");
  }
}
