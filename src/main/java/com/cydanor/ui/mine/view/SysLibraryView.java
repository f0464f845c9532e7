/*
 * Callbacks delivering a SysLibraryBean list annotated nullable, with a message and success flag,
 * plus loading toggles and error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.SysLibraryBean;

import java.util.List;

public interface SysLibraryView {
    void showSysLibrary(String msg, boolean isSuccess, @Nullable List<SysLibraryBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
