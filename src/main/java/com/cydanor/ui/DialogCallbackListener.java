/*
 * Asks the main activity to request permissions each time a watched BaseDialogFragment is
 * dismissed, whichever fragment it is.
 */
package com.cydanor.ui;

import com.cydanor.base.BaseDialogFragment;

class DialogCallbackListener implements BaseDialogFragment.DismissListener {

    private final MainActivity activity;

    DialogCallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(BaseDialogFragment fragment) {
        activity.requestPermissions();
    }

}
