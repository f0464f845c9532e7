/*
 * Forwards a debounced click on BlockDialog's block control to its onBlockClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlockDialogBlockClickListener extends DebouncingOnClickListener {
    final BlockDialog_ViewBinding binding;
    final BlockDialog dialog;

    BlockDialogBlockClickListener(BlockDialog_ViewBinding blockDialog_ViewBinding, BlockDialog blockDialog) {
        this.binding = blockDialog_ViewBinding;
        this.dialog = blockDialog;
    }

    @Override
    public void doClick(View view) {
        // The view is dropped, since onBlockClicked is tied to this one control and takes no
        // arguments.
        this.dialog.onBlockClicked();
    }
}
