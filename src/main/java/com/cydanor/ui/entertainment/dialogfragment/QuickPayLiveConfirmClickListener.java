/*
 * Another QuickPayLiveDialog view bound to the same onClick handler, which receives the tapped
 * view. Repeat clicks are filtered by the ButterKnife debounce base class.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayLiveConfirmClickListener extends DebouncingOnClickListener {
    final QuickPayLiveDialog_ViewBinding binding;
    final QuickPayLiveDialog dialog;

    QuickPayLiveConfirmClickListener(QuickPayLiveDialog_ViewBinding binding,
            QuickPayLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
