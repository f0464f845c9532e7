/*
 * Forwards a debounced click on BlockDialog's cancel control to its onCancelClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlockDialogCancelClickListener extends DebouncingOnClickListener {
    final BlockDialog_ViewBinding binding;
    final BlockDialog dialog;

    BlockDialogCancelClickListener(BlockDialog_ViewBinding blockDialog_ViewBinding, BlockDialog blockDialog) {
        this.binding = blockDialog_ViewBinding;
        this.dialog = blockDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onCancelClicked twice.
        this.dialog.onCancelClicked();
    }
}
