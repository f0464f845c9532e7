/*
 * Same pattern for ShowVideoActivity: each accepted click goes to onClickView. Rapid repeat clicks
 * are filtered by the debouncing base class before doClick runs.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowVideoClickListener extends DebouncingOnClickListener {
    final ShowVideoActivity_ViewBinding binding;
    final ShowVideoActivity activity;
    ShowVideoClickListener(ShowVideoActivity_ViewBinding binding, ShowVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickView(v);
    }
}
