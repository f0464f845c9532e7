/*
 * Sends taps on its view to LaLaPartyActivity.onViewClicked with the clicked view.
 * DebouncingOnClickListener drops any tap made before its posted re-enable runs, so rapid taps
 * reach the activity once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaPartyBackClickListener extends DebouncingOnClickListener {
    final LaLaPartyActivity_ViewBinding binding;
    final LaLaPartyActivity target;

    LaLaPartyBackClickListener(LaLaPartyActivity_ViewBinding binding, LaLaPartyActivity laLaPartyActivity) {
        this.binding = binding;
        this.target = laLaPartyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
