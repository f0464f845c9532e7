/*
 * Player-state callbacks for the fragment's video pager. Every callback logs, and only
 * onProgressChanged does more: it passes the position and isBottom flag to the fragment's
 * onPageSelected.
 */
package com.cydanor.ui.wonderful.fragment;

import android.util.Log;

import com.cydanor.listener.PlayerStateAdapter;

class MineVideoPageListener extends PlayerStateAdapter {
    final WondefulMineVideoFragment mineFragment;

    MineVideoPageListener(WondefulMineVideoFragment mineVideoFragment) {
        super();
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onStart() {
        Log.d("ViewPagerLayoutManager", "onInitComplete");
    }

    @Override
    public void onProgressChanged(int position, boolean isBottom) {
        Log.d("ViewPagerLayoutManager", "onPageSelected...position=" + position);
        // A change reported at position 3 with isBottom false becomes onPageSelected(3, false).
        mineFragment.onPageSelected(position, isBottom);
    }

    @Override
    public void onPlayerStateChanged(boolean isNext, int position) {
        Log.d("ViewPagerLayoutManager", "onPageRelease...position=" + position + ", isNext=" + isNext);
    }
}
