/*
 * Forwards a debounced click on TvLianMaiDialog's refuse control to its onRefuseClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvLianMaiRefuseClickListener extends DebouncingOnClickListener {
    final TvLianMaiDialog_ViewBinding binding;
    final TvLianMaiDialog dialog;

    TvLianMaiRefuseClickListener(TvLianMaiDialog_ViewBinding tvLianMaiDialog_ViewBinding, TvLianMaiDialog tvLianMaiDialog) {
        this.binding = tvLianMaiDialog_ViewBinding;
        this.dialog = tvLianMaiDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onRefuseClicked twice.
        this.dialog.onRefuseClicked();
    }
}
