/*
 * Sends a debounced click on a MusicDialog view to the dialog's onViewClicked, along with the view
 * that was tapped.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicOnClickListener1 extends DebouncingOnClickListener {
    final MusicDialog_ViewBinding binding;
    final MusicDialog dialog;

    MusicOnClickListener1(MusicDialog_ViewBinding binding, MusicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
