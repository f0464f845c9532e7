/*
 * Click listener on butterknife's debouncing base class; it forwards a click on its bound view to
 * CommetOneEditTextDialog.onViewClicked, which takes no view argument.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentInputClickListener extends DebouncingOnClickListener {
    final CommetOneEditTextDialog_ViewBinding binding;

    final CommetOneEditTextDialog dialog;

    CommentInputClickListener(CommetOneEditTextDialog_ViewBinding binding, CommetOneEditTextDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }

}
