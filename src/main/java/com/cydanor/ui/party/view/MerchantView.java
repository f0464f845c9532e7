/*
 * Loading state plus a raw result or error message string.
 */
package com.cydanor.ui.party.view;

public interface MerchantView {

    void showLoading();

    void showError(String message);

    void hideLoading();

    void showResult(String response);
}
