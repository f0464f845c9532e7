package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.utils.ResponseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's play bill (v2/program/index, requestMemberList) into the room's play bill list.
 * A failure goes as PlayBillCallback's does; only the success reply differs: it carries at most
 * one bill (as MyPlayBillActivity reads it), so the list shows zero or one.
 */
class MineProfileCallback extends PlayBillCallback {
    MineProfileCallback(EntertainmentPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null)
            return;
        if (ResponseUtils.isSuccess(result)) {
            PlayBillListBean.DataBean bill = new Gson().fromJson(ResponseUtils.getData(result), PlayBillListBean.DataBean.class);
            List<PlayBillListBean.DataBean> bills = new ArrayList<>();
            if (bill != null) bills.add(bill);
            presenter.view.showPlayBills(bills);
        } else {
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(result));
        }
    }
}
