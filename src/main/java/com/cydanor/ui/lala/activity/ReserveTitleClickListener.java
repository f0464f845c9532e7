/*
 * All of ReserveActivity's click targets end in the single onViewClicked. This listener passes the
 * view through unchanged, so the activity must identify the target from it.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Collapses rapid repeat clicks and forwards the clicked view to ReserveActivity.onViewClicked.
 */
class ReserveTitleClickListener extends DebouncingOnClickListener {
    /**
     * Held without being read here.
     */
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity activity;

    ReserveTitleClickListener(ReserveActivity_ViewBinding binding, ReserveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
