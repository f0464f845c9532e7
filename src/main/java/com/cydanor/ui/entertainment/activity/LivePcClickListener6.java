/*
 * Debounced click listener that passes the tapped view to LivePcActivity.onViewClicked, which
 * chooses the action by view. The binding reference is stored but doClick never reads it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener6 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcClickListener6(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        this.binding = livePcActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
