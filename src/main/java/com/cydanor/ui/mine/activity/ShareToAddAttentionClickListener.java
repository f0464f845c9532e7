/*
 * Debounced click handler that passes each accepted click, with its view, to
 * ShareToAddAttentionActivity's onViewClicked; the binding it is built with is stored but not read
 * here.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareToAddAttentionClickListener extends DebouncingOnClickListener {
    final ShareToAddAttentionActivity_ViewBinding binding;
    final ShareToAddAttentionActivity activity;

    ShareToAddAttentionClickListener(ShareToAddAttentionActivity_ViewBinding binding, ShareToAddAttentionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
