/*
 * Debounced click listener that forwards the clicked view to LiveActivity.onViewClicked, which
 * chooses what to do from the view; repeat clicks in quick succession are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityCommentSendClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityCommentSendClickListener(final LiveActivity_ViewBinding binding, final LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
