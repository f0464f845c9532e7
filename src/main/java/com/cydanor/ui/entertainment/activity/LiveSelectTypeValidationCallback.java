/*
 * Result of the live-play check before a broadcast starts. An invalid result shows the int tip as
 * a short toast. A valid result saves the cover URL and title to UserSession, then calls
 * StartLiveApi.startLive.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.LivePlayValidator;
import com.cydanor.ui.entertainment.activity.api.StartLiveApi;
import com.cydanor.utils.ToastUtil;

class LiveSelectTypeValidationCallback implements LivePlayValidator.ValidationCallback {
    final LiveSelectTypeActivity activity;
    final String title;

    LiveSelectTypeValidationCallback(LiveSelectTypeActivity liveSelectTypeActivity, String title) {
        this.activity = liveSelectTypeActivity;
        this.title = title;
    }

    @Override
    public void onInvalid(int tip) {
        ToastUtil.showShortToast(this.activity, tip);
    }

    @Override
    public void onValid() {
        // The title comes from mEtTitle at this moment, not from the title field captured when
        // this callback was created.
        UserSession.saveLiveInfo(this.activity.coverUrl, this.activity.mEtTitle.getText().toString());
        // The title is read from the edit text again, so it matches the saved copy unless the text
        // changed in between. LiveConfirmCallback receives this object along with the session uid
        // and token.
        StartLiveApi.startLive(this.activity.TAG, this.activity.mEtTitle.getText().toString(), "17", this.activity.coverUrl, this.activity.liveAttribute, this.activity.gender, UserSession.getUid(), UserSession.getToken(), new LiveConfirmCallback(this));
    }
}
