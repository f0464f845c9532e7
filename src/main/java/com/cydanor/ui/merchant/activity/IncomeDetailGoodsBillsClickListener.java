/*
 * Passes each click that ButterKnife's debounce lets through to IncomeDetailActivity.onClick,
 * along with the tapped view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncomeDetailGoodsBillsClickListener extends DebouncingOnClickListener {
    final IncomeDetailActivity_ViewBinding binding;
    final IncomeDetailActivity target;

    IncomeDetailGoodsBillsClickListener(IncomeDetailActivity_ViewBinding binding, IncomeDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The shared handler receives the view that was clicked.
        this.target.onClick(view);
    }
}
