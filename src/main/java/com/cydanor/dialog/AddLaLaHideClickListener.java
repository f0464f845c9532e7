/*
 * Forwards a click on the view it is attached to into AddLaLaDialog.onHideClicked, after the
 * ButterKnife base class has dropped repeat clicks that arrive too quickly.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddLaLaHideClickListener extends DebouncingOnClickListener {
    final AddLaLaDialog_ViewBinding binding;
    final AddLaLaDialog dialog;

    AddLaLaHideClickListener(AddLaLaDialog_ViewBinding addLaLaDialog_ViewBinding, AddLaLaDialog addLaLaDialog) {
        binding = addLaLaDialog_ViewBinding;
        dialog = addLaLaDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onHideClicked();
    }
}
