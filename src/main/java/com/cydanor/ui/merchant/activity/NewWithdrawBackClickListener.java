/*
 * Passes each click that ButterKnife's debounce lets through to NewWithdrawActivity.onClick, along
 * with the tapped view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWithdrawBackClickListener extends DebouncingOnClickListener {
    final NewWithdrawActivity_ViewBinding binding;
    final NewWithdrawActivity target;

    NewWithdrawBackClickListener(NewWithdrawActivity_ViewBinding binding, NewWithdrawActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This shares the activity's onClick with the bank and withdraw-all listeners.
        this.target.onClick(view);
    }
}
