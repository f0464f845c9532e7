/*
 * Handles the reply to a goods deletion started by GoodsItemActionListener. Any reply with a body
 * shows the server's message and then reloads the goods list. A network failure does nothing.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShareResultCallback implements Callback<HttpResult> {
    final GoodsItemActionListener listener;

    ShareResultCallback(GoodsItemActionListener goodsItemActionListener) {
        this.listener = goodsItemActionListener;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        if (response != null) {
            HttpResult result = response.body();
            if (result != null) {
                ToastUtils.showShort(result.getMsg());
                // The reload reaches the activity through the listener's activity field. It runs
                // whatever the message says, since no success code is checked first.
                this.listener.activity.loadGoods();
            }
        }
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {
    }
}
