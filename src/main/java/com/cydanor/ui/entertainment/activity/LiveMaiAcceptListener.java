/*
 * Once the IM message it was attached to has been sent, dismisses LiveActivity's paiMaiDialog on
 * the UI thread, doing nothing if the dialog is null.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LiveMaiAcceptListener extends EmCallbackAdapter {
    final LivePaiMaiDialogCallback outer;

    LiveMaiAcceptListener(LivePaiMaiDialogCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        outer.activity.runOnUiThread(() -> {
            if (outer.activity.paiMaiDialog != null) {
                outer.activity.paiMaiDialog.dismiss();
            }
        });
    }
}
