/*
 * View contract that receives a list of live covers, a message, or an error message through
 * showError2.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.LiveCoverBean;

import java.util.List;

public interface LiveCoverView {
    void showCovers(List<LiveCoverBean.DataBean> list);

    void showMessage(String s);

    void showError2(String message);
}
