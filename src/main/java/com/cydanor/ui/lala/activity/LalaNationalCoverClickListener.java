/*
 * Routes debounced clicks to LalaNationalActivity.onViewClicked. The base class disables clicks on
 * each accepted tap until a posted runnable turns them back on, so rapid taps call the handler
 * once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaNationalCoverClickListener extends DebouncingOnClickListener {
    final LalaNationalActivity_ViewBinding binding;
    final LalaNationalActivity activity;

    LalaNationalCoverClickListener(LalaNationalActivity_ViewBinding binding, LalaNationalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
