/*
 * Turns the delayed codes posted after payment into listener calls: 273 reports the selection with
 * the dialog's remark, and 546 dismisses. Any other code, or a null listener, does nothing.
 */
package com.cydanor.dialog;

import android.os.Handler;
import android.os.Message;

class SelectPayTypeMessageHandler extends Handler {
    final SelectPayTypeDialog dialog;

    SelectPayTypeMessageHandler(SelectPayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 273 && dialog.listener != null) {
            dialog.listener.onPayTypeSelected(dialog.remark);
        } else if (msg.what == 546
                && dialog.listener != null) {
            dialog.listener.onDismiss();
        }
    }
}
