/*
 * Forwards a click from one bound view of LalaInfoAppointmentFragment2 to that fragment's
 * onViewClicked handler.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaInfoAppointmentFragment2ClickListener1 extends DebouncingOnClickListener {
    final LalaInfoAppointmentFragment2_ViewBinding binding;
    final LalaInfoAppointmentFragment2 fragment;

    LalaInfoAppointmentFragment2ClickListener1(LalaInfoAppointmentFragment2_ViewBinding binding, LalaInfoAppointmentFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged, so the one shared handler can tell the source
        // apart; the base class filters rapid repeat clicks first.
        fragment.onViewClicked(view);
    }
}
