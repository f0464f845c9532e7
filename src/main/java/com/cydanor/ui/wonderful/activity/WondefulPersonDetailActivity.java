/*
 * A two-page pager screen. Index 0 is a standalone WondefulMineVideoFragment built from userid,
 * video_type, position and like count; index 1 is a WondefulPersonFragment for the same user id.
 * initView installs both through HomePagerAdapter and then attaches PersonPageChangeListener. A
 * ToMineMessage with type "8" and code 2 jumps to index 1, and the lifecycle callbacks forward to
 * GSYVideoManager.
 */
package com.cydanor.ui.wonderful.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ToMineMessage;
import com.cydanor.ui.wonderful.adapter.HomePagerAdapter;
import com.cydanor.ui.wonderful.fragment.WondefulMineVideoFragment;
import com.cydanor.ui.wonderful.fragment.WondefulPersonFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WondefulPersonDetailActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * List order is page order, and both PersonPageChangeListener and handleSomethingElse rely on
     * the person fragment being at index 1.
     */
    ArrayList<Fragment> fragments;
    @Override
    public void initView() {
        String userId = getIntent().getStringExtra("userid");
        String videoType = getIntent().getStringExtra("video_type");
        boolean isMine = getIntent().getBooleanExtra("is_mine", false);
        int pos = getIntent().getIntExtra("video_data", 0);
        int likeNum = getIntent().getIntExtra("like_num", 0);
        fragments = new ArrayList<>();
        WondefulMineVideoFragment mineVideoFragment = new WondefulMineVideoFragment();
        mineVideoFragment.setStandalone(true);
        Bundle bundle = new Bundle();
        bundle.putInt("video_data", pos);
        bundle.putString("userid", userId);
        bundle.putString("video_type", videoType);
        bundle.putInt("like_num", likeNum);

        // Unlike WondefulDetailActivity, these arguments carry no sort, detail flag or topic type.
        mineVideoFragment.setArguments(bundle);
        fragments.add(mineVideoFragment);

        WondefulPersonFragment containerFragment = new WondefulPersonFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("userid", userId);
        bundle2.putBoolean("is_mine", isMine);
        containerFragment.setArguments(bundle2);
        // Added second, so it becomes page 1.
        fragments.add(containerFragment);
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        initPageListener();
    }
    /**
     * This runs on the main thread because it changes the ViewPager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(ToMineMessage to) {
        // Only type "8" together with code 2 acts; type "8" with code 1, or any other type, leaves
        // the pager unchanged.
        if (to.getType().equals("8")) {
            if (to.getCode() == 2) {
                // Selecting page 1 this way also fires PersonPageChangeListener, which releases
                // the videos.
                mViewPager.setCurrentItem(1);
            }
        }
    }
    private void initPageListener() {
        mViewPager.addOnPageChangeListener(new PersonPageChangeListener(this));
    }
    @Override
    public void onBackPressed() {
        // A video in window-full mode takes the back press first, so the screen stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing after the base teardown means no player is left running once this screen is
        // gone.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared manager whenever the screen leaves the foreground.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wondeful_person_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }
}
