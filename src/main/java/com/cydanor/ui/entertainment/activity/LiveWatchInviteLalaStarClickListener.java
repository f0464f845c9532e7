/*
 * Sends a debounced tap on a bound LiveWatchActivity view to onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters rapid repeat taps first.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchInviteLalaStarClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchInviteLalaStarClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
