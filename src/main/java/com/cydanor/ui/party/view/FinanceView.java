/*
 * FinanceIndexCallback calls these with the parsed finance data or an error message.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.FinanceIndexBean;

public interface FinanceView {

    void showFinanceIndex(FinanceIndexBean.DataBean data);

    void showError(String message);
}
