/*
 * Plays one looping video with a cover image. initData reads the cover, video path and optional
 * video id from the intent, records a play through LalaModel only when an id is present, then
 * configures and starts the player. The lifecycle methods pass pause, resume and destroy on to
 * GSYVideoManager, and a back press first lets the player leave full screen.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class LalaVideoDetailActivity extends BaseActivity {
    @BindView(R.id.player)
    SampleCoverVideo player;
    @BindView(R.id.top_view)
    View topView;
    private String coverUrl, videoUrl, videoId;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_video_detail;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken string) {

    }

    private void setupPlayer() {
        // An empty path or one not starting with "http" gets the fixed CDN base prepended, e.g.
        // "clips/a.mp4" becomes the base followed by "clips/a.mp4"; an "https" path already
        // matches and is left as is.
        if (TextUtils.isEmpty(videoUrl) || !videoUrl.startsWith("http")) {
            videoUrl = "https://cdn.example/" + videoUrl;
        }
        if (TextUtils.isEmpty(coverUrl) || !coverUrl.startsWith("http")) {
            coverUrl = "https://cdn.example/" + coverUrl;
        }
        player.loadCover(coverUrl);
        // Lazy setup only stores the URL and options, and startPlayLogic at the end begins
        // playback after every option has been applied.
        player.setUpLazy(videoUrl, true, null, null, "");
        player.setPlayTag(TAG);
        player.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        player.setReleaseWhenLossAudio(false);
        //全屏动画
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setLooping(true);
        player.startPlayLogic();
    }


    /**
     * Only the cover and path are set here. Screens opened this way carry no video_id and skip
     * addVideoPlay.
     */
    public static void launch(Context context, String coverUrl, String videoUrl) {
        context.startActivity(new Intent(context, LalaVideoDetailActivity.class)
                .putExtra("cover", coverUrl).putExtra("video_path", videoUrl));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(topView);
        bar.g();
    }

    @Override
    public void initData() {
        coverUrl = getIntent().getStringExtra("cover");
        videoUrl = getIntent().getStringExtra("video_path");
        videoId = getIntent().getStringExtra("video_id");
        if (!TextUtils.isEmpty(videoId))
            LalaModel.addVideoPlay(TAG, videoId, new VideoRecordCallback(this));
        // setupPlayer must run after the extras are read, since it rewrites and uses coverUrl and
        // videoUrl.
        setupPlayer();

    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull(this) returns true, the back press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind fills player and topView and wires the back click through
        // LalaVideoDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing all videos here stops playback and frees the shared player when the screen is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are passed to the shared manager so playback follows the activity's
        // foreground state.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }




    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

}
