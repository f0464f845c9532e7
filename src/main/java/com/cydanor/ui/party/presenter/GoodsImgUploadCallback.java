/*
 * Handles the reply to an image upload started by GoodsAttrPresenter.uploadGoodsImages. It parses
 * the response into HttpObjectResult<String>, splits the comma-separated urls and stores them in
 * the goods list the presenter passed in, then shows that list. Server failures show the server
 * message, while transport errors show the given text.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

import java.lang.reflect.Type;
import java.util.List;

class GoodsImgUploadCallback implements ImageUploadRequests.ImageUploadCallback {

    final GoodsAttrPresenter presenter;
    /**
     * Raw List shared with the caller; its entries are cast to GoodsAddAttrBean and changed in
     * place.
     */
    final List goodsList;

    GoodsImgUploadCallback(GoodsAttrPresenter presenter, List goodsList) {
        this.presenter = presenter;
        this.goodsList = goodsList;
    }

    @Override
    public void onError(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            try {
                Type type = new UploadResultType(this).getType();
                HttpObjectResult<String> result = new Gson().fromJson(response, type);
                // the returned data holds the image urls separated by commas
                String imgs = result.getData();
                String[] imglist = imgs.split(",");
                // Urls pair with goods by position: the urls "a,b" set the image of items 0 and 1.
                // With more urls than items the index lookup throws and control ends in the catch
                // below, while with fewer urls the extra items keep their current image.
                for (int i = 0; i < imglist.length; i++) {
                    ((GoodsAddAttrBean) goodsList.get(i)).setImg(imglist[i]);
                }
                presenter.view.showGoodsImages(goodsList);
            } catch (Exception e) {
                // Any failure here, including null data, is printed and reported to the view as the
                // generic retry message.
                e.printStackTrace();
                presenter.view.showError(HttpCallbacks.describeError(e));
            }
        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }

}
