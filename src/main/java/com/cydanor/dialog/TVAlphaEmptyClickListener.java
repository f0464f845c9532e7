/*
 * Forwards a debounced click on TVAlphaDialog's empty-area control to its onEmptyClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TVAlphaEmptyClickListener extends DebouncingOnClickListener {
    final TVAlphaDialog_ViewBinding binding;
    final TVAlphaDialog dialog;

    TVAlphaEmptyClickListener(TVAlphaDialog_ViewBinding tVAlphaDialog_ViewBinding, TVAlphaDialog tVAlphaDialog) {
        this.binding = tVAlphaDialog_ViewBinding;
        this.dialog = tVAlphaDialog;
    }

    @Override
    public void doClick(View view) {
        // onEmptyClicked takes no arguments, so the clicked view is not passed on.
        this.dialog.onEmptyClicked();
    }
}
