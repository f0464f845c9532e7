/*
 * Debounced ButterKnife click listener that forwards each accepted click, with its view, to
 * LiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMessageClickListener extends DebouncingOnClickListener {
    final LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    LiveMessageClickListener(LiveActivity_ViewBinding activityViewBinding, LiveActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }


    /**
     * Only clicks that pass the base class's debounce window arrive here.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
