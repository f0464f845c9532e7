/*
 * Shows the soft keyboard for one EditText when it is run, for example when posted to a view or
 * handler.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {
    final Activity activity;
    final EditText editText;

    ShowKeyboardRunnable(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            // The field gets focus before showSoftInput, because the input method opens only for
            // the focused view. The flags value 0 asks for no special show mode.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }
}
