/*
 * Routes a click to AuthenticationDialog.onAgreeClicked through ButterKnife's
 * DebouncingOnClickListener, which passes one click to doClick and then ignores clicks on any view
 * until a re-enable it posts has run.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationAgreeClickListener extends DebouncingOnClickListener {
    final AuthenticationDialog_ViewBinding binding;
    final AuthenticationDialog dialog;

    AuthenticationAgreeClickListener(AuthenticationDialog_ViewBinding binding,
            AuthenticationDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onAgreeClicked(view);
    }
}
