/*
 * Dialog button listener with an empty onClick, so the button does nothing beyond what the dialog
 * itself does on a click.
 */
package com.cydanor.ui.mine.fragment;

import android.content.DialogInterface;

class LalaRewardCancelListener implements DialogInterface.OnClickListener {
    final LalaRewardFragment fragment;

    LalaRewardCancelListener(LalaRewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
    }
}
