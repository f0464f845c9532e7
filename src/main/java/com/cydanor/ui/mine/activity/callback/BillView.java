/*
 * Callback contract that delivers one bill detail record or an error message to a view.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.BillBean;

public interface BillView {

    void showBillDetail(BillBean.DataBean data);


    void showBillError(String msg);
}
