/*
 * Loading state, parsed merchant info, a name string through showInfo, and errors.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.MerchantInfoBean;

public interface MerchantInfoView {


    void showLoading();

    void showMerchantInfo(MerchantInfoBean.DataBean data);

    void showError(String message);

    void hideLoading();

    void showInfo(String name);
}
