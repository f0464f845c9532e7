/*
 * Starts a bill request through MineApi.fetchProfile, with BillCallback routing the reply back to
 * the BillView held here.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.ui.mine.activity.callback.BillView;

public class BillPresenter{
    final BillView view;

    public BillPresenter(BillView view) {
        this.view = view;
    }

    public void loadBills(String token, int page){
        if (view == null) return;
        MineApi.fetchProfile(token, page, "", new BillCallback(this));
    }
}
