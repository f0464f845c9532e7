/*
 * Forwards each debounced click to the order confirmation activity's onClick, passing the clicked
 * view through unchanged so the activity can tell which bound view fired.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPartyOrderClickListener extends DebouncingOnClickListener {
    final ConfirmPartyOrderActivity_ViewBinding binding;
    final ConfirmPartyOrderActivity activity;

    ConfirmPartyOrderClickListener(ConfirmPartyOrderActivity_ViewBinding binding, ConfirmPartyOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
