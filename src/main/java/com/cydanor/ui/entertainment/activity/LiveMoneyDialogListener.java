/*
 * Listener for the live-price dialog. Confirming and cancelling both start the live through
 * LiveSelectTypeActivity.startLive. The entered amount is only written to the log.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.ui.entertainment.dialog.SetLiveMoneyDialog;

    class LiveMoneyDialogListener implements SetLiveMoneyDialog.SetLiveMoneyListener {
        final LiveSelectTypeActivity activity;

        LiveMoneyDialogListener(LiveSelectTypeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm(String money) {
            Log.e(activity.TAG, "onClickSure: 开播金额设置为：" + money);
            // The money string is not passed on, so startLive works the same whichever button was
            // pressed.
            activity.startLive();
        }

        @Override
        public void onCancel() {
            activity.startLive();
        }
    }
