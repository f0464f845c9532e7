package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.k_2;

/**
 * The stored video is not used by any method here. Release and stop make the same static call.
 */
public class VideoPlayerHelper {
    SampleCoverVideo video;

    public void setVideo(SampleCoverVideo video) {
        this.video = video;
    }

    public void releaseVideo() {
        k_2.i();
    }

    public void resumeVideo() {
        k_2.h();
    }

    public void stopVideo() {
        k_2.i();
    }
}
