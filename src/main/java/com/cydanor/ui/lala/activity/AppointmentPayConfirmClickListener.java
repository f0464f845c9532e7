/*
 * Sends a debounced click on the pay screen's confirm control to
 * LalaAppointmentOrderPayActivity.onViewClicked, which branches on the view it receives.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentPayConfirmClickListener extends DebouncingOnClickListener {
    final LalaAppointmentOrderPayActivity activity;
    final LalaAppointmentOrderPayActivity_ViewBinding binding;

    AppointmentPayConfirmClickListener(LalaAppointmentOrderPayActivity_ViewBinding binding, LalaAppointmentOrderPayActivity lalaSetOrderActivity) {
        this.binding = binding;
        this.activity = lalaSetOrderActivity;

    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the debounce arrive here, so a quick double tap confirms once.
        activity.onViewClicked(v);
    }
}
