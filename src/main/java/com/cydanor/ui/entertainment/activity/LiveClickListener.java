/*
 * Forwards debounced clicks to LiveActivity.onViewClicked and passes the clicked view along
 * unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveClickListener extends DebouncingOnClickListener {
    private final LiveActivity_ViewBinding binding;
    private final LiveActivity activity;

    LiveClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
