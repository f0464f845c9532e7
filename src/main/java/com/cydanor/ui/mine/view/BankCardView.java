/*
 * Callbacks for a card list with a message and success flag, loading toggles, error codes and
 * plain error text, a mobile bean, a card result flag, and Alipay auth and data beans. Only the
 * card list is annotated nullable.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.AlipayAuthInfo;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.BankCardBean;
import com.cydanor.entity.GetMobileBean;

import java.util.List;

public interface BankCardView {
    void showBankCards(String msg, boolean isSuccess, @Nullable List<BankCardBean.DataBean> dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showCardMobile(GetMobileBean.DataBean dataBean);

    void showBankError(String msg);

    void showCardResult(String msg, boolean isSuccess);

    void showAlipayAuth(AlipayAuthInfo.DataBean dataBean);

    void showAlipayData(AlipayData.DataBean dataBean);
}
