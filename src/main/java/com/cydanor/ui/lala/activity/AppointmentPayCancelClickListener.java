/*
 * Routes a debounced click from the appointment pay screen to
 * LalaAppointmentOrderPayActivity.onViewClicked, handing over the clicked view so the activity
 * decides what the tap means.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentPayCancelClickListener extends DebouncingOnClickListener {
    final LalaAppointmentOrderPayActivity activity;
    final LalaAppointmentOrderPayActivity_ViewBinding binding;

    AppointmentPayCancelClickListener(LalaAppointmentOrderPayActivity_ViewBinding binding, LalaAppointmentOrderPayActivity lalaSetOrderActivity) {
        this.binding = binding;
        this.activity = lalaSetOrderActivity;

    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks the debounce lets through.
        activity.onViewClicked(v);
    }
}
