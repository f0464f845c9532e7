/*
 * Sends a debounced tap on a bound LiveActivity view to onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters quick repeat taps first.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveBindingCloseRedClickListener extends DebouncingOnClickListener {
    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    LiveBindingCloseRedClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
