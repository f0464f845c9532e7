/*
 * Screen that shows a spinning image, rainbow text, a video view and a tag cloud. The views are
 * bound via ButterKnife, then the cloud is filled and an endless rotation is started. initData
 * later schedules a delayed check on the video view. The running animator is kept in a field so
 * onDestroy can cancel it.
 */
package com.cydanor.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.ball.ColorUtil;
import com.cydanor.view.ball.TagCloudAdapter;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.rainbowtext.RainbowTextView;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    @BindView(R.id.iv_ball)
    ImageView mTestBall;
    @BindView(R.id.rtv_test)
    RainbowTextView mRainbowTextView;
    @BindView(R.id.vv_test_activity)
    FullScreenVideoView mVideoView;
    @BindView(R.id.tag_cloud)
    TagCloudView mTagCloudView;

    /**
     * Held only so onDestroy can cancel the endlessly repeating animator.
     */
    private ObjectAnimator mRotation;

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Fills the tag cloud with copies of one fixed label before the rotation starts.
        initTagCloud("TestBallYYYYYYYYYYYYYYYYYTTRTBHGBJBJJHJHGHGH");
        startBallRotation();
    }

    public void startBallRotation() {
        // Spins the image about its vertical axis from 0 to 359 degrees over 10000 ms, about 36
        // degrees per second, and repeats forever.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mTestBall, "rotationY", 0, 359).setDuration(10000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.start();
        mRotation = rotation;
    }

    @Override
    public void initData() {
        mRainbowTextView.setSelected(true);
        // After 3000 ms, checkVideoView runs on the UI thread through the video view's message
        // queue.
        Runnable stopPlayer = () -> {
            checkVideoView();
        };
        mVideoView.postDelayed(stopPlayer, 3000);
    }

    final void checkVideoView() {
        try {
            if (mVideoView == null) {
                return;
            }
        } catch (Exception e) {
            checkVideoView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here as well as in initView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // An INFINITE animator never ends on its own, so it is cancelled and released before the
        // activity is torn down.
        if (mRotation != null) {
            mRotation.cancel();
            mRotation = null;
        }
        super.onDestroy();
    }

    public void initTagCloud(String name) {
        // A transparent background lets whatever lies behind the cloud show through.
        mTagCloudView.setBackgroundColor(ColorUtil.getColor(R.color.transparent));
        List<String> titles = new ArrayList<>();
        // Builds exactly 20 identical titles, so the cloud shows one tag per copy.
        for (int i = 0; i < 20; i++) {
            titles.add(name);
        }
        TagCloudAdapter tadpter = new TagCloudAdapter(titles);
        mTagCloudView.setAdapter(tadpter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }
}
