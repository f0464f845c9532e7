/*
 * Callbacks a bill detail screen implements: loading state, the parsed detail data, and errors.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.BillDetailBean;

public interface BillDetailView {

    void showLoading();

    void showBillDetail(BillDetailBean.DataBean data);

    void showError(String message);

    void hideLoading();
}
