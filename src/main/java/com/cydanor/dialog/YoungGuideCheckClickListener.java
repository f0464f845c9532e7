/*
 * Forwards a click to YoungGuideDialog.onCheckClicked, passing the clicked view along. The
 * ButterKnife base class has already dropped repeat clicks that arrive too quickly.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungGuideCheckClickListener extends DebouncingOnClickListener {
    final YoungGuideDialog_ViewBinding binding;
    final YoungGuideDialog dialog;

    YoungGuideCheckClickListener(YoungGuideDialog_ViewBinding youngGuideDialog_ViewBinding, YoungGuideDialog youngGuideDialog) {
        binding = youngGuideDialog_ViewBinding;
        dialog = youngGuideDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCheckClicked(view);
    }
}
