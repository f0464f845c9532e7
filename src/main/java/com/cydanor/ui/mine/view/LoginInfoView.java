/*
 * Callbacks that pass the whole LoginBean, annotated nullable, with a message and success flag.
 * They also cover a loading start and integer error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.LoginBean;

public interface LoginInfoView {
    void showLoading();

    void showLoginInfo(String msg, boolean isSuccess, @Nullable LoginBean dataBean);

    void showError(int errorCode);
}
