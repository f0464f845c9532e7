/*
 * Routes a debounced click to LaLaSearchActivity.onSearchCancelClicked with the clicked view;
 * DebouncingOnClickListener drops repeat clicks that arrive before the first one has been handled.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaSearchCancelClickListener extends DebouncingOnClickListener {

    final LaLaSearchActivity_ViewBinding binding;
    final LaLaSearchActivity activity;

    LaLaSearchCancelClickListener(LaLaSearchActivity_ViewBinding binding, LaLaSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSearchCancelClicked(view);
    }
}
