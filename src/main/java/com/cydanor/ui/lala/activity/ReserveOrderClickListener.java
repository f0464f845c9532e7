/*
 * One of several ReserveActivity listeners that differ only in name. Each sends the tapped view to
 * the same onViewClicked, which tells the targets apart by view.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that passes the clicked view on to ReserveActivity.onViewClicked.
 */
class ReserveOrderClickListener extends DebouncingOnClickListener {
    /**
     * Kept alongside the activity, but doClick never uses it.
     */
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity activity;

    ReserveOrderClickListener(ReserveActivity_ViewBinding binding, ReserveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
