/*
 * Relays page events from the video list to PlayVideolActivity: a released page is reported by
 * direction, and a newly selected page starts the player and updates the title counter.
 */
package com.cydanor.ui.lala.activity;

import android.util.Log;

import com.cydanor.listener.PlayerStateListener;

class VideoPlayStateListener implements PlayerStateListener {

  final PlayVideolActivity activity;

  VideoPlayStateListener(PlayVideolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayerStateChanged(boolean isNext, int position) {
    Log.e(activity.TAG, "释放位置:" + position + " 下一页:" + isNext);
    // isNext true passes 0, false passes 1.
    activity. onPageReleased(isNext?0:1);
  }

  @Override
  public void onProgressChanged(int position, boolean isBottom) {
    Log.e(activity.TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
    activity.initPlayer(0);
    if (activity.mTvTitle == null) {
      return;
    }
    activity.mTvTitle.setText("(" + (position + 1) + "/" + activity.videoList.size() + ")");
  }

  @Override
  public void onStart() {

  }
}
