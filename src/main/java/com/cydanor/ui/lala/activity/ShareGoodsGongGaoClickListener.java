/*
 * Debounced click handler that forwards each accepted click to
 * ShareGoodsGongGaoActivity.onViewClicked with the clicked view, so the activity picks the action
 * by view id; repeats dropped by the superclass never reach doClick.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareGoodsGongGaoClickListener extends DebouncingOnClickListener {
    final ShareGoodsGongGaoActivity_ViewBinding binding;
    final ShareGoodsGongGaoActivity activity;

    ShareGoodsGongGaoClickListener(ShareGoodsGongGaoActivity_ViewBinding shareGoodsGongGaoActivity_ViewBinding, ShareGoodsGongGaoActivity shareGoodsGongGaoActivity) {
        binding = shareGoodsGongGaoActivity_ViewBinding;
        activity = shareGoodsGongGaoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
