/*
 * Callbacks for a party order bean annotated nullable, with a message and success flag, plus
 * loading toggles and error codes.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.PartyOrderInfoBean;

public interface PartyOrderView {
    void showPartyOrder(String msg, boolean isSuccess, @Nullable PartyOrderInfoBean.DataBean dataBean);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
