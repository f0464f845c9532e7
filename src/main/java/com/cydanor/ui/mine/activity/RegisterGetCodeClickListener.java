/*
 * Requests a verification code for the typed phone number through the activity's sendCodePresenter
 * when a tap passes the interval check; rapid taps are ignored.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.DebouncedClickListener;

class RegisterGetCodeClickListener extends DebouncedClickListener {
    final RegisterActivity activity;

    RegisterGetCodeClickListener(RegisterActivity registerActivity, long interval) {
        super(interval);
        this.activity = registerActivity;
    }

    @Override
    protected void onValidClick() {
        this.activity.sendCodePresenter.sendVerifyCode("RegisterActivity", this.activity.loginPhone.getText().toString(), "1");
        // Turned off after sending, so later taps do nothing until clicking is enabled again.
        this.activity.btnGetCode.setClickable(false);
    }

    @Override
    protected void onRapidClick() {
    }
}
