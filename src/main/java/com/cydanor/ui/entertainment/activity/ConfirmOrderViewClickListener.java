/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * ConfirmPartyOrderActivity.onClick, passing along the clicked view; the binding is only kept in a
 * field.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderViewClickListener extends DebouncingOnClickListener {
    final ConfirmPartyOrderActivity_ViewBinding binding;
    final ConfirmPartyOrderActivity activity;

    ConfirmOrderViewClickListener(ConfirmPartyOrderActivity_ViewBinding binding, ConfirmPartyOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
