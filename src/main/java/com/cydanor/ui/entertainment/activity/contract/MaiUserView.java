/*
 * View contract that receives a code, or a message, a flag and a possibly null list of MaiUserBean
 * data.
 */
package com.cydanor.ui.entertainment.activity.contract;

import android.support.annotation.Nullable;

import com.cydanor.entity.MaiUserBean;

import java.util.List;

public interface MaiUserView {
    void onCode3(int code);

    void showMaiUsers(String message, boolean b, @Nullable List<MaiUserBean.DataBean> data);
}
