/*
 * Plays one video full screen from the "cover" and "video_path" string extras. Either value not
 * starting with "http" gets a fixed base URL prefix. The player is then set up the same way as for
 * search results, and the activity's lifecycle is forwarded to GSYVideoManager.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.view.SampleCoverVideo;

public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.player)
    SampleCoverVideo player;
    @BindView(R.id.top_view)
    View topView;

    private String coverUrl;
    private String videoUrl;


    private void setupPlayer() {
        if(!videoUrl.startsWith("http")){
            videoUrl="https://cdn.example/"+videoUrl;
        }
        if(!coverUrl.startsWith("http")){
            coverUrl="https://cdn.example/"+coverUrl;
        }

        player.loadCover(coverUrl);
        player.setUpLazy(videoUrl, true, null, null, "");
        player.setPlayTag(TAG);
        player.setAutoFullWithSize(false);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setLooping(false);
        player.startPlayLogic();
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
        // Both extras are read before setupPlayer, which dereferences them.
        coverUrl=getIntent().getStringExtra("cover");
        videoUrl=getIntent().getStringExtra("video_path");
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
