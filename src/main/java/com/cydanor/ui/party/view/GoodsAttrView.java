/*
 * Receives GoodsAttrCallback's first attribute result with its name, and the goods list
 * GoodsImgUploadCallback filled with urls.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.GoodsAddAttrBean;

import java.util.List;

public interface GoodsAttrView {

    void showError(String message);

    void showAttrResult(String response, String goodsId);

    void showGoodsImages(List<GoodsAddAttrBean> goodsList);
}
