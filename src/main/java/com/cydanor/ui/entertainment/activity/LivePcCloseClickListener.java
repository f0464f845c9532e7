/*
 * Turns a debounced click into a call to LivePcActivity.onCloseBaPingClicked; unlike the sibling
 * listeners it does not pass on which view was tapped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcCloseClickListener extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;
    LivePcCloseClickListener(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        binding = livePcActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCloseBaPingClicked();
    }
}
