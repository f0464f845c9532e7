/*
 * Hosts a WondefulMineVideoFragment in fl_content for one video, identified by the vid, user_name
 * and cid extras. start packs those three values into the Intent. initView reads them back, posts
 * a sticky VideoArrayMessage holding null, and builds the fragment's arguments from fixed defaults
 * before adding the fragment.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.ui.wonderful.fragment.WondefulMineVideoFragment;

public class WondefulCommentActivity extends BaseActivity {

    WondefulMineVideoFragment videoFragment;
    @Override
    public void initView() {
        String id = getIntent().getStringExtra("vid");
        String userName = getIntent().getStringExtra("user_name");
        String cid = getIntent().getStringExtra(AppConstants.cidKey);
        // Because the post is sticky, a subscriber that registers later, even after this call,
        // still receives this null-carrying message.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new VideoArrayMessage(null));
        videoFragment = new WondefulMineVideoFragment();
        Bundle bundle2 = new Bundle();
        // Only vid, user_name and cid come from the Intent; the rest are fixed: position 0, empty
        // userid and video_type, like count 0, sort "4", and both is_from_main and the detail flag
        // set to false.
        bundle2.putInt("video_data", 0);
        bundle2.putString("userid", "");
        bundle2.putInt("like_num", 0);
        bundle2.putString("video_type", "");
        bundle2.putString("sort", "4");
        bundle2.putBoolean("is_from_main", false);
        bundle2.putBoolean(AppConstants.isDetailKey, false);
        bundle2.putString("vid", id);
        bundle2.putString("user_name", userName);
        bundle2.putString(AppConstants.cidKey, cid);
        videoFragment.setArguments(bundle2);
        // commitAllowingStateLoss lets the add go through even after state has been saved, but
        // then the add may not survive a restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, videoFragment).commitAllowingStateLoss();

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_wondeful_comment;
    }

    @Override
    public void initData() {

    }

    /**
     * The keys must match the ones initView reads: "vid", "user_name" and AppConstants.cidKey.
     */
    public static void start(Context context,String id,String userName,String cid){
        Intent intent=new Intent(context,WondefulCommentActivity.class);
        intent.putExtra("vid",id);
        intent.putExtra("user_name",userName);
        intent.putExtra(AppConstants.cidKey,cid);
        context.startActivity(intent);
    }
    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }
}
