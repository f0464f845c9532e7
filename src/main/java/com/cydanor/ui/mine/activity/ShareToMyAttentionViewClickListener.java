package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on ShareToMyAttentionActivity views to onViewClicked with the tapped
 * view. Rapid repeat taps are dropped before that call.
 */
class ShareToMyAttentionViewClickListener extends DebouncingOnClickListener {
    final ShareToMyAttentionActivity activity;
    final ShareToMyAttentionActivity_ViewBinding binding;
    ShareToMyAttentionViewClickListener(final ShareToMyAttentionActivity_ViewBinding shareToMyAttentionActivity_ViewBinding, final ShareToMyAttentionActivity activity) {
        super();
        this.binding = shareToMyAttentionActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // Passing the view lets onViewClicked work out which of its bound views was tapped.
        this.activity.onViewClicked(view);
    }
}
