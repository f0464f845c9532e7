/*
 * Watches decoded player frames for a LiveRoomPresenter. Each frame is logged, and until the
 * presenter's playModeSet flag is true, the frame's width and height are posted as a VideoSizeTask
 * to the main executor. VideoSizeTask picks the video state and sets the flag, so frames that
 * arrive later only get logged.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.util.Log;

import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.ui.ai_effect.AppExecutors;

class VideoFrameListener implements PLOnVideoFrameListener {
    final LiveRoomPresenter owner;
    final PLVideoTextureView videoView;

    VideoFrameListener(LiveRoomPresenter owner, PLVideoTextureView videoView) {
        this.owner = owner;
        this.videoView = videoView;
    }

    @Override
    public void onVideoFrameAvailable(byte[] srcData, int size, int width, int height, int srcDegree, long startTime) {
        // Logs every frame's byte size, dimensions, rotation and start time.
        Log.i("TAG", "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + srcDegree + ", " + startTime);
        Log.i("TAG", "isSetPlayMode" + owner.playModeSet);
        // Until the play mode is set, pass the frame size on to pick the video state
        if (!owner.playModeSet) {
            // The state change runs on the executor from getMainExecutor, not on the thread that
            // delivers frames.
            AppExecutors.getInstance().getMainExecutor()
                    .execute(new VideoSizeTask(this, width, height));
        }
    }
}
