/*
 * Debounced listener that ReportDialog_ViewBinding sets on the close icon; it forwards the click,
 * with its view, to ReportDialog.onViewClicked.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportCloseClickListener extends DebouncingOnClickListener {
    final ReportDialog_ViewBinding binding;

    final ReportDialog dialog;

    ReportCloseClickListener(ReportDialog_ViewBinding binding, ReportDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }

}
