/*
 * Callback for LiveActivity's introduction feedback message. A successful send is ignored, and a
 * cancel runs the adapter's default and then logs an error-level line.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

    class LiveIntroFeedbackListener extends EmCallbackAdapter {
        final LiveActivity activity;

        LiveIntroFeedbackListener(LiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMessageSent(EMMessage message) {

        }

        @Override
        public void onCancel() {
            // super.onCancel() runs first, so whatever the adapter does on cancel still happens
            // before the log line.
            super.onCancel();
            Log.e("LiveActivity", "onIntroductionFeedBackSuccess: 成功");

        }
    }
