/*
 * Debounced listener set on ReportDialog's empty area; it forwards the click to onViewClicked,
 * which dismisses for this view id.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportEmptyClickListener extends DebouncingOnClickListener {
    final ReportDialog_ViewBinding binding;

    final ReportDialog dialog;

    ReportEmptyClickListener(ReportDialog_ViewBinding binding, ReportDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }

}
