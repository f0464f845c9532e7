/*
 * Chooses a video state from one frame's shape and the presenter's playMode. It then marks the
 * mode as set, so VideoFrameListener posts no further tasks.
 */
package com.cydanor.ui.entertainment.activity.presenter;

class VideoSizeTask implements Runnable {
    final VideoFrameListener outer;
    final int width, height;

    VideoSizeTask(VideoFrameListener outer, int width, int height) {
        this.outer = outer;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // For a 1280x720 frame with playMode 1 the state is 1, and for a 720x1280 frame with
        // playMode 1 it is 2; any playMode other than 1 swaps the result.
        if (width >= height) {
            if (outer.owner.playMode == 1) {
                LiveRoomPresenter.updateVideoState(outer.owner, outer.videoView, 1);
            } else {
                LiveRoomPresenter.updateVideoState(outer.owner, outer.videoView, 2);
            }
        } else {
            if (outer.owner.playMode == 1) {
                LiveRoomPresenter.updateVideoState(outer.owner, outer.videoView, 2);
            } else {
                LiveRoomPresenter.updateVideoState(outer.owner, outer.videoView, 1);
            }
        }
        // Set only after the state update, so VideoFrameListener stops posting size tasks from
        // here on.
        outer.owner.playModeSet = true;
    }
}
