/*
 * Callback contract for a screen: turn a loading state on and off, receive a result code, a
 * success flag and a nullable string payload, and report page-case changes.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

public interface BasicCallback {
    void showLoading();

    void hideLoading();

    void onDataResult(String resultCode, boolean success, @Nullable String resultData);

    void onPageChanged(int currentCase);
}
