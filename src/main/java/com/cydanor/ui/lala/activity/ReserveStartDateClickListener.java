/*
 * Routes taps on its view to ReserveActivity.onViewClicked. The ButterKnife base disables clicks
 * on each accepted tap and re-enables them from a posted runnable, so a double tap acts once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveStartDateClickListener extends DebouncingOnClickListener {
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity activity;

    ReserveStartDateClickListener(ReserveActivity_ViewBinding binding, ReserveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
