/*
 * Callbacks for WxPaySign and AlipayData results, each annotated nullable and paired with a
 * message and success flag. They also cover loading toggles, error codes, and failure, cancel and
 * processing messages.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.AlipayData;
import com.cydanor.entity.WxPaySign;

public interface PaymentView {
    void showWxPay(String msg, boolean isSuccess, @Nullable WxPaySign dataBean);

    void showAlipay(String msg, boolean isSuccess, @Nullable AlipayData dataBean);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showPayFailure(String msg);

    void showPayCancel(String msg);

    void showPayProcessing(String msg);
}
