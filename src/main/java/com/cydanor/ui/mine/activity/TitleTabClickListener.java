/*
 * Moves LalaRewardActivity's viewPager to the page index this title was created with by
 * LalaRewardTitleAdapter.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

class TitleTabClickListener implements View.OnClickListener {
    final LalaRewardTitleAdapter adapter;
    /**
     * Set once at construction, so each title view keeps its own page index.
     */
    final int position;

    TitleTabClickListener(LalaRewardTitleAdapter lalaRewardTitleAdapter, int i) {
        this.adapter = lalaRewardTitleAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.viewPager.setCurrentItem(this.position);
    }
}
