/*
 * Forwards a debounced click on ModuleSaveDialog's cancel control to its onClick method, the
 * handler the confirm listener also uses.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModuleSaveCancelClickListener extends DebouncingOnClickListener {
    final ModuleSaveDialog_ViewBinding binding;
    final ModuleSaveDialog dialog;

    ModuleSaveCancelClickListener(ModuleSaveDialog_ViewBinding moduleSaveDialog_ViewBinding, ModuleSaveDialog moduleSaveDialog) {
        this.binding = moduleSaveDialog_ViewBinding;
        this.dialog = moduleSaveDialog;
    }

    @Override
    public void doClick(View view) {
        // Both listeners of this dialog call onClick, so the passed view is what tells cancel
        // apart.
        this.dialog.onClick(view);
    }
}
