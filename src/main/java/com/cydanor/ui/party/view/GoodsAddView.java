/*
 * Callbacks for a goods editing screen: showing loaded edit data and goods info, confirming added
 * or deleted goods and meals, showing errors, and toggling a loading indicator.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.EditGoodsBean;
import com.cydanor.entity.GoodsAddBean;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.entity.MealAddBean;

public interface GoodsAddView {
    void showEditGoods(EditGoodsBean.DataBean data);

    void showError(String message);

    void showGoodsAdded(GoodsAddBean goodsAddBean);

    void showGoodsInfo(GoodsInfoBean goodsInfoBean);

    void showLoading();

    void showMealAdded(MealAddBean.DataBean data);

    void hideLoading();

    void showGoodsDeleted();

    void showMealDeleted();
}
