/*
 * Receives parsed order list data or an error message.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.MerchantOrderListBean;

public interface OrderListView {
    void showOrderList(MerchantOrderListBean.DataBean info);

    void showError(String message);
}
