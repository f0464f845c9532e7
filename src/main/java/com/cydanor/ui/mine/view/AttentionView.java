/*
 * Callbacks delivering an attention list with a message and success flag, plus loading toggles and
 * error codes; the list is annotated nullable, so implementers must check it.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.AttentionBean;

import java.util.List;

public interface AttentionView {
    void showAttention(String msg, boolean isSuccess, @Nullable List<AttentionBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
