/*
 * Shows the loading state, then sends the name, number and picture with the token through
 * BankApi.editBankCard, and ApplyCallback receives the reply; a null view makes submitInfo do
 * nothing.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.ui.party.view.MerchantView;

public class ApplyPresenter {
    final MerchantView view;

    public ApplyPresenter(MerchantView view){
        this.view = view;
    }

    public void submitInfo(String token, String name, String number, String pic){
        if(view == null){
            return;
        }
        view.showLoading();
        BankApi.editBankCard(token, name, number, pic, new ApplyCallback(this));
    }
}
