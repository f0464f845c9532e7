/*
 * Debounced click listener for WatchScanActivity that calls its onClickTips, whatever view was
 * clicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchScanTipsClickListener extends DebouncingOnClickListener {
    final WatchScanActivity_ViewBinding binding;
    final WatchScanActivity activity;

    WatchScanTipsClickListener(WatchScanActivity_ViewBinding binding, WatchScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickTips();
    }
}
