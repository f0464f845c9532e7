/*
 * Callback contract for payment: loading toggles, page-case changes, WxPaySign or AlipayData
 * results with a code and a success flag, plus error, cancel and message notifications.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;

public interface PaymentCallback {
    void showLoading();

    void hideLoading();

    void onPageChanged(int currentCase);

    void onWxPayResult(String resultCode, boolean success, @Nullable WxPaySign data);

    void onAlipayResult(String resultCode, boolean success, @Nullable AlipayData data);

    void onPayError(String message);

    void onCancel();

    void showMessage2(String message);
}
