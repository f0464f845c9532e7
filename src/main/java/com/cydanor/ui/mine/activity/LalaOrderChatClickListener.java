/*
 * Forwards a click in LalaOrderDetailActivity to its onChatClicked, which takes no view, so every
 * view bound here triggers the same chat action.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaOrderChatClickListener extends DebouncingOnClickListener {
    final LalaOrderDetailActivity_ViewBinding binding;
    final LalaOrderDetailActivity target;

    LalaOrderChatClickListener(LalaOrderDetailActivity_ViewBinding lalaOrderDetailActivity_ViewBinding, LalaOrderDetailActivity lalaOrderDetailActivity) {
        this.binding = lalaOrderDetailActivity_ViewBinding;
        this.target = lalaOrderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener reaches doClick only when no click was handled just before, so
        // a double tap opens chat once.
        this.target.onChatClicked();
    }
}
