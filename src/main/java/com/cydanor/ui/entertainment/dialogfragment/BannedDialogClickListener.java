/*
 * Hands a click on a BannedDialog view to the dialog's onViewClicked, passing the view itself so
 * the shared handler can see which view was tapped; the ButterKnife base class drops rapid repeat
 * clicks.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannedDialogClickListener extends DebouncingOnClickListener {
    final BannedDialog_ViewBinding binding;
    final BannedDialog dialog;

    BannedDialogClickListener(BannedDialog_ViewBinding binding,
            BannedDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
