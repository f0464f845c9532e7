/*
 * Handles the invite-code dialog for OldLiveSelectTypeActivity. Cancelling unchecks the
 * public-live checkbox. Submitting stores the code on the activity and sends it to
 * RoomApi3.verifyInviteCode, with PublicLiveInviteCallback receiving the result.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.dialog.IsOpenDialog;

class OldLiveTypeListener implements IsOpenDialog.OnInviteListener {
    final OldLiveSelectTypeActivity activity;
    final IsOpenDialog dialog;

    OldLiveTypeListener(OldLiveSelectTypeActivity oldLiveSelectTypeActivity, IsOpenDialog isOpenDialog) {
        this.activity = oldLiveSelectTypeActivity;
        this.dialog = isOpenDialog;
    }

    @Override
    public void onCancel() {
        this.activity.mCbPublicLive.setChecked(false);
    }

    @Override
    public void onSubmit(String code) {
        // The code is stored on the activity first, and the stored field is what gets sent for
        // verification.
        this.activity.inviteCode = code;
        OldLiveSelectTypeActivity oldLiveSelectTypeActivity = this.activity;
        RoomApi3.verifyInviteCode(oldLiveSelectTypeActivity.TAG, oldLiveSelectTypeActivity.inviteCode, new PublicLiveInviteCallback(this));
    }
}
