/*
 * Starts account-related requests for a BankCardView. Each public method returns at once when the
 * view is null, calls hideLoading, and then passes its arguments to a MineApi or BankApi call
 * along with a callback that holds this presenter. The callbacks in this package read the
 * package-private view field to report the result, and most of them call showLoading when a reply
 * or failure arrives.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.BankApi;
import com.cydanor.ui.mine.api.MineApi;
import com.cydanor.ui.mine.view.BankCardView;

public class AccountPresenter {

    /**
     * Shared with the callbacks, which check it for null before touching the view.
     */
    final BankCardView view;

    public AccountPresenter(BankCardView view) {
        this.view = view;
    }

    public void getBankCard(String userid) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        MineApi.getProfile(userid, new BankCardCallback(this));
    }

    public void getMobile(String userid) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        BankApi.getBankList(userid, new MobileCallback(this));
    }

    public void bindAccount(String account_id, String typee, String type) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        MineApi.updateBindType(account_id, typee, type, new BindAccountCallback(this));
    }

    public void updateInfo(String userid, String avatar) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        MineApi.getTypeList(userid, avatar, new ActionResultCallback(this));
    }

    public void fetchAlipay(String userid) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        MineApi.getSetting(userid, new AlipayDataCallback(this));
    }

    public void authAlipay(String userid, String code) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        MineApi.verifyAuthCode(userid, code, new AlipayAuthCallback(this));
    }

}
