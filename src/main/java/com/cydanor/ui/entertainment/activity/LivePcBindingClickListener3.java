/*
 * Forwards a debounced click on a bound view to LivePcActivity.onViewClicked, passing the view so
 * the activity can branch on which one was tapped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcBindingClickListener3 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcBindingClickListener3(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        binding = livePcActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
