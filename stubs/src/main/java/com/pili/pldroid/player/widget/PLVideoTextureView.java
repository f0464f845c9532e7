// Stand-in for PLDroidPlayer (Qiniu): the video view, a plain FrameLayout. Nothing is played.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnVideoFrameListener;

public class PLVideoTextureView extends FrameLayout {
    private AVOptions options;
    private PLOnVideoFrameListener frameListener;
    private int aspectRatio;
    private boolean playing;
    private String videoPath;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void setDisplayAspectRatio(int ratio) {
        this.aspectRatio = ratio;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        this.frameListener = listener;
    }

    /**
     * start only sets the flag that isPlaying reports. No video is opened, even when no path was
     * set.
     */
    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    /**
     * Reports only whether start or pause/stopPlayback came last. PLDroidPlayer reports its real
     * playback state instead.
     */
    public boolean isPlaying() {
        return playing;
    }
}
