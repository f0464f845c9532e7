/*
 * Click listener that builds on butterknife's debouncing base class and forwards a click on the
 * view it is set on to ChatEditTextDialog.onViewClicked.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatEditClickListener extends DebouncingOnClickListener {
    final ChatEditTextDialog_ViewBinding binding;

    final ChatEditTextDialog dialog;

    ChatEditClickListener(ChatEditTextDialog_ViewBinding binding, ChatEditTextDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }

}
