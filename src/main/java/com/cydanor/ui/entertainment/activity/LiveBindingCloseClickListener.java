/*
 * Debounced click listener that hands the clicked view to LiveActivity.onViewClicked. It keeps the
 * binding and activity given to its constructor.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveBindingCloseClickListener extends DebouncingOnClickListener {

    final LiveActivity_ViewBinding binding;

    final LiveActivity activity;

    LiveBindingCloseClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
