// Stand-in for GSYVideoPlayer: the standard player view, a plain FrameLayout. Nothing is played and
// no events are sent to the callback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.c.b_2;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private ImageView backButton;
    private b_2 callBack;
    private String url;
    private String playTag = "";
    private int playPosition = -1;
    private boolean looping;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
    }

    public ImageView getBackButton() {
        // The button is made lazily and never added to this layout, so it is never shown or
        // clicked. The library's back button is part of the player's layout.
        if (backButton == null) {
            backButton = new ImageView(getContext());
        }
        return backButton;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void release() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void setVideoAllCallBack(b_2 callBack) {
        this.callBack = callBack;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
