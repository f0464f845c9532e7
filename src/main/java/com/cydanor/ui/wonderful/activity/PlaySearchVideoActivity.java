/*
 * Plays one search result full screen. start passes a SearchVideoBean as the "SEARCH_VIDEO_BEAN"
 * parcelable extra, and initView reads it and starts the player. Pause, resume and destroy are
 * forwarded to GSYVideoManager, so the video follows the activity's lifecycle.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SearchVideoBean;
import com.cydanor.view.SampleCoverVideo;

public class PlaySearchVideoActivity extends BaseActivity {

    @BindView(R.id.player)
    SampleCoverVideo player;
    @BindView(R.id.top_view)
    View topView;

    private SearchVideoBean searchVideo;


    /**
     * Sets the cover and a lazy source from the bean, turns off looping and touch gestures, and
     * then starts playback.
     */
    private void setupPlayer() {
        player.loadCover(searchVideo.getCover());
        player.setUpLazy(searchVideo.getUri(), true, null, null, "");
        player.setPlayTag(TAG);
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setLooping(false);
        player.startPlayLogic();
    }

    public static void start(Context context, SearchVideoBean searchVideoBean) {
        Intent intent = new Intent(context, PlaySearchVideoActivity.class);
        // The key must match the one initView reads back.
        intent.putExtra("SEARCH_VIDEO_BEAN", searchVideoBean);
        context.startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        //状态栏处理
        statusBarConfig.c(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        searchVideo = getIntent().getParcelableExtra("SEARCH_VIDEO_BEAN");
        // Without the extra, the player is never set up and the screen stays empty.
        if (searchVideo == null) {
            return;
        }
        setupPlayer();
    }

    @OnClick(R.id.fl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the player was in a full-screen window, back only leaves that window and the
        // activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY video, so nothing keeps playing after the screen closes.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }
}
