/*
 * Hides the HelpActivity chat input's extend menu and keyboard on every touch of the view it is
 * attached to, returning false so the touch is not consumed.
 */
package com.cydanor.ui.mine.activity;

import android.view.MotionEvent;
import android.view.View;

class HelpTouchListener implements View.OnTouchListener {
    final HelpActivity activity;

    HelpTouchListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.chatInputView.hideExtendMenu();
        activity.chatInputView.hideKeyboard();
        return false;
    }
}
