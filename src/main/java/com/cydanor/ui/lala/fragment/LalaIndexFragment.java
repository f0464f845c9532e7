/*
 * Hosts three switchable tabs in one container: two video feed children, which differ only in the
 * "sort" argument they receive, and a group child. initListeners wires the three labels to
 * switchTab and opens the first tab. switchTab hides every known child, then adds or shows the
 * chosen one in a single transaction, enlarges its label and shows its indicator view. currentTab
 * lets updateUserId copy the user id from the feed being left, while the visible flag and the
 * shared video player follow this fragment's hidden state.
 */
package com.cydanor.ui.lala.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.fragment.HomeLalaFragment;
import com.cydanor.ui.wonderful.fragment.WondefulMineVideoFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class LalaIndexFragment extends BaseFragment {
    @BindView(R.id.tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.view_recommend)
    View mViewRecommend;
    @BindView(R.id.view_follow)
    View mViewFollow;
    @BindView(R.id.view_group)
    View mViewGroup;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;


    private int currentTab = 0; // 0: 推荐, 1: 关注, 2: 群组
    /**
     * Children are created on first selection and then kept, so returning to a tab shows the same
     * instance instead of building a new one.
     */
    private WondefulMineVideoFragment recommendVideoFragment, followVideoFragment;
    private HomeLalaFragment groupFragment;
    /**
     * Filled only by updateUserId; stays null until the group tab is opened from a feed tab whose
     * child exists.
     */
    private String currentUserId;
    /**
     * Set true on resume or when shown, and false only when hidden; nothing here clears it on
     * pause.
     */
    private boolean visible;

    public String getUserId() {
        return currentUserId;
    }

    public boolean isPageVisible() {
        return visible;
    }

    /**
     * Copies the id from the open feed child only; on the group tab (2) it leaves the value
     * unchanged. For example, with currentTab 1, tapping the group label copies
     * followVideoFragment's id.
     */
    public void updateUserId(){
        if( currentTab == 0 ){
            if(recommendVideoFragment != null){
                currentUserId = recommendVideoFragment.getCurrentUserId();
            }
        }else if(currentTab == 1){
            if(followVideoFragment != null){
                currentUserId = followVideoFragment.getCurrentUserId();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged:" + hidden);
        // The player manager is shared, so pausing it stops feed playback while this whole page is
        // hidden, and showing the page resumes it.
        if (hidden) {
            GSYVideoManager.onPause();
            visible = false;
        } else {
            GSYVideoManager.onResume(true);
            visible = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");
        visible = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_index;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

        mTvRecommend.setOnClickListener(v -> switchTab(R.id.tv_recommend));
        mTvFollow.setOnClickListener(v -> switchTab(R.id.tv_follow));
        mTvGroup.setOnClickListener(v -> switchTab(R.id.tv_group));

        // Opens the recommend tab by default.
        switchTab(R.id.tv_recommend);
    }

    /**
     * Hides only children that exist; it runs before the chosen child is shown, so one child stays
     * visible.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (recommendVideoFragment != null) transaction.hide(recommendVideoFragment);
        if (followVideoFragment != null) transaction.hide(followVideoFragment);
        if (groupFragment != null) transaction.hide(groupFragment);
    }

    public void switchTab(int viewId) {
        // Recovers children the child fragment manager already holds under these tags, so a
        // recreated fragment reuses them instead of adding a second copy under the same tag.
        if (recommendVideoFragment == null) recommendVideoFragment = (WondefulMineVideoFragment) getChildFragmentManager().findFragmentByTag("recommend");
        if (followVideoFragment == null) followVideoFragment = (WondefulMineVideoFragment) getChildFragmentManager().findFragmentByTag("follow");
        if (groupFragment == null) groupFragment = (HomeLalaFragment) getChildFragmentManager().findFragmentByTag("group");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAllFragments(transaction);

        switch (viewId) {
            case R.id.tv_recommend:
                if (recommendVideoFragment == null) {
                    recommendVideoFragment = new WondefulMineVideoFragment();
                    recommendVideoFragment.setStandalone(false);

                    Bundle bundle = new Bundle();
                    // Both feed children get the same arguments except "sort", which is "2" here
                    // and "3" for the follow tab.
                    bundle.putInt("video_data", 0);
                    bundle.putString("userid", "");
                    bundle.putInt("like_num", 0);
                    bundle.putString("video_type", "");
                    bundle.putString("sort", "2");
                    bundle.putBoolean("is_from_main", true );
                    recommendVideoFragment.setArguments(bundle);

                    transaction.add(R.id.fl_container, recommendVideoFragment, "recommend");
                } else {
                    transaction.show(recommendVideoFragment);
                }
                // The selected label uses size 23 and the others 21; only the selected tab's
                // indicator view is visible.
                mTvRecommend.setTextSize(23);
                mTvFollow.setTextSize(21);
                mTvGroup.setTextSize(21);
                mViewRecommend.setVisibility(View.VISIBLE);
                mViewFollow.setVisibility(View.GONE);
                mViewGroup.setVisibility(View.GONE);
                currentTab = 0;
                break;

            case R.id.tv_follow:
                if (followVideoFragment == null) {
                    followVideoFragment = new WondefulMineVideoFragment();
                    followVideoFragment.setStandalone(false);

                    Bundle bundle = new Bundle();
                    bundle.putInt("video_data", 0);
                    bundle.putString("userid", "");
                    bundle.putInt("like_num", 0);
                    bundle.putString("video_type", "");
                    bundle.putString("sort", "3");
                    bundle.putBoolean("is_from_main", true );
                    followVideoFragment.setArguments(bundle);

                    transaction.add(R.id.fl_container, followVideoFragment, "follow");
                } else {
                    transaction.show(followVideoFragment);
                }
                mTvRecommend.setTextSize(21);
                mTvFollow.setTextSize(23);
                mTvGroup.setTextSize(21);
                mViewRecommend.setVisibility(View.GONE);
                mViewFollow.setVisibility(View.VISIBLE);
                mViewGroup.setVisibility(View.GONE);
                currentTab = 1;
                break;

            case R.id.tv_group:
                // Runs while currentTab still holds the tab being left, so the id comes from that
                // feed; it must stay before the assignment below.
                updateUserId();
                if (groupFragment == null) {
                    // Unlike the feed children, the group child gets no arguments.
                    groupFragment = new HomeLalaFragment();
                    transaction.add(R.id.fl_container, groupFragment, "group");
                } else {
                    transaction.show(groupFragment);
                }
                mTvRecommend.setTextSize(21);
                mTvFollow.setTextSize(21);
                mTvGroup.setTextSize(23);
                mViewRecommend.setVisibility(View.GONE);
                mViewFollow.setVisibility(View.GONE);
                mViewGroup.setVisibility(View.VISIBLE);
                currentTab = 2;
                break;
        }
        // An id that matches no case still commits, which leaves every child hidden and the labels
        // unchanged.
        transaction.commit();
    }

    @Override
    public void onRefreshToken(RefreshToken tokenResponse) {

    }

}
