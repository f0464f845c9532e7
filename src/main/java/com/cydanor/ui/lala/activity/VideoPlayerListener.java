/*
 * Keeps the activity's videoPlayer in step with the player's callbacks: i stores the
 * SampleCoverVideo passed as its second argument, and c clears the field to null.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.c.b_2;

class VideoPlayerListener extends b_2 {
  final PlayVideolActivity activity;

  VideoPlayerListener(PlayVideolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void c(String s, Object... objects) {
    super.c(s, objects);
    activity.videoPlayer = null;
  }

  @Override
  public void i(String s, Object... objects) {
    super.i(s, objects);
    activity.videoPlayer = (SampleCoverVideo) objects[1];
  }


}
