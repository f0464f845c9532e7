/*
 * Sends a click on a QuickPayLiveDialog view to the dialog's shared onClick. ButterKnife's base
 * class lets only one click through until its posted re-enable runs.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayLiveClickListener extends DebouncingOnClickListener {
    final QuickPayLiveDialog_ViewBinding binding;
    final QuickPayLiveDialog dialog;

    QuickPayLiveClickListener(QuickPayLiveDialog_ViewBinding binding,
            QuickPayLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
