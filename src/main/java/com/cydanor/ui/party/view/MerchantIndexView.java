/*
 * Loading state, parsed merchant index data and errors for a merchant index screen.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.MerchantIndexBean;

public interface MerchantIndexView {


    void showLoading();

    void showMerchantIndex(MerchantIndexBean.DataBean goodsInfo);

    void showError(String message);

    void hideLoading();
}
