/*
 * ButterKnife debounced click listener that calls LivePcActivity.onCloseMusic on each doClick. The
 * clicked view is ignored, and the stored binding reference is never read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcCloseMusicClickListener extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcCloseMusicClickListener(LivePcActivity_ViewBinding livePcActivity_ViewBinding, LivePcActivity livePcActivity) {
        this.binding = livePcActivity_ViewBinding;
        this.activity = livePcActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCloseMusic();
    }
}
