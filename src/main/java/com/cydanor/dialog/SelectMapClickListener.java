/*
 * Forwards a debounced click on its view to SelectMapDialog.onBaiDuClicked, passing the clicked
 * view; the base listener ignores further taps until the current one has been handled.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMapClickListener extends DebouncingOnClickListener {
    final SelectMapDialog_ViewBinding binding;
    final SelectMapDialog dialog;

    SelectMapClickListener(SelectMapDialog_ViewBinding binding, SelectMapDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onBaiDuClicked(view);
    }
}
