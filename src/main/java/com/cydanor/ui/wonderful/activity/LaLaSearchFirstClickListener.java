/*
 * Forwards a debounced click, with its view, to LaLaSearchActivity.onViewClicked, so that method
 * can switch on the view to decide which action to run.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaSearchFirstClickListener extends DebouncingOnClickListener {

    final LaLaSearchActivity_ViewBinding binding;
    final LaLaSearchActivity activity;

    LaLaSearchFirstClickListener(LaLaSearchActivity_ViewBinding binding, LaLaSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
