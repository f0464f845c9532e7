/*
 * Forwards a debounced click to ZhifuDialog.onViewClicked with the clicked view, so that method
 * receives which view was tapped.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhifuDialogViewClickListener extends DebouncingOnClickListener {
    final ZhifuDialog_ViewBinding binding;
    final ZhifuDialog dialog;

    ZhifuDialogViewClickListener(ZhifuDialog_ViewBinding zhifuDialog_ViewBinding, ZhifuDialog zhifuDialog) {
        binding = zhifuDialog_ViewBinding;
        dialog = zhifuDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
