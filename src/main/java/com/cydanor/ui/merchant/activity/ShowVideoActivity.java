/*
 * Full-screen video screen. It reads a URL from the launching intent's "video" extra, sets up the
 * GSY standard player with it and starts playback at once. The layout's title_back button closes
 * the screen. Playback follows the activity lifecycle through GSYVideoManager: it pauses in
 * onPause, resumes in onResume, and all videos are released in onDestroy.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ShowVideoActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.videoView)
    StandardGSYVideoPlayer mVideoView;
    private String videoUrl;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView);
        statusBarConfig.c(false);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    public void initView() {
        videoUrl = getIntent().getStringExtra("video");
        mVideoView.setUp(videoUrl, true, "");
        // The player releases itself when audio focus is lost, instead of keeping its resources.
        mVideoView.setReleaseWhenLossAudio(true);
        // The layout supplies its own back control, title_back, so the player's built-in back
        // button is hidden.
        mVideoView.getBackButton().setVisibility(View.GONE);
        mVideoView.startPlayLogic();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) { }


    @Override
    public void onDestroy() {
        // Each lifecycle hook calls super before its GSYVideoManager call. Keep that order when editing these
        // three methods.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(true);
    }
}
