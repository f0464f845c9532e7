/*
 * Callbacks for choosing goods categories: showing or selecting child-category data, showing party
 * category data, a raw category result string, and errors.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.GoodsChildCateBean;
import com.cydanor.entity.PartyCategoryBean;

public interface GoodsCategoryView {

    void showGoodsChildCate(GoodsChildCateBean.DataBean data);

    void showPartyCategory(PartyCategoryBean.DataBean data);

    void showError(String message);

    void selectGoodsChildCate(GoodsChildCateBean.DataBean data);

    void showCategoryResult(String response);
}
