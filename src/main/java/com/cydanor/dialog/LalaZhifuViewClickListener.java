/*
 * Forwards a debounced click on a LalaZhifuDialog view to its onViewClicked method, passing the
 * clicked view through unchanged.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaZhifuViewClickListener extends DebouncingOnClickListener {
    final LalaZhifuDialog_ViewBinding binding;
    final LalaZhifuDialog dialog;

    LalaZhifuViewClickListener(LalaZhifuDialog_ViewBinding lalaZhifuDialog_ViewBinding, LalaZhifuDialog lalaZhifuDialog) {
        this.binding = lalaZhifuDialog_ViewBinding;
        this.dialog = lalaZhifuDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a rapid double tap from calling onViewClicked twice.
        this.dialog.onViewClicked(view);
    }
}
