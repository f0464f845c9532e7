/*
 * Hands debounced clicks from a view bound by LiveSampleActivity_ViewBinding to
 * LiveSampleActivity.onViewClicked, with the view that was clicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSampleRefreshClickListener extends DebouncingOnClickListener {
    final LiveSampleActivity_ViewBinding binding;
    final LiveSampleActivity activity;

    LiveSampleRefreshClickListener(LiveSampleActivity_ViewBinding liveSampleActivity_ViewBinding, LiveSampleActivity liveSampleActivity) {
        this.binding = liveSampleActivity_ViewBinding;
        this.activity = liveSampleActivity;
    }

    /**
     * Rapid repeat clicks are dropped by DebouncingOnClickListener before they reach here.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
