/*
 * Routes the result of PayPsdInputView's check to ZhifuDialog. Match and mismatch act the same
 * way: each clears shown and passes the entered pwd to sendPasswordResult.
 */
package com.cydanor.dialog;

import com.cydanor.view.PayPsdInputView;

class PayPsdInputListener implements PayPsdInputView.VerifyListener {
    final ZhifuDialog dialog;

    PayPsdInputListener(ZhifuDialog zhifuDialog) {
        dialog = zhifuDialog;
    }

    @Override
    public void onMatch(String pwd) {
        dialog.shown = false;
        dialog.sendPasswordResult(pwd);
    }

    @Override
    public void onMismatch(String pwd) {
        dialog.shown = false;
        dialog.sendPasswordResult(pwd);
    }
}
