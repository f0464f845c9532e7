/*
 * Shows a vertical, page-by-page list of videos passed in the launching intent and plays them with
 * the GSY video player. initData reads a start position and the "pic" list, gives the list to
 * PlayVideoAdapter, and installs a ViewPagerLayoutManager with a VideoPlayStateListener built on
 * this activity. initPlayer releases all playback and starts the player in the first laid-out
 * page. Pause and resume follow the activity lifecycle through GSYVideoManager.
 */
package com.cydanor.ui.lala.activity;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.ui.mine.adapter.PlayVideoAdapter;
import com.cydanor.view.SampleCoverVideo;
import com.cydanor.view.ViewPagerLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class PlayVideolActivity extends BaseActivity {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.rl_video_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_view)
    View topView;

    protected boolean isPlaying;
    private PlayVideoAdapter adapter;
    ViewPagerLayoutManager layoutManager;
    SampleCoverVideo videoPlayer;

    int position;

    List<XingXingVideoData> videoList = new ArrayList<>();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_play_video;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Defaults to 0 when the "position" extra is missing.
        position = getIntent().getIntExtra("position", 0);
        // getParcelableArrayListExtra returns null when "pic" is absent, which replaces the empty
        // list created at the field.
        videoList = getIntent().getParcelableArrayListExtra("pic");
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new PlayVideoAdapter();
        adapter.replaceItems(videoList);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        initPageListener();
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills mRecyclerView, mTvTitle and topView through PlayVideolActivity_ViewBinding
        // before initData uses them.
        ButterKnife.bind(this);
    }

    private void initPageListener() {
        layoutManager.setPageListener(new VideoPlayStateListener(this));
    }

    final void onPageReleased(int position) {
    }

    /**
     * releaseAllVideos() runs before the guard, so it is called even when no page is laid out yet.
     */
    final void initPlayer(int position) {
        Log.e(TAG, "initPlayer: " + position);
        GSYVideoManager.releaseAllVideos();
        if (mRecyclerView == null || mRecyclerView.getChildCount() <= 0) {
            return;
        }

        // Child 0 of the RecyclerView is taken as the page to play, while the item id comes from
        // the adapter at position. Both must refer to the same page, and position must be a valid
        // index, or get throws.
        View itemView = mRecyclerView.getChildAt(0);
        SampleCoverVideo carouselPlayer = itemView.findViewById(R.id.palyer);
        bindVideoCallback(carouselPlayer, adapter.getItems().get(position).getId(), position);
        carouselPlayer.startPlayLogic();
    }

    private void bindVideoCallback(SampleCoverVideo carouselPlayer, String id, int position) {
        // Each call installs a new VideoPlayerListener built on this activity, replacing any
        // earlier callback on that player.
        carouselPlayer.setVideoAllCallBack(new VideoPlayerListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player only when isPlaying is true and videoPlayer is non-null; otherwise
        // nothing is released here.
        if (isPlaying) {
            if (videoPlayer != null) {
                videoPlayer.getCurrentPlayer().release();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared GSY playback whenever the activity leaves the foreground; onResume
        // resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(true);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
