/*
 * Debounced click handler for YoungActivity that calls onBackClicked on the activity given at
 * construction, ignoring which view was clicked; the binding is only stored.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungBackClickListener extends DebouncingOnClickListener {
    final YoungActivity_ViewBinding binding;
    final YoungActivity activity;

    YoungBackClickListener(YoungActivity_ViewBinding binding, YoungActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
