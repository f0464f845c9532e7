/*
 * View contract that brackets an order load with start and end hooks; showOrders delivers a
 * message, a flag and a list that may be null.
 */
package com.cydanor.ui.entertainment.activity.contract;

import android.support.annotation.Nullable;

import com.cydanor.entity.ChoiceOrderInfoBean;

import java.util.List;

public interface ChoiceOrderView {
    void onLoadStart();

    void onCode(int code);

    void showOrders(String message, boolean b, @Nullable List<ChoiceOrderInfoBean.DataBean> data);

    void onLoadEnd();

    void onFinish();
}
