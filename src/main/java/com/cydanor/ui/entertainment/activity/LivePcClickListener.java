/*
 * Debounced click handler for LivePcActivity's view binding; every click that passes
 * DebouncingOnClickListener's repeat filter goes to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener extends DebouncingOnClickListener {

    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcClickListener(LivePcActivity_ViewBinding livePcActivity_viewBinding, LivePcActivity livePcActivity) {

        binding = livePcActivity_viewBinding;
        activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
