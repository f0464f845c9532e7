/*
 * Forwards a debounced click on a LiveReoportDialog view to the dialog's onViewClicked, together
 * with the view. That single method also serves the dialog's close listener.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveReportClickListener extends DebouncingOnClickListener {
    final LiveReoportDialog_ViewBinding binding;
    final LiveReoportDialog dialog;

    LiveReportClickListener(LiveReoportDialog_ViewBinding binding,
            LiveReoportDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
