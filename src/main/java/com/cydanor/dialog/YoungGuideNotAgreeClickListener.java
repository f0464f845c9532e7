/*
 * Forwards a debounced click on YoungGuideDialog's not-agree control to its onNotAgreeView method,
 * passing the clicked view through.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungGuideNotAgreeClickListener extends DebouncingOnClickListener {
    final YoungGuideDialog_ViewBinding binding;
    final YoungGuideDialog dialog;

    YoungGuideNotAgreeClickListener(YoungGuideDialog_ViewBinding youngGuideDialog_ViewBinding, YoungGuideDialog youngGuideDialog) {
        this.binding = youngGuideDialog_ViewBinding;
        this.dialog = youngGuideDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onNotAgreeView twice.
        this.dialog.onNotAgreeView(view);
    }
}
