/*
 * Interface of ten void methods covering category and order lists, submit details, results,
 * progress, start, finish and retry signals. Cancel and pay outcomes are each reported as a
 * success flag plus a message.
 */
package com.cydanor.ui.lala.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.OrderEntity;

import java.util.List;

public interface OrderView {
    void showCategories(String title, boolean update, @Nullable List<CategoryBean.DataBean> list);

    void showOrders(List<OrderEntity.DataBean> list);

    void onSubmit(String title, boolean show, String url, String fileId, String category);

    void onResult(boolean success, String message, boolean isClose);

    void onProgress(int i);

    void onFinish();

    void onStart5();

    void onRetry();

    void onCancelResult(boolean success, String message);

    void onPayResult(boolean success, String message);
}
