/*
 * Receives the whole parsed order detail bean, not a nested data object, or an error.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.MerchantOrderDetailBean;

public interface OrderDetailView {
    void showOrderDetail(MerchantOrderDetailBean data);

    void showError(String message);
}
