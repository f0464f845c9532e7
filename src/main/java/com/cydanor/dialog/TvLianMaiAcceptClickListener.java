/*
 * Forwards a debounced click on TvLianMaiDialog's accept control to its onAcceptClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvLianMaiAcceptClickListener extends DebouncingOnClickListener {
    final TvLianMaiDialog_ViewBinding binding;
    final TvLianMaiDialog dialog;

    TvLianMaiAcceptClickListener(TvLianMaiDialog_ViewBinding tvLianMaiDialog_ViewBinding, TvLianMaiDialog tvLianMaiDialog) {
        this.binding = tvLianMaiDialog_ViewBinding;
        this.dialog = tvLianMaiDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onAcceptClicked twice.
        this.dialog.onAcceptClicked();
    }
}
