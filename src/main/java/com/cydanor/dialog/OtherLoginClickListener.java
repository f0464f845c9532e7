/*
 * Forwards a click on its view to OtherLoginDialog.onClick, after the ButterKnife base class has
 * filtered out repeat clicks that arrive too quickly.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherLoginClickListener extends DebouncingOnClickListener {
    final OtherLoginDialog_ViewBinding binding;
    final OtherLoginDialog dialog;

    OtherLoginClickListener(OtherLoginDialog_ViewBinding otherLoginDialog_ViewBinding, OtherLoginDialog otherLoginDialog) {
        binding = otherLoginDialog_ViewBinding;
        dialog = otherLoginDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
