/*
 * Relays a debounced tap to EditMangHeInfoDialog, running its confirm handling once per burst of
 * taps.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for the confirm control; it forwards to onSureClicked.
 */
class EditMangHeInfoSureListener extends DebouncingOnClickListener {
    final EditMangHeInfoDialog_ViewBinding binding;
    final EditMangHeInfoDialog dialog;

    EditMangHeInfoSureListener(EditMangHeInfoDialog_ViewBinding binding, EditMangHeInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // onSureClicked takes no argument, so the tapped view goes no further than here.
        dialog.onSureClicked();
    }
}
