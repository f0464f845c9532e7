/*
 * Debounced click listener from the ButterKnife view binding: accepted clicks go unchanged to
 * LiveActivity.onViewClicked, and the stored binding is never read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityMusicClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    LiveActivityMusicClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
