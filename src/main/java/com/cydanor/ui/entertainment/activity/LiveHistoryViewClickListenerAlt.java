/*
 * A second debounced click handler for LiveHistoryActivity with the same behaviour: it forwards
 * the clicked view to the activity's onClick and stores the binding that created it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveHistoryViewClickListenerAlt extends DebouncingOnClickListener {
    final LiveHistoryActivity_ViewBinding binding;
    final LiveHistoryActivity activity;

    LiveHistoryViewClickListenerAlt(LiveHistoryActivity_ViewBinding binding, LiveHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
