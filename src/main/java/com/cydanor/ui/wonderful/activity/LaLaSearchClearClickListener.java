/*
 * Sends a debounced click to LaLaSearchActivity.onSearchClearClicked with the clicked view; taps
 * repeated while the first is still pending never reach the activity.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaSearchClearClickListener extends DebouncingOnClickListener {

    final LaLaSearchActivity_ViewBinding binding;
    final LaLaSearchActivity activity;

    LaLaSearchClearClickListener(LaLaSearchActivity_ViewBinding binding, LaLaSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSearchClearClicked(view);
    }
}
