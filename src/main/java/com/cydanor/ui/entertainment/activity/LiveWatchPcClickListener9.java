/*
 * Debounced click handler bound for LiveWatchPcActivity; after DebouncingOnClickListener drops
 * quick repeat taps, the clicked view is handed to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener9 extends DebouncingOnClickListener {
    final LiveWatchPcActivity activity;
    final LiveWatchPcActivity_ViewBinding binding;

    LiveWatchPcClickListener9(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
