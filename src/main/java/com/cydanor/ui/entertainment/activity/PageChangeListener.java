/*
 * Shows or hides LiveWatchPcActivity's bottom controls as the ViewPager changes page: page 0
 * brings them back and every other page hides them. Scroll progress and scroll state events are
 * ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final LiveWatchPcActivity pcActivity;

    PageChangeListener(LiveWatchPcActivity activity) {
        this.pcActivity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            pcActivity.bottomLayout.setVisibility(View.VISIBLE);
            pcActivity.ivInviteLalaStar.setVisibility(View.VISIBLE);
            // On page 0 the gift poll button returns only for viewers; when isAnchor is true it
            // keeps its current visibility, though other pages hide it for everyone.
            if (!pcActivity.isAnchor) {
                pcActivity.ivGiftPoll.setVisibility(View.VISIBLE);
            }
        } else {
            pcActivity.bottomLayout.setVisibility(View.GONE);
            pcActivity.ivInviteLalaStar.setVisibility(View.GONE);
            pcActivity.ivGiftPoll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
