/*
 * Handles the reply to AccountPresenter.fetchAlipay. A successful reply is parsed with Gson into
 * AlipayData and its data shown through showAlipayData, while transport failures and unsuccessful
 * replies both end in showBankError.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AlipayData;
import com.cydanor.ui.mine.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class AlipayDataCallback implements MineApi.Callback2<String> {

    final AccountPresenter presenter;

    AlipayDataCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoading();
        presenter.view.showBankError(msg);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        // showLoading runs before the branch, so it is called on both the success path and the
        // error path.
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(result)) {
            AlipayData alipayData = new Gson().fromJson(result, AlipayData.class);
            presenter.view.showAlipayData(alipayData.getData());
        } else {
            presenter.view.showBankError(ResponseUtils.getMsg(result));
        }
    }

}
