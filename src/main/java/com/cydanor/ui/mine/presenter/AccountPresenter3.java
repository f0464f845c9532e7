package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.BankCardRequest;
import com.cydanor.ui.mine.view.TaskView;

public class AccountPresenter3 {
    final TaskView view;

    public AccountPresenter3(TaskView view) {
        this.view = view;
    }

    /**
     * Sends the card details unchecked. No loading state is touched before the request.
     */
    public void updateAccount(String uid, String token, String type, String payNo, String name, String addr) {
        if (view == null) return;
        BankCardRequest.postBankCard(uid, token, type, payNo, name, addr, new AccountCallback(this));
    }
}
