/*
 * Callbacks for a library bean with a message and success flag, loading toggles, error codes and
 * an empty-state hook. The bean is annotated nullable.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.MyLibraryBean;

public interface LibraryView {
    void showLibrary(String msg, boolean isSuccess, @Nullable MyLibraryBean.DataBean dataBean);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showEmpty();
}
