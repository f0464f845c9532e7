/*
 * Forwards a click on an EditModActivity view to its onViewClicked, passing the tapped view so the
 * activity can branch on it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditModBindClickListener extends DebouncingOnClickListener {
    final EditModActivity_ViewBinding binding;
    final EditModActivity target;

    EditModBindClickListener(EditModActivity_ViewBinding editModActivity_ViewBinding, EditModActivity editModActivity) {
        this.binding = editModActivity_ViewBinding;
        this.target = editModActivity;
    }

    @Override
    public void doClick(View view) {
        // Through DebouncingOnClickListener, a click that comes right after another handled click
        // never gets here, so repeat taps count once.
        this.target.onViewClicked(view);
    }
}
