/*
 * Forwards a click on a LalaRewardActivity view to its onViewClicked, passing the tapped view so
 * the activity can branch on it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaRewardClickListener extends DebouncingOnClickListener {
    final LalaRewardActivity_ViewBinding binding;
    final LalaRewardActivity target;

    LalaRewardClickListener(LalaRewardActivity_ViewBinding lalaRewardActivity_ViewBinding, LalaRewardActivity lalaRewardActivity) {
        this.binding = lalaRewardActivity_ViewBinding;
        this.target = lalaRewardActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that follows another handled click too closely,
        // so repeat taps count once.
        this.target.onViewClicked(view);
    }
}
