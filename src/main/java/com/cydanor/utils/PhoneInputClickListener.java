/*
 * Validates the phone field of the send-down dialog on each tap of its sure button. Empty text
 * shows one toast, any length other than 11 characters shows a format toast, and only an
 * 11-character entry closes the dialog and reaches onSuccess.
 */
package com.cydanor.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.mine.activity.sendDown.PhoneInputDialog;

final class PhoneInputClickListener implements View.OnClickListener{
    private final EditText phoneInput;

    private final PhoneInputDialog dialog;

    private final DialogUtil.DialogCallback callback;

    PhoneInputClickListener(EditText phoneInput, PhoneInputDialog dialog, DialogUtil.DialogCallback callback) {
        this.phoneInput = phoneInput;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if(TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.input_mobiephone));
        }else if (phoneInput.getText().toString().length() != 11) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.please_input_mobile_format);
        }else {
            // Dismiss comes first, then the text as typed is passed to the callback as content.
            this.dialog.dismiss();
            this.callback.onSuccess(this.phoneInput.getText().toString());

        }

    }
}
