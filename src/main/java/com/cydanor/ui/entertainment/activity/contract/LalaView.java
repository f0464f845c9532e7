/*
 * View contract that receives LalaOnlineBean and LalaDetailBean data, a CategoryBean list, or a
 * message string.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaOnlineBean;

import java.util.List;

public interface LalaView {
    void showOnline(LalaOnlineBean.DataBean bean);

    void showDetail(LalaDetailBean.DataBean bean);

    void showMessage(String s);

    void showCategories(List<CategoryBean.DataBean> data);
}
