/*
 * Confirm-dialog listener that finishes the EditModActivity it was built with once the user
 * confirms.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ConfirmClickListener;

class EditModFinishListener implements ConfirmClickListener {
    final EditModActivity activity;

    EditModFinishListener(EditModActivity editModActivity) {
        this.activity = editModActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
