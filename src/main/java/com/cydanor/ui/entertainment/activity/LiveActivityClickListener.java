/*
 * Debounced click handler for LiveActivity's view binding; each click that passes
 * DebouncingOnClickListener's repeat filter goes to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityClickListener extends DebouncingOnClickListener {

    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
