/*
 * Forwards a debounced click on ModuleExitDialog's cancel control to its onClick method, the
 * handler the confirm listener also uses.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModuleExitCancelClickListener extends DebouncingOnClickListener {
    final ModuleExitDialog_ViewBinding binding;
    final ModuleExitDialog dialog;

    ModuleExitCancelClickListener(ModuleExitDialog_ViewBinding moduleExitDialog_ViewBinding, ModuleExitDialog moduleExitDialog) {
        this.binding = moduleExitDialog_ViewBinding;
        this.dialog = moduleExitDialog;
    }

    @Override
    public void doClick(View view) {
        // Both listeners of this dialog call onClick, so the passed view is what tells cancel
        // apart.
        this.dialog.onClick(view);
    }
}
