/*
 * Dismisses a BaseFragmentDialog on the first touch event the listened view receives, but only
 * while cancelOnTouchOutside is set; returning true then consumes that touch.
 */
package com.cydanor.base;

import android.view.MotionEvent;
import android.view.View;

class DialogTouchDismissListener implements View.OnTouchListener {

    final BaseFragmentDialog dialog;

    DialogTouchDismissListener(BaseFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dialog.cancelOnTouchOutside) {
            dialog.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
