/*
 * Sends each debounced click on a BeautyDialog view to the dialog's onViewClicked, along with the
 * view that was hit.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BeautyClickListener extends DebouncingOnClickListener {
    final BeautyDialog_ViewBinding binding;
    final BeautyDialog dialog;

    BeautyClickListener(BeautyDialog_ViewBinding binding, BeautyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
