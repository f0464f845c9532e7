/*
 * Debounced ButterKnife click listener that passes the clicked view to
 * LivePcActivity.onViewClicked, which picks the action by view, and keeps the binding next to the
 * activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcBindingClickListener22 extends DebouncingOnClickListener {

    final LivePcActivity_ViewBinding binding;

    final LivePcActivity activity;

    LivePcBindingClickListener22(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
