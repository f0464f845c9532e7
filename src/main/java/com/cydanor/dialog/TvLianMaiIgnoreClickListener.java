/*
 * Forwards a debounced click on TvLianMaiDialog's ignore control to its onIgnoreInviteClicked
 * method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvLianMaiIgnoreClickListener extends DebouncingOnClickListener {
    final TvLianMaiDialog_ViewBinding binding;
    final TvLianMaiDialog dialog;

    TvLianMaiIgnoreClickListener(TvLianMaiDialog_ViewBinding tvLianMaiDialog_ViewBinding, TvLianMaiDialog tvLianMaiDialog) {
        this.binding = tvLianMaiDialog_ViewBinding;
        this.dialog = tvLianMaiDialog;
    }

    @Override
    public void doClick(View view) {
        // onIgnoreInviteClicked takes no arguments, so the clicked view is dropped.
        this.dialog.onIgnoreInviteClicked();
    }
}
