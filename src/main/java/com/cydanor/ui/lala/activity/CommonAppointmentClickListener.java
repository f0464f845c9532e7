/*
 * Sends clicks from views wired by LalaCommonAppointmentActivity_ViewBinding to the activity's
 * onViewClicked, with the clicked view passed through; the debouncing base class drops rapid
 * repeat taps before doClick runs.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonAppointmentClickListener extends DebouncingOnClickListener {
    final LalaCommonAppointmentActivity_ViewBinding binding;
    final LalaCommonAppointmentActivity activity;

    CommonAppointmentClickListener(LalaCommonAppointmentActivity_ViewBinding binding, LalaCommonAppointmentActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
