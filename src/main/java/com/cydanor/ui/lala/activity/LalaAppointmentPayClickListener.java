/*
 * Passes a click on the appointment pay screen to the activity's onViewClicked, which picks the
 * action from the clicked view. The DebouncingOnClickListener base drops a click that comes right
 * after another.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaAppointmentPayClickListener extends DebouncingOnClickListener {
    final LalaAppointmentOrderPayActivity_ViewBinding binding;
    final LalaAppointmentOrderPayActivity activity;

    LalaAppointmentPayClickListener(LalaAppointmentOrderPayActivity_ViewBinding binding, LalaAppointmentOrderPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
