/*
 * Debounced click listener for WatchScanActivity that calls its onBackClicked, whichever view was
 * clicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchScanBackClickListener extends DebouncingOnClickListener {
    final WatchScanActivity_ViewBinding binding;
    final WatchScanActivity activity;

    WatchScanBackClickListener(WatchScanActivity_ViewBinding binding, WatchScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}
