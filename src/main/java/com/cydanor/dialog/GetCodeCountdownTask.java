/*
 * Sends an SMS-code request for the dialog's phone on each click DebouncedClickListener accepts,
 * then disables the get-code button until GetCodeCallback handles the reply.
 */
package com.cydanor.dialog;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.ui.mine.api.SmsApi;

class GetCodeCountdownTask extends DebouncedClickListener {
    final GetCodeDialog dialog;

    GetCodeCountdownTask(GetCodeDialog dialog, long ratePeriod) {
        super(ratePeriod);
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        // TextUtils.isEmpty also catches a null phone, so no request is sent and the button stays
        // clickable.
        if (TextUtils.isEmpty(dialog.phone)) {
            ToastUtils.a(R.string.input_mobiephone);
            return;
        }
        SmsApi.sendSmsCode("GetCodeDialog", dialog.phone, "1", new GetCodeCallback(this));
        dialog.mBtnGetCode.setClickable(false);
    }

    @Override
    protected void onRapidClick() {

    }
}
