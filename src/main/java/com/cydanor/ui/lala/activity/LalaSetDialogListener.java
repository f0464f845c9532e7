/*
 * Whenever a dialog opened from LalaSetActivity is dismissed, asks the activity to request its
 * status again, so status is fetched after every dismissal.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.base.BaseDialogFragment;

class LalaSetDialogListener implements BaseDialogFragment.DismissListener {
    final LalaSetActivity activity;

    LalaSetDialogListener(LalaSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(BaseDialogFragment fDialogFragment) {
        activity.requestStatus();
    }
}
