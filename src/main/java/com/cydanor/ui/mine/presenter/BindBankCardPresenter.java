package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.BankCardRequest;
import com.cydanor.ui.mine.view.TaskView;

public class BindBankCardPresenter {
    final TaskView view;

    public BindBankCardPresenter(TaskView view) {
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
