/*
 * Passes debounced clicks to LalaRewardFragment.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops any click that arrives before the main thread re-enables
 * clicking after the previous one.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaRewardClickListener extends DebouncingOnClickListener {
    final LalaRewardFragment_ViewBinding binding;
    final LalaRewardFragment fragment;

    LalaRewardClickListener(LalaRewardFragment_ViewBinding viewBinding, LalaRewardFragment fragment) {
        super();

        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
