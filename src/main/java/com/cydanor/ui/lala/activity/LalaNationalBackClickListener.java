/*
 * Sends taps on its view to LalaNationalActivity.onViewClicked with that view. The ButterKnife
 * base drops taps that arrive before its posted re-enable runs, so a double tap reaches the
 * activity once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaNationalBackClickListener extends DebouncingOnClickListener {
    final LalaNationalActivity_ViewBinding binding;
    final LalaNationalActivity activity;

    LalaNationalBackClickListener(LalaNationalActivity_ViewBinding binding, LalaNationalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
