/*
 * Debounced click handler that forwards each accepted click to
 * ShareGoodsListActivity.onViewClicked with the clicked view, letting a single activity method
 * serve every view bound to this listener.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareGoodsListClickListener extends DebouncingOnClickListener {
    final ShareGoodsListActivity_ViewBinding binding;
    final ShareGoodsListActivity activity;

    ShareGoodsListClickListener(ShareGoodsListActivity_ViewBinding shareGoodsListActivity_ViewBinding, ShareGoodsListActivity shareGoodsListActivity) {
        binding = shareGoodsListActivity_ViewBinding;
        activity = shareGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
