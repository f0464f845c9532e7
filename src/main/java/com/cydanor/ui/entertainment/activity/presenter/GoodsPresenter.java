/*
 * Starts goods requests on behalf of a LiveGoodsView. Each request is given a callback holding
 * this presenter, and that callback later reads the view field to deliver the result. Every
 * request is skipped when the view is null, since no result could be shown.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.ui.entertainment.activity.contract.LiveGoodsView;
import com.cydanor.ui.network.ShopApi;

public class GoodsPresenter {

    /**
     * Package-private so the callbacks can reach it. It is fixed at construction, so a null view
     * turns every request into a no-op.
     */
    final LiveGoodsView view;

    public GoodsPresenter(LiveGoodsView view) {
        this.view = view;
    }

    public void queryGoods(String atUserId,String roomId,String token){
        if (view==null)
            return;
        UserApi.getUserStatus(atUserId, roomId, token, new GoodsListCallback(this));
    }

    public void buyGoods(String token,String type,String shopId){
        if (view==null)
            return;
        // buyGoods only fetches data through getUserInfo, and GoodsDetailCallback shows the result
        // with showGoods.
        UserApi.getUserInfo(token, type, shopId, new GoodsDetailCallback(this));
    }

    public void loadMeals(String userId, String shopId) {
        if (view==null)
            return;
        ShopApi.getShopDetail(userId, shopId, new GoodsMealCallback(this));
    }
}
