/*
 * When a dialog that uses this listener is dismissed, it enables the activity's recyclerView again
 * so the list accepts input.
 */
package com.cydanor.ui.wonderful.activity;

import android.content.DialogInterface;

class LalaVideoDismissListener implements DialogInterface.OnDismissListener {

    LalaVideoDismissListener(LalaVideoActivity activity) {
        this.activity = activity;
    }

    final LalaVideoActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.recyclerView.setEnabled(true);
    }
}
