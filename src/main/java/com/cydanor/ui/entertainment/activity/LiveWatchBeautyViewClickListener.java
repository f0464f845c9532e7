/*
 * Click binding for a LiveWatchActivity view: ButterKnife's debouncing base drops quick repeat
 * taps, and each accepted tap hands the clicked view to the activity's shared handler, which acts
 * on that view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to onViewClicked. The binding field is unused here.
 */
class LiveWatchBeautyViewClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchBeautyViewClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
