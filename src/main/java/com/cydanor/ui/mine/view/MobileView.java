/*
 * Callbacks for a mobile bean or its error text, a loader hide, and hint, label and query
 * messages, each paired with a success flag.
 */
package com.cydanor.ui.mine.view;

import com.cydanor.entity.GetMobileBean;

public interface MobileView {
    void showMobile(GetMobileBean.DataBean dataBean);

    void showMobileError(String msg);

    void hideLoading();

    void showHint(String msg, boolean isSuccess);

    void showLabel(String msg, boolean isSuccess);

    void showQuery(String msg, boolean isSuccess);
}
