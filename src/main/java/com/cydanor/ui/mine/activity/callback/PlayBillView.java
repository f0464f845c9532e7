/*
 * Callback contract for a play bill screen: it receives the bill detail, top-level and sub
 * categories, an empty-state signal, and message or toast text.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.PlayBillDetailBean;

import java.util.List;

public interface PlayBillView {
    void showPlayBillDetail(PlayBillDetailBean.DataBean dataBean);

    void showMessage(String msg);

    void showToastOnUiThread(String msg);

    void showCategories(List<CategoryBean.DataBean> data);

    void showNothing();

    void showSubCategories(List<CategoryBean.DataBean> data);
}
