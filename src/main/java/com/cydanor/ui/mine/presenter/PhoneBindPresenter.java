/*
 * Checks a phone number, a verification code and an agreement flag in order, showing the first
 * problem through showCode. It then calls the static VerifyCodeApi.verifyMobile with a
 * PhoneBindCallback.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.view.OrderActionView;

public class PhoneBindPresenter {

    private final VerifyCodeApi service;
    final OrderActionView view;

    public PhoneBindPresenter(OrderActionView view, VerifyCodeApi service) {
        this.view = view;
        this.service = service;
    }

    public void bindPhone(String userId,String phone,String code,Boolean isChecked){
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.showCode(R.string.input_mobiephone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showCode(R.string.input_code);
            return;
        }
        // Both fields are checked for emptiness before either length is checked. So a code "12345"
        // with an empty phone reports input_mobiephone first.
        if (code.length() != 6) {
            view.showCode(R.string.input_code_format);
            return;
        }
        if (phone.length() != 11) {
            view.showCode(R.string.please_input_mobile_format);
            return;
        }
        if (!isChecked) {
            view.showCode(R.string.plz_agree_protol);
            return;
        }
        VerifyCodeApi.verifyMobile(userId,phone,code, new PhoneBindCallback(this));
    }
}
