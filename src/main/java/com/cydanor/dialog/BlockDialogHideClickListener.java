/*
 * Forwards a debounced click on BlockDialog's hide control to its onHideClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlockDialogHideClickListener extends DebouncingOnClickListener {
    final BlockDialog_ViewBinding binding;
    final BlockDialog dialog;

    BlockDialogHideClickListener(BlockDialog_ViewBinding blockDialog_ViewBinding, BlockDialog blockDialog) {
        this.binding = blockDialog_ViewBinding;
        this.dialog = blockDialog;
    }

    @Override
    public void doClick(View view) {
        // onHideClicked takes no arguments, so the clicked view is not passed on.
        this.dialog.onHideClicked();
    }
}
