/*
 * Watches the pager in WondefulPersonDetailActivity. Every selection first goes through the base
 * MyPagerListener handling, and only index 1 then calls GSYVideoManager.releaseAllVideos.
 */
package com.cydanor.ui.wonderful.activity;

import com.cydanor.listener.MyPagerListener;

class PersonPageChangeListener extends MyPagerListener {

    final WondefulPersonDetailActivity activity;

    PersonPageChangeListener(WondefulPersonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int page) {
        super.onPageSelected(page);
        // page 1 is the person page; stop video playback there
        if (page == 1) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        }
    }
}
