/*
 * Binds one click target to ReserveActivity. onViewClicked receives the view itself and has to
 * branch on it, because this class adds no data of its own.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler forwarding the clicked view to ReserveActivity.onViewClicked.
 */
class ReserveConfirmClickListener extends DebouncingOnClickListener {
    /**
     * Stored, but never read in this class.
     */
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity activity;

    ReserveConfirmClickListener(ReserveActivity_ViewBinding binding, ReserveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
