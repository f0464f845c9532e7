/*
 * Forwards a debounced click on ModuleExitDialog's confirm control to its onClick method, shared
 * with the cancel listener.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModuleExitConfirmClickListener extends DebouncingOnClickListener {
    final ModuleExitDialog_ViewBinding binding;
    final ModuleExitDialog dialog;

    ModuleExitConfirmClickListener(ModuleExitDialog_ViewBinding moduleExitDialog_ViewBinding, ModuleExitDialog moduleExitDialog) {
        this.binding = moduleExitDialog_ViewBinding;
        this.dialog = moduleExitDialog;
    }

    @Override
    public void doClick(View view) {
        // The view passed on is the only thing telling the shared onClick that confirm was
        // pressed.
        this.dialog.onClick(view);
    }
}
