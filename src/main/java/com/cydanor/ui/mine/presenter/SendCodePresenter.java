/*
 * Checks that the phone is non-empty and exactly 11 characters, reporting problems through
 * showCode. It then sends userId, phone and codeType to the static SmsApi.sendSmsCode with a
 * SendCodeCallback, without showing loading or progress first.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.view.OrderActionView;

public class SendCodePresenter {
    final OrderActionView view;
    private final SmsApi codeApi;

    public SendCodePresenter(OrderActionView view, SmsApi codeApi) {
        this.view = view;
        this.codeApi = codeApi;
    }

    public void sendVerifyCode(String userId, String phone, String codeType) {
        if (view == null) return;
        if (TextUtils.isEmpty(phone)) {
            view.showCode(R.string.input_mobiephone);
            return;
        }
        if (phone.length() != 11) {
            view.showCode(R.string.please_input_mobile_format);
            return;
        }
        SmsApi.sendSmsCode(userId, phone, codeType, new SendCodeCallback(this));
    }
}
