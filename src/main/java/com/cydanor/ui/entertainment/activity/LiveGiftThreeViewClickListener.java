/*
 * Butter Knife debouncing listener that forwards the clicked view to LiveActivity.onViewClicked,
 * which can branch on its id. Repeat clicks are dropped until the main thread re-enables it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGiftThreeViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity target;

    LiveGiftThreeViewClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        binding = liveActivity_ViewBinding;
        target = liveActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
