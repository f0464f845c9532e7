/*
 * Passes each click that ButterKnife's debounce lets through to ApplyMachineListActivity.onClick,
 * along with the tapped view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMachineListClickListener2 extends DebouncingOnClickListener {
    final ApplyMachineListActivity_ViewBinding binding;
    final ApplyMachineListActivity target;

    ApplyMachineListClickListener2(ApplyMachineListActivity_ViewBinding binding, ApplyMachineListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The activity's single onClick receives the view unchanged.
        this.target.onClick(view);
    }
}
