/*
 * Callbacks for a module list annotated nullable, with a message and success flag, plus error
 * codes and an empty-state hook.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.MyModuleBean;

import java.util.List;

public interface ModuleView {
    void showModules(String msg, boolean isSuccess, @Nullable List<MyModuleBean.DataBean> dataBeanList);

    void showError(int errorCode);

    void showEmpty();
}
