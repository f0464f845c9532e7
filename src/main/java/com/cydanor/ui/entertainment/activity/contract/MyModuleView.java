/*
 * View contract for a module list: showModules takes a message, a flag and a nullable list, while
 * onCode, onFinish and showResult report status.
 */
package com.cydanor.ui.entertainment.activity.contract;

import android.support.annotation.Nullable;

import com.cydanor.entity.MyModuleBean;

import java.util.List;

public interface MyModuleView {

    void showModules(String message, boolean b, @Nullable List<MyModuleBean.DataBean> data);

    void onCode(int code);

    void onFinish();

    void showResult(boolean success, String message);
}
