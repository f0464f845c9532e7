/*
 * Debounced click handler that forwards each accepted click to
 * LalaCommonAppointmentActivity.onViewClicked, passing the clicked view so the activity can branch
 * on its id; clicks that the ButterKnife superclass drops as repeats never reach doClick.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaCommonAppointmentClickListener extends DebouncingOnClickListener {
    final LalaCommonAppointmentActivity_ViewBinding binding;
    final LalaCommonAppointmentActivity activity;

    LalaCommonAppointmentClickListener(LalaCommonAppointmentActivity_ViewBinding lalaCommonAppointmentActivity_ViewBinding, LalaCommonAppointmentActivity lalaCommonAppointmentActivity) {
        binding = lalaCommonAppointmentActivity_ViewBinding;
        activity = lalaCommonAppointmentActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
