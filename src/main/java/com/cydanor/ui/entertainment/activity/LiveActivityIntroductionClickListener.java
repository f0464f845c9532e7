/*
 * ButterKnife debounced click listener on LiveActivity's view binding. It passes the tapped view
 * to LiveActivity.onViewClicked, which decides what the tap does.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityIntroductionClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityIntroductionClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view itself is passed on so the activity can switch on its id.
        activity.onViewClicked(view);
    }
}
