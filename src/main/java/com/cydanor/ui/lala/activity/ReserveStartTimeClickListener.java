/*
 * Hands debounced clicks to ReserveActivity.onViewClicked with that view. The base class drops
 * taps made before clicks are turned back on, which keeps rapid taps to a single call.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveStartTimeClickListener extends DebouncingOnClickListener {
    final ReserveActivity_ViewBinding binding;
    final ReserveActivity activity;

    ReserveStartTimeClickListener(ReserveActivity_ViewBinding binding, ReserveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
