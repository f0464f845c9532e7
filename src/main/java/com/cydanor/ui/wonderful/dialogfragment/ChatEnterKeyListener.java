/*
 * Key listener that calls ChatEditTextDialog.sendComment when the Enter key is released, and
 * returns false so the key event still goes on to other handlers.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.KeyEvent;
import android.view.View;

class ChatEnterKeyListener implements View.OnKeyListener {

    final ChatEditTextDialog dialog;

    ChatEnterKeyListener(ChatEditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking for ACTION_UP as well as the key code means one Enter press sends only once;
        // the ACTION_DOWN event of the same press is ignored.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                event.getAction() == KeyEvent.ACTION_UP) {
            //处理事件
            dialog.sendComment();
        }
        return false;
    }
}
