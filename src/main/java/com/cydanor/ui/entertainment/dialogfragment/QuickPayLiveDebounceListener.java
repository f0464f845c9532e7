/*
 * Passes a debounced click on a QuickPayLiveDialog view to the dialog's shared onClick, giving it
 * the view that was tapped. ButterKnife's base class filters out rapid repeats.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayLiveDebounceListener extends DebouncingOnClickListener {
    final QuickPayLiveDialog_ViewBinding binding;
    final QuickPayLiveDialog dialog;

    QuickPayLiveDebounceListener(QuickPayLiveDialog_ViewBinding binding,
            QuickPayLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
