/*
 * Reports the OrderLocationRequest reply for PartyOrderPresenter. A transport error shows net_err,
 * and a successful reply is parsed into PartyOrderInfoBean and shown via showPartyOrder with an
 * empty message and true. An unsuccessful reply that ResponseUtils does not mark as handled is
 * shown with its message, false and a null value.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.PartyOrderInfoBean;
import com.cydanor.ui.mine.api.OrderLocationRequest;
import com.cydanor.utils.ResponseUtils;

class PartyOrderCallback implements OrderLocationRequest.Callback2<String> {

    final PartyOrderPresenter presenter;

    PartyOrderCallback(PartyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(result)) {
            // Gson parsing is attempted only after isSuccess, so unsuccessful bodies never need to
            // match PartyOrderInfoBean.
            PartyOrderInfoBean partyOrderInfoBean = new Gson().fromJson(result, PartyOrderInfoBean.class);
            presenter.view.showPartyOrder("", true, partyOrderInfoBean.getData());
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showPartyOrder(ResponseUtils.getMsg(result), false, null);
        }
    }

}
