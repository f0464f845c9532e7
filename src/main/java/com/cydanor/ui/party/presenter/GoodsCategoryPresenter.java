/*
 * Front for a goods-category screen. Each public method returns at once when the view is null.
 * Otherwise it fires one ApiRequests call with a callback that holds this presenter and reports
 * back through its view field. Top-level categories, child categories by id, child categories by
 * id and parent, publishing goods and saving attributes each use their own callback, so the
 * replies land on different view methods.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.entity.FinanceTypeBean;
import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.GoodsCategoryView;

import java.util.List;

public class GoodsCategoryPresenter {
    final GoodsCategoryView view;

    public GoodsCategoryPresenter(GoodsCategoryView view) {
        this.view = view;
    }

    public void loadCategory(String token) {
        if (view == null) {
            return;
        }
        ApiRequests.getCategoryIndex(token, new PartyCategoryCallback(this));
    }

    public void loadChildCategories(String token, String categoryId) {
        if (view == null) {
            return;
        }
        ApiRequests.getCategoryChild(token, categoryId, new GoodsChildCateCallback(this));
    }

    public void loadChildCategoriesByParent(String token, String catId, String parentId) {
        if (view == null) {
            return;
        }
        ApiRequests.getGoodsCategoryChild(token, catId, parentId, new GoodsChildCateListCallback(this));
    }

    public void publishGoods(String token, String title, String figure, String catId, String pid, String description, String songimg, String douyinimg,
                             String price, List<FinanceTypeBean> types, List<GoodsAddAttrBean> attrs) {
        if (view == null) {
            return;
        }
        // addGoods takes its arguments in another order than this method: pid, description and
        // songimg come before catId, so catId is the seventh argument passed, not the fourth. Any
        // reordering here must keep this mapping.
        ApiRequests.addGoods(token, title, figure, pid, description, songimg, catId, douyinimg, price,
                types, attrs, new GoodsCategoryPublishCallback(this));
    }

    public void saveAttributes(String token, String pid, String names, List<String> first, List<String> second) {
        if (view == null) {
            return;
        }
        ApiRequests.categoryAdd(token, pid, names, first, second, new SaveAttributesCallback(this));
    }
}
