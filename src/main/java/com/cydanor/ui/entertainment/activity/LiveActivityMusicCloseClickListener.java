/*
 * Debounced click listener that passes the clicked view to LiveActivity.onViewClicked. It holds
 * the binding and activity references it was created with.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityMusicCloseClickListener extends DebouncingOnClickListener {

    final LiveActivity_ViewBinding binding;

    final LiveActivity activity;

    LiveActivityMusicCloseClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
