/*
 * Click listener for AddMusicDialog views that passes each click the ButterKnife debouncing base
 * class lets through to the dialog's onViewClicked.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMusicDialogClickListenerAlt extends DebouncingOnClickListener {
    final AddMusicDialog_ViewBinding binding;
    final AddMusicDialog dialog;

    AddMusicDialogClickListenerAlt(AddMusicDialog_ViewBinding binding, AddMusicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only through DebouncingOnClickListener's onClick, so rapid repeat taps arrive
        // here once.
        dialog.onViewClicked(view);
    }
}
