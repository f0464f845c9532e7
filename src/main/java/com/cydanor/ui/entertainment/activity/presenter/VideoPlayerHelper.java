package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The stored video is not used by any method here. Stop only pauses, so resume can go on.
 */
public class VideoPlayerHelper {
    SampleCoverVideo video;

    public void setVideo(SampleCoverVideo video) {
        this.video = video;
    }

    public void releaseVideo() {
        GSYVideoManager.releaseAllVideos();
    }

    public void resumeVideo() {
        GSYVideoManager.onResume();
    }

    public void stopVideo() {
        GSYVideoManager.onPause();
    }
}
