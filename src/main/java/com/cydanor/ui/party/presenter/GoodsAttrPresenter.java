/*
 * Starts two requests for a GoodsAttrView. addGoodsAttr posts an attribute through
 * ApiRequests.addAttr, and uploadGoodsImages uploads images through ImageUploadRequests, after
 * which GoodsImgUploadCallback writes the returned urls into the given goods list. Both return
 * without a request when the view is null.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.ui.party.view.GoodsAttrView;

import java.util.List;

public class GoodsAttrPresenter {
    final GoodsAttrView view;

    public GoodsAttrPresenter(GoodsAttrView view) {
        this.view = view;
    }


    public void addGoodsAttr(String token, String name, String value, String img) {
        if (view == null) {
            return;
        }
        ApiRequests.addAttr(token, name, value, img, new GoodsAttrCallback(this, name));
    }

    public void uploadGoodsImages(String token, List<String> images, List<GoodsAddAttrBean> goodsList) {
        if (view == null) {
            return;
        }
        ImageUploadRequests.uploadImages(token, images, new GoodsImgUploadCallback(this, goodsList));
    }
}
