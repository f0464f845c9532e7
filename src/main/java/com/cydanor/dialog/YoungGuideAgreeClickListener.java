/*
 * Forwards a click to YoungGuideDialog.onAgreeViewClicked, passing the clicked view along. The
 * ButterKnife base class has already dropped repeat clicks that arrive too quickly.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungGuideAgreeClickListener extends DebouncingOnClickListener {
    final YoungGuideDialog_ViewBinding binding;
    final YoungGuideDialog dialog;

    YoungGuideAgreeClickListener(YoungGuideDialog_ViewBinding youngGuideDialog_ViewBinding, YoungGuideDialog youngGuideDialog) {
        binding = youngGuideDialog_ViewBinding;
        dialog = youngGuideDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onAgreeViewClicked(view);
    }
}
