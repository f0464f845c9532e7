/*
 * Hosts a standalone WondefulMineVideoFragment in detail mode, opened through start with a user,
 * position, like count, sort and topic type. initView copies those Intent extras into the
 * fragment's arguments. The lifecycle callbacks forward pause, resume, destroy and back presses to
 * GSYVideoManager, so playback follows the screen.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.wonderful.fragment.WondefulMineVideoFragment;

public class WondefulDetailActivity extends BaseActivity {


    @Override
    public void initView() {
        String userId = getIntent().getStringExtra("userid");
        boolean isMine = getIntent().getBooleanExtra("is_mine", false);
        // Missing int extras default to 0 for position, like count and topic type; a missing sort
        // stays null and is passed on as null.
        int pos = getIntent().getIntExtra("video_data", 0);
        int likeNum = getIntent().getIntExtra("like_num", 0);
        String sort = getIntent().getStringExtra("sort");
        int topicType = getIntent().getIntExtra("type", 0);
        WondefulMineVideoFragment mineVideoFragment = new WondefulMineVideoFragment();
        mineVideoFragment.setStandalone(true);
        Bundle bundle = new Bundle();
        bundle.putInt("video_data", pos);
        bundle.putString("userid", userId);
        bundle.putInt("like_num", likeNum);
        bundle.putString("video_type", "");
        bundle.putString("sort", sort);
        // The detail flag is true here, whereas WondefulCommentActivity passes false for the same
        // key.
        bundle.putBoolean(AppConstants.isDetailKey, true);
        bundle.putInt("type", topicType);
        mineVideoFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mineVideoFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // When a video is in window-full mode, backFromWindowFull handles the press and returns
        // true, so the activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; onPause has already paused playback by this point.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared video manager is paused after the activity's own pause handling, so playback
        // stops while the screen is hidden.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes through the manager once the activity is in the foreground again.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wondeful_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * The type argument is stored as the video_type extra, while topicType becomes the type extra
     * that initView forwards to the fragment.
     */
    public static void start(Context context, boolean isMine, String userId, int position, String type, int likeNum, String sort, int topicType) {
        Intent intent = new Intent(context, WondefulDetailActivity.class);
        intent.putExtra("is_mine", isMine);
        intent.putExtra("userid", userId);
        intent.putExtra("video_data", position);
        intent.putExtra("video_type", type);
        intent.putExtra("like_num", likeNum);
        intent.putExtra("sort", sort);
        intent.putExtra("type", topicType);
        context.startActivity(intent);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }
}
