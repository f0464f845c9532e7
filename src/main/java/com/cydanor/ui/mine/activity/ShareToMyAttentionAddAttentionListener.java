package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge for the add-attention view of ShareToMyAttentionActivity. It calls
 * onToAddAttentionClicked, which takes no view.
 */
class ShareToMyAttentionAddAttentionListener extends DebouncingOnClickListener {
    final ShareToMyAttentionActivity activity;
    final ShareToMyAttentionActivity_ViewBinding binding;
    ShareToMyAttentionAddAttentionListener(final ShareToMyAttentionActivity_ViewBinding shareToMyAttentionActivity_ViewBinding, final ShareToMyAttentionActivity activity) {
        super();
        this.binding = shareToMyAttentionActivity_ViewBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(final View view) {
        // No view is passed, so this listener fits only the one view it is bound to.
        this.activity.onToAddAttentionClicked();
    }
}
