/*
 * Callback contract for comments: loading toggles, a result carrying a code, a success flag and a
 * nullable PartyCommentBean.DataBean list, plus page-case changes.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.PartyCommentBean;

import java.util.List;

public interface PartyCommentCallback {
    void showLoading();

    void onCommentsResult(String resultCode, boolean success, @Nullable List<PartyCommentBean.DataBean> data);

    void hideLoading();

    void onPageChanged(int currentCase);
}
