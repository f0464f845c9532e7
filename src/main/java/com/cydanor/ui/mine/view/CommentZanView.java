/*
 * Callbacks delivering comment and zan lists, each with a message, a success flag and a list
 * annotated nullable. Loading toggles and integer error codes are shared by both.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.MineCommentBean;
import com.cydanor.entity.MineZanBean;

import java.util.List;

public interface CommentZanView {
    void showComments(String msg, boolean isSuccess, @Nullable List<MineCommentBean.DataBean> dataBeanList);

    void showZan(String msg, boolean isSuccess, @Nullable List<MineZanBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
