/*
 * Debounced click listener that passes the clicked view to ChatEditTextDialog.clickView, so the
 * dialog can tell which bound view was tapped by its id.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatViewClickListener extends DebouncingOnClickListener {

        final ChatEditTextDialog_ViewBinding binding;

        final ChatEditTextDialog dialog;

        ChatViewClickListener(ChatEditTextDialog_ViewBinding binding, ChatEditTextDialog dialog) {
            this.binding = binding;
            this.dialog = dialog;
        }


        @Override
        public void doClick(View view) {
            dialog.clickView(view);
        }

}
