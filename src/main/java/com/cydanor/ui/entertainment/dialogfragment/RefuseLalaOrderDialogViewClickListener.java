/*
 * A ButterKnife debounced listener bound by RefuseLalaOrderDialog_ViewBinding. It hands each
 * accepted click, together with its view, to RefuseLalaOrderDialog.onViewClicked, which receives
 * the view so it can act on it.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuseLalaOrderDialogViewClickListener extends DebouncingOnClickListener {
    final RefuseLalaOrderDialog_ViewBinding binding;
    final RefuseLalaOrderDialog dialog;

    RefuseLalaOrderDialogViewClickListener(RefuseLalaOrderDialog_ViewBinding binding, RefuseLalaOrderDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
