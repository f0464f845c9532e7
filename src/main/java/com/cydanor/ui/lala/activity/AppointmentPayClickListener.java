/*
 * Routes a debounced click on the appointment pay control to
 * LalaAppointmentOrderPayActivity.onViewClicked, passing the view so the activity can tell which
 * control fired.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentPayClickListener extends DebouncingOnClickListener {
    final LalaAppointmentOrderPayActivity activity;
    final LalaAppointmentOrderPayActivity_ViewBinding binding;

    AppointmentPayClickListener(LalaAppointmentOrderPayActivity_ViewBinding binding, LalaAppointmentOrderPayActivity lalaSetOrderActivity) {
        this.binding = binding;
        this.activity = lalaSetOrderActivity;

    }

    @Override
    public void doClick(View v) {
        // Reached only by clicks the debounce lets through.
        activity.onViewClicked(v);
    }
}
