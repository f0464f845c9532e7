/*
 * Handles the reply to GoodsAttrPresenter.addGoodsAttr. A successful response is parsed into
 * AddGoodsAttrBean, and its first data element is shown together with the stored goodsId. Other
 * outcomes reach the view as errors.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AddGoodsAttrBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class GoodsAttrCallback implements ApiRequests.ResultCallback {

    final GoodsAttrPresenter presenter;
    /**
     * Holds the attribute name that addGoodsAttr passes in, handed back to showAttrResult
     * alongside the result.
     */
    final String goodsId;

    GoodsAttrCallback(GoodsAttrPresenter presenter, String goodsId) {
        this.presenter = presenter;
        this.goodsId = goodsId;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.showError(message);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            AddGoodsAttrBean bean = new Gson().fromJson(response, AddGoodsAttrBean.class);
            // With null or empty data nothing is shown, not even an error.
            if (bean.getData() != null && bean.getData().size() != 0) {
                presenter.view.showAttrResult(bean.getData().get(0), goodsId);
            }
        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }
}
