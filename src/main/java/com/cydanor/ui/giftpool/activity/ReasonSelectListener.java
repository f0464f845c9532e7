/*
 * Writes the reason picked in a ReasonDialog into ShouhouActivity's tvReason, replacing any
 * earlier choice.
 */
package com.cydanor.ui.giftpool.activity;

import com.cydanor.dialog.ReasonDialog;

class ReasonSelectListener implements ReasonDialog.ReasonListener {
    final ShouhouActivity activity;

    ReasonSelectListener(ShouhouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(String reason) {
        activity.tvReason.setText(reason);
    }
}
