/*
 * Click forwarder for ShareToAddAttentionActivity: its binding installs it, the debouncing base
 * class filters rapid repeat taps, and each accepted tap calls the activity's onViewClicked with
 * the tapped view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAttentionClickListener extends DebouncingOnClickListener {
    final ShareToAddAttentionActivity_ViewBinding binding;
    final ShareToAddAttentionActivity activity;

    ShareAttentionClickListener(ShareToAddAttentionActivity_ViewBinding binding, ShareToAddAttentionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        activity.onViewClicked(source);
    }
}
