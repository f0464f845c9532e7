/*
 * Debounced Butter Knife click handler, created by LiveActivity_ViewBinding, that turns a click on
 * its view into a call to LiveActivity.onCloseBaPingClicked; the clicked view is not passed on.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCloseClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveCloseClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseBaPingClicked();
    }
}
