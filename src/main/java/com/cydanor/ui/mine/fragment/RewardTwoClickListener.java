/*
 * Debounced click handler that passes each click, with its view, to
 * LalaRewardFragment.onViewClicked, which selects the matching chip by id.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardTwoClickListener extends DebouncingOnClickListener {
    final LalaRewardFragment fragment;

    RewardTwoClickListener(LalaRewardFragment_ViewBinding lalaRewardFragment_ViewBinding, LalaRewardFragment lalaRewardFragment) {
        this.fragment = lalaRewardFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
