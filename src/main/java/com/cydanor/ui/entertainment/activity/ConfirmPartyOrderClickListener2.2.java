package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second debounced binding on the same activity: clicks also go to onClick with the clicked
 * view.
 */
class ConfirmPartyOrderClickListener2 extends DebouncingOnClickListener {
    final ConfirmPartyOrderActivity_ViewBinding binding;
    final ConfirmPartyOrderActivity activity;

    ConfirmPartyOrderClickListener2(ConfirmPartyOrderActivity_ViewBinding binding, ConfirmPartyOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
