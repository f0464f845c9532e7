/*
 * Calls OnlineChorusUserDialog.onRootViewClicked when its view is clicked, the same target as
 * OnlineChorusUserRootClickListener. The ButterKnife base class filters out rapid repeat clicks
 * before doClick runs.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineChorusUserRootTapListener extends DebouncingOnClickListener {
    final OnlineChorusUserDialog_ViewBinding binding;
    final OnlineChorusUserDialog dialog;

    OnlineChorusUserRootTapListener(OnlineChorusUserDialog_ViewBinding onlineChorusUserDialog_ViewBinding, OnlineChorusUserDialog onlineChorusUserDialog) {
        binding = onlineChorusUserDialog_ViewBinding;
        dialog = onlineChorusUserDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onRootViewClicked();
    }
}
