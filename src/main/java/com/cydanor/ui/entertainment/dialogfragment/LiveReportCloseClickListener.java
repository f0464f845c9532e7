/*
 * Wires another LiveReoportDialog view to the same onViewClicked handler that the other report
 * listener uses. ButterKnife's base class runs doClick once per burst of clicks.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveReportCloseClickListener extends DebouncingOnClickListener {
    final LiveReoportDialog_ViewBinding binding;
    final LiveReoportDialog dialog;

    LiveReportCloseClickListener(LiveReoportDialog_ViewBinding binding,
            LiveReoportDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
