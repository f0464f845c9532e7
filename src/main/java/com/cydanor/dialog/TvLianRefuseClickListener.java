/*
 * Forwards a debounced click on TvLianRefuseDialog's refuse control to that dialog's own
 * onRefuseClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvLianRefuseClickListener extends DebouncingOnClickListener {
    final TvLianRefuseDialog_ViewBinding binding;
    final TvLianRefuseDialog dialog;

    TvLianRefuseClickListener(TvLianRefuseDialog_ViewBinding tvLianRefuseDialog_ViewBinding, TvLianRefuseDialog tvLianRefuseDialog) {
        this.binding = tvLianRefuseDialog_ViewBinding;
        this.dialog = tvLianRefuseDialog;
    }

    @Override
    public void doClick(View view) {
        // This targets TvLianRefuseDialog, not TvLianMaiDialog, even though both expose
        // onRefuseClicked.
        this.dialog.onRefuseClicked();
    }
}
