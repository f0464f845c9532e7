/*
 * Debounced click listener that forwards each accepted click on a bound view to the activity's
 * onViewClicked, where the clicked view decides the action. Rapid repeat clicks are dropped before
 * doClick runs.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingClickListener2 extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;

    final GuanYingWatchLiveActivity activity;
    GuanYingClickListener2(GuanYingWatchLiveActivity_ViewBinding binding,
                           GuanYingWatchLiveActivity owenr) {
        this.binding = binding;
        activity=owenr;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
