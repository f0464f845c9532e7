/*
 * Forwards bank card fields unchanged to BankCardRequest.postBankCard with an AccountCallback
 * bound to this presenter. That callback later reports on the same TaskView. Nothing is sent while
 * the view is null.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.BankCardRequest;
import com.cydanor.ui.mine.view.TaskView;

public class BindBankCardPresenter {
    final TaskView view;

    public BindBankCardPresenter(TaskView view) {
        this.view = view;
    }

    public void postBankCard(String tag, String token, String bankCard, String bankType, String bankUsername, String bankMobile) {
        if (view == null) return;
        BankCardRequest.postBankCard(tag, token, bankCard, bankType, bankUsername, bankMobile, new AccountCallback(this));
    }
}
