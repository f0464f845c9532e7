/*
 * Debounced click listener that passes each click on a ShareToAddAttentionActivity view to its
 * onViewClicked method. It also holds the matching view binding object supplied when it is
 * created.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAddAttentionClickListener extends DebouncingOnClickListener {
    final ShareToAddAttentionActivity_ViewBinding binding;
    final ShareToAddAttentionActivity activity;

    ShareAddAttentionClickListener(ShareToAddAttentionActivity_ViewBinding shareToAddAttentionActivityViewBinding, ShareToAddAttentionActivity shareToAddAttentionActivity) {
        this.binding=shareToAddAttentionActivityViewBinding;
        this.activity=shareToAddAttentionActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
