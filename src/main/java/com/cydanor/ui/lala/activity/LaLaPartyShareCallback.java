/*
 * Passes the data list from a goods-list reply to LaLaPartyActivity.showGoods. If the reply has no
 * body, the screen is not updated. A network failure is ignored, so the screen keeps showing its
 * earlier list.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.entity.HttpResult;
import com.cydanor.entity.ShareGoodsBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LaLaPartyShareCallback implements Callback<HttpResult<ShareGoodsBean>> {
    final LaLaPartyActivity activity;

    LaLaPartyShareCallback(LaLaPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult<ShareGoodsBean>> call, Response<HttpResult<ShareGoodsBean>> response) {
        if (response != null) {
            HttpResult<ShareGoodsBean> result = response.body();
            if (result != null) {
                List<ShareGoodsBean> data = result.getData();
                // The list is passed without a check, so showGoods receives whatever the reply
                // carried, including null or an empty list.
                this.activity.showGoods(data);
            }
        }
    }

    @Override
    public void onFailure(Call<HttpResult<ShareGoodsBean>> call, Throwable t) {
    }
}
