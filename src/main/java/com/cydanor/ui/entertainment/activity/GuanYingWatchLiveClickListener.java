/*
 * Butter Knife debouncing listener that passes a clicked view to
 * GuanYingWatchLiveActivity.onViewClicked. The base class drops repeat clicks until the main
 * thread re-enables it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity target;

    GuanYingWatchLiveClickListener(GuanYingWatchLiveActivity_ViewBinding guanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        binding = guanYingWatchLiveActivity_ViewBinding;
        target = guanYingWatchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(view);
    }
}
