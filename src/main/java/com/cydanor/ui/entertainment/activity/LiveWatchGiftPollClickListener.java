/*
 * Forwards clicks from LiveWatchActivity's gift poll views to onViewClicked after ButterKnife's
 * debouncing base filters rapid repeats; the binding is held but not read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchGiftPollClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

     LiveWatchGiftPollClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
         activity.onViewClicked(view);
    }
}
