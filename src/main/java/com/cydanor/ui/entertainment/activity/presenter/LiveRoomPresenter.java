package com.cydanor.ui.entertainment.activity.presenter;

import android.view.View;
import android.widget.ImageView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Plays a room's template or chorus video in a PLVideoTextureView: the caller prepares the view,
 * chooses the play mode, gives the cover and the path, adds the frame listener and starts it. The
 * first decoded frame fixes the display state from the frame's shape and the play mode.
 */
public class LiveRoomPresenter {
    boolean playModeSet;
    int playMode;
    private boolean loop;
    private ImageView coverView;
    private String videoPath;

    public LiveRoomPresenter() {
    }

    public void prepareVideoView(PLVideoTextureView videoView, boolean loop) {
        this.loop = loop;
        this.playModeSet = false;
        videoView.setVisibility(View.VISIBLE);
    }

    public void setDisplayMode(int playMode) {
        this.playMode = playMode;
    }

    public void initVideoOptions(PLVideoTextureView videoView) {
        AVOptions options = new AVOptions();
        options.setInteger("loop", loop ? 1 : 0);
        videoView.setAVOptions(options);
    }

    public void setCoverView(ImageView coverView) {
        this.coverView = coverView;
    }

    public void setVideoPath(PLVideoTextureView videoView, String path) {
        this.videoPath = path;
        videoView.setVideoPath(path);
    }

    public void addVideoListeners(PLVideoTextureView videoView) {
        videoView.setOnVideoFrameListener(new VideoFrameListener(this, videoView));
    }

    public void attachVideo(PLVideoTextureView videoView) {
        videoView.setVisibility(View.VISIBLE);
    }

    public void startVideo(PLVideoTextureView videoView) {
        videoView.start();
    }

    public void stopVideo(PLVideoTextureView videoView) {
        videoView.stopPlayback();
    }

    public void releaseVideo(PLVideoTextureView videoView) {
        videoView.setOnVideoFrameListener(null);
        videoView.setVisibility(View.GONE);
        videoPath = null;
    }

    /**
     * Called once per video from the first frames: state 1 fills the view, state 2 keeps the
     * frame's aspect; the cover goes away once the video shows.
     */
    static void updateVideoState(LiveRoomPresenter owner, PLVideoTextureView videoView, int state) {
        owner.playModeSet = true;
        videoView.setDisplayAspectRatio(state);
        if (owner.coverView != null) {
            owner.coverView.setVisibility(View.GONE);
        }
    }
}
