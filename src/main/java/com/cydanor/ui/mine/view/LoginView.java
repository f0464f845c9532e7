/*
 * Callbacks for a login result carrying the inner LoginBean.DataBean, annotated nullable, plus
 * loading toggles and error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.LoginBean;

public interface LoginView {
    void showLogin(String msg, boolean isSuccess, @Nullable LoginBean.DataBean dataBean);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
