/*
 * Forwards a debounced click on WonderDeleteDialog's confirm control to its onClick method, shared
 * with the cancel listener.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderDeleteConfirmClickListener extends DebouncingOnClickListener {
    final WonderDeleteDialog_ViewBinding binding;
    final WonderDeleteDialog dialog;

    WonderDeleteConfirmClickListener(WonderDeleteDialog_ViewBinding wonderDeleteDialog_ViewBinding, WonderDeleteDialog wonderDeleteDialog) {
        this.binding = wonderDeleteDialog_ViewBinding;
        this.dialog = wonderDeleteDialog;
    }

    @Override
    public void doClick(View view) {
        // The view passed on is the only thing telling the shared onClick that confirm was
        // pressed.
        this.dialog.onClick(view);
    }
}
