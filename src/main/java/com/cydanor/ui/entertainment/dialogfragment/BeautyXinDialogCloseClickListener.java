/*
 * Routes a debounced click to BeautyXinDialog.onViewClicked and passes the clicked view, so the
 * dialog can branch on its id. The ButterKnife base class calls doClick only for clicks it accepts
 * while enabled.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BeautyXinDialogCloseClickListener extends DebouncingOnClickListener {
    final BeautyXinDialog_ViewBinding binding;
    final BeautyXinDialog dialog;

    BeautyXinDialogCloseClickListener(final BeautyXinDialog_ViewBinding binding, final BeautyXinDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        this.dialog.onViewClicked(view);
    }
}
