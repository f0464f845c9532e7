/*
 * A second MusicDialog view bound to the same onViewClicked handler as MusicOnClickListener1.
 * Rapid repeat clicks are dropped.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicOnClickListener2 extends DebouncingOnClickListener {
    final MusicDialog_ViewBinding binding;
    final MusicDialog dialog;

    MusicOnClickListener2(MusicDialog_ViewBinding binding, MusicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
