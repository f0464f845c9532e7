/*
 * Passes a debounced click on to LaLaAddPartyActivity.onViewClicked; Butter Knife's base class
 * drops a click that follows the last one too quickly.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaAddPartyBackClickListener extends DebouncingOnClickListener {
    final LaLaAddPartyActivity_ViewBinding binding;
    final LaLaAddPartyActivity target;

    LaLaAddPartyBackClickListener(LaLaAddPartyActivity_ViewBinding binding, LaLaAddPartyActivity laLaAddPartyActivity) {
        this.binding = binding;
        this.target = laLaAddPartyActivity;
    }

    @Override
    public void doClick(View view) {
        // The back click reaches the same handler as the AA, DuXiang and other listeners, so the
        // view passed identifies it.
        this.target.onViewClicked(view);
    }
}
