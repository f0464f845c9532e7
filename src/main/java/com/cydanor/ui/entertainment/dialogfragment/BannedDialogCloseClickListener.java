/*
 * Another BannedDialog view wired to the same onViewClicked handler as the other BannedDialog
 * listener. ButterKnife's debounce base class calls doClick once per burst of clicks.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannedDialogCloseClickListener extends DebouncingOnClickListener {
    final BannedDialog_ViewBinding binding;
    final BannedDialog dialog;

    BannedDialogCloseClickListener(BannedDialog_ViewBinding binding,
            BannedDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
