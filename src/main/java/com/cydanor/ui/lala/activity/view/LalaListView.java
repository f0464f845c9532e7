/*
 * Interface that receives either a list of list-entry beans or an error message string.
 */
package com.cydanor.ui.lala.activity.view;

import com.cydanor.ui.lala.entity.LalaListBean;

import java.util.List;

public interface LalaListView {
    void showList(List<LalaListBean.DataBean> dataBeans);
    void showError(String message);
}
