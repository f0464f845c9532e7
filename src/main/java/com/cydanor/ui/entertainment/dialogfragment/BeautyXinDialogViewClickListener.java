/*
 * Forwards a debounced click to BeautyXinDialog.onViewClicked with the clicked view. Its body
 * matches BeautyXinDialogCloseClickListener, so both listeners end in the same dialog method.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BeautyXinDialogViewClickListener extends DebouncingOnClickListener {
    final BeautyXinDialog_ViewBinding binding;
    final BeautyXinDialog dialog;

    BeautyXinDialogViewClickListener(final BeautyXinDialog_ViewBinding binding, final BeautyXinDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        this.dialog.onViewClicked(view);
    }
}
