/*
 * Forwards a debounced click on ModuleSaveDialog's confirm control to its onClick method, shared
 * with the cancel listener.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModuleSaveConfirmClickListener extends DebouncingOnClickListener {
    final ModuleSaveDialog_ViewBinding binding;
    final ModuleSaveDialog dialog;

    ModuleSaveConfirmClickListener(ModuleSaveDialog_ViewBinding moduleSaveDialog_ViewBinding, ModuleSaveDialog moduleSaveDialog) {
        this.binding = moduleSaveDialog_ViewBinding;
        this.dialog = moduleSaveDialog;
    }

    @Override
    public void doClick(View view) {
        // The view passed on is the only thing telling the shared onClick that confirm was
        // pressed.
        this.dialog.onClick(view);
    }
}
