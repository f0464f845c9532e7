/*
 * Forwards a click from one bound view of LalaInfoAppointmentFragment to that fragment's
 * onViewClicked handler.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaInfoAppointmentFragmentClickListener1 extends DebouncingOnClickListener {
    final LalaInfoAppointmentFragment_ViewBinding binding;
    final LalaInfoAppointmentFragment fragment;

    LalaInfoAppointmentFragmentClickListener1(LalaInfoAppointmentFragment_ViewBinding binding, LalaInfoAppointmentFragment fragment) {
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
