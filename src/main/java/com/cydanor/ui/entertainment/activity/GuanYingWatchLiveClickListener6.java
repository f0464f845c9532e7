/*
 * Debounced click listener for the watch-live screen's bound views. Each click that passes the
 * debounce is passed to the activity's onViewClicked, which picks the action by the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveClickListener6 extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;
    GuanYingWatchLiveClickListener6(GuanYingWatchLiveActivity_ViewBinding binding,
                                    GuanYingWatchLiveActivity owner
                                    ) {
        this.binding = binding;
        activity=owner;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
