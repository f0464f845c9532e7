/*
 * Passes a debounced tap on a bound LivePcActivity view to onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters quick repeat taps.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener15 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcClickListener15(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
