/*
 * Callbacks delivering a logistics list annotated nullable, with a message and success flag, plus
 * loading toggles and error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.LogisticsBean;

import java.util.List;

public interface LogisticsView {
    void showLogistics(String msg, boolean isSuccess, @Nullable List<LogisticsBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
