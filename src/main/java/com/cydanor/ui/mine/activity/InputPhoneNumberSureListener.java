/*
 * Sends a debounced tap to InputPhoneNumberActivity.onSureClicked; the clicked view is not passed
 * on, so the handler cannot tell which control fired and must only be bound to one.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputPhoneNumberSureListener extends DebouncingOnClickListener {
    final InputPhoneNumberActivity activity;
    final InputPhoneNumberActivity_ViewBinding binding;

    InputPhoneNumberSureListener(InputPhoneNumberActivity_ViewBinding binding, InputPhoneNumberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSureClicked();
    }
}
