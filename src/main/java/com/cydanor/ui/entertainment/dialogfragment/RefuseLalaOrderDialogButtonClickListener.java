/*
 * A debounced click handler created by RefuseLalaOrderDialog_ViewBinding. Each accepted click
 * passes the clicked view to the dialog's onViewClicked. Rapid repeat clicks are dropped by
 * DebouncingOnClickListener before doClick runs.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuseLalaOrderDialogButtonClickListener extends DebouncingOnClickListener {
    final RefuseLalaOrderDialog_ViewBinding binding;
    final RefuseLalaOrderDialog dialog;

    RefuseLalaOrderDialogButtonClickListener(RefuseLalaOrderDialog_ViewBinding binding, RefuseLalaOrderDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
