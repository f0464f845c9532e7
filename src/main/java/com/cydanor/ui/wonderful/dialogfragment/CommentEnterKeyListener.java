/*
 * Key listener for CommetOneEditTextDialog: when Enter is released, it marks the dialog to stay
 * open and submits the comment, then returns false so the event is not consumed.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.KeyEvent;
import android.view.View;

class CommentEnterKeyListener implements View.OnKeyListener {

    final CommetOneEditTextDialog dialog;

    CommentEnterKeyListener(CommetOneEditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                event.getAction() == KeyEvent.ACTION_UP) {
            //处理事件
            dialog.keepOpen = true;
            dialog.submitComment();
        }
        return false;
    }
}
