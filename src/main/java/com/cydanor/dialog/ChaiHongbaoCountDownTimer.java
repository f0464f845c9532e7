/*
 * Turns an accepted tap into an open request. The dialog's openListener gets redBao's msg_id, and
 * then ivOpen stops taking clicks, so the request goes out once.
 */
package com.cydanor.dialog;

import com.cydanor.listener.DebouncedClickListener;

class ChaiHongbaoCountDownTimer extends DebouncedClickListener {
    final ChaiHongbaoDialog dialog;

    ChaiHongbaoCountDownTimer(ChaiHongbaoDialog chaiHongbaoDialog, long j) {
        super(j);
        dialog = chaiHongbaoDialog;
    }

    @Override
    protected void onValidClick() {
        dialog.openListener.onTextResult(dialog.redBao.getMsg_id());
        dialog.ivOpen.setClickable(false);
    }

    @Override
    protected void onRapidClick() {
    }
}
