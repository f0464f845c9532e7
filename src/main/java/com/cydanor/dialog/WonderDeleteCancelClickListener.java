/*
 * Forwards a debounced click on WonderDeleteDialog's cancel control to its onClick method, the
 * handler the confirm listener also uses.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderDeleteCancelClickListener extends DebouncingOnClickListener {
    final WonderDeleteDialog_ViewBinding binding;
    final WonderDeleteDialog dialog;

    WonderDeleteCancelClickListener(WonderDeleteDialog_ViewBinding wonderDeleteDialog_ViewBinding, WonderDeleteDialog wonderDeleteDialog) {
        this.binding = wonderDeleteDialog_ViewBinding;
        this.dialog = wonderDeleteDialog;
    }

    @Override
    public void doClick(View view) {
        // Both listeners of this dialog call onClick, so the passed view is what tells cancel
        // apart from confirm.
        this.dialog.onClick(view);
    }
}
