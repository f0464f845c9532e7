/*
 * Debounced click handler bound for LiveActivity; once DebouncingOnClickListener lets a click
 * through, the clicked view is passed to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityRecreationClickListener extends DebouncingOnClickListener {
    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    LiveActivityRecreationClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
