/*
 * Drives one MobileView through five independent requests across SettingsApi, UserDataApi and
 * BankApi. Each request has its own callback that holds this presenter and reads its view field,
 * and every method returns without a request when the view is null.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.ui.mine.api.SettingsApi;
import com.cydanor.ui.mine.api.UserDataApi;
import com.cydanor.ui.mine.view.MobileView;

public class ProfilePresenter {

    final MobileView view;

    public ProfilePresenter(MobileView view){
        this.view=view;
    }


    public void loadProfile(String token) {
        if (view == null) {
            return;
        }
        SettingsApi.loadSettings(token, new BindEmailCallback(this));
    }

    public void loadProfileInfo(String id) {
        if (view == null) {
            return;
        }
        UserDataApi.getUserData(id, new ProfileFetchCallback(this));
    }
    /**
     * Three of the five calls run hideLoading before sending; loadProfile and loadProfileInfo do
     * not.
     */
    public void updateProfile(String account, String cardNum, String unionNum, String occupation, String manage, String card) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        BankApi.bindBankCard(account, cardNum, unionNum, occupation, manage, card, new ProfileUpdateCallback(this));
    }

    /**
     * This sends a BankApi.withdraw request, with price passed as a double.
     */
    public void updateLocation(String bank, double price, String account, String sex,String intro,String id) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        BankApi.withdraw(bank, price, account,sex,intro, id,
                new ProfileUpdateFallbackCallback(this));
    }

    public void fetchMobile(String token) {
        if (view== null) {
            return;
        }
        view.hideLoading();
        BankApi.getBankList(token, new MobileFetchCallback(this));
    }
}
