/*
 * Callbacks for a message with its success flag and a string payload annotated nullable, plus
 * loading toggles and error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

public interface StringView {
    void showText(String msg, boolean isSuccess, @Nullable String dataBean);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
