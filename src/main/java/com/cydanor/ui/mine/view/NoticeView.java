/*
 * Callbacks delivering a notice list annotated nullable, with a message and success flag, plus
 * loading toggles and error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.NoticeBean;

import java.util.List;

public interface NoticeView {
    void showNotices(String msg, boolean isSuccess, @Nullable List<NoticeBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
