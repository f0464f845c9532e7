/*
 * Tracks the category banner pager on the old live-type picker. While a page is being dragged the
 * check mask is hidden, and it returns once the pager goes idle. Selecting a page copies that
 * category's id, title and checked cover into the activity and sets the public/private choice for
 * it. It then refreshes the start button, the type label and the cover image.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CategoryBean;

class OldLiveSelectPageChangeListener implements ViewPager.OnPageChangeListener {
    final OldLiveSelectTypeCategoryCallback owner;
    OldLiveSelectPageChangeListener(OldLiveSelectTypeCategoryCallback owner) {
        this.owner=owner;
    }

    @Override
    public void onPageScrolled(int positionrPosition, float arg1, int arg2) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {
        // SETTLING is not handled, so the mask keeps the state that dragging gave it until the
        // pager goes idle.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                owner.activity.mRlCheckMask.setVisibility(View.VISIBLE);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                owner.activity.mRlCheckMask.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void onPageSelected(int selectPosition) {
        Log.d("BannerViewPager", "onPageSelected: " + selectPosition);
        // Nothing happens before categories are loaded, or when the public-selection view is null,
        // because the branch below uses that view.
        if (owner.activity.categories == null || owner.activity.categories.size() == 0 || owner.activity.mSelectPublicView == null) {
            return;
        }
        // Skips positions past the end of the list, e.g. position 3 with 3 categories changes
        // nothing.
        if (selectPosition < owner.activity.categories.size()) {
            owner.activity.live_type_id = owner.activity.categories.get(selectPosition).getId();
            owner.activity.live_type_scene = owner.activity.categories.get(selectPosition).getTitle();
            owner.activity.uri = owner.activity.categories.get(selectPosition).getCover_checked();
            Log.e(owner.activity.TAG, "onPageSelected: " + owner.activity.live_type_id);
            // When this check passes, all three public/private views are shown and isPublicLive is
            // reset to an empty string.
            if (owner.activity.isTypeNineteen()) {
                owner.activity.mSelectPublicView.setVisibility(View.VISIBLE);
                owner.activity.mCbPublicLive.setVisibility(View.VISIBLE);
                owner.activity.mCbPrivateLive.setVisibility(View.VISIBLE);
                owner.activity.isPublicLive = "";
            } else {
                owner.activity.mSelectPublicView.setVisibility(View.GONE);
                // Otherwise the value is fixed from live_type: 1 gives "0" and any other value
                // gives "1".
                if (owner.activity.live_type == 1) {
                    owner.activity.isPublicLive = "0";
                } else {
                    owner.activity.isPublicLive = "1";
                }
            }
            // Runs after the type fields and isPublicLive are set, so the button sees the new
            // selection.
            owner.activity.refreshStartButton();
                owner.activity.mTvCheckType.setText(owner.activity.live_type_scene);
                Glide.with(BaseApplication.getInstance())
                        .load(owner.activity.uri)
                        .into(owner.activity.mIvCheckType);
        }
    }

}
