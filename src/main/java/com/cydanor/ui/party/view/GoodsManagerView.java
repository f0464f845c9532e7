/*
 * Callbacks for managing merchant goods: the goods list and detail, status, deletion and update
 * results, stock changes keyed by goods id with count and stock status, and errors.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.GoodsManagerBean;
import com.cydanor.entity.MerchantGoodsBean;

import java.util.List;

public interface GoodsManagerView {


    void showGoodsList(List<MerchantGoodsBean> data);

    void showGoodsStatus(String response);

    void showGoodsDetail(GoodsManagerBean.DataBean data);

    void showError(String message);

    void showGoodsUpdate(String goodsId, int stock);

    void showGoodsStock(String goodsId, int count, int stockStatus);

    void showDeleteResult(String response);
}
