/*
 * View contract that receives a goods meal bean, a message, or a goods list through either of two
 * list methods with the same element type.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.GoodsMealBean;
import com.cydanor.entity.LiveGoodsBean;

import java.util.List;

public interface LiveGoodsView {
    void showMeal(GoodsMealBean.DataBean bean);

    void showMessage(String s);

    void showGoods(List<LiveGoodsBean.DataBean> list);

    void showGoodsList(List<LiveGoodsBean.DataBean> dataBean);
}
