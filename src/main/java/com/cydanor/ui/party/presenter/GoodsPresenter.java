/*
 * Issues shop requests for a GoodsAddView: cancel, cart list, add, edit, detail and publish. Each
 * method returns at once when view is null; otherwise it calls the matching ShopApi method with a
 * new callback bound to this presenter, and the callback reads view later to show the result. No
 * method here shows a loading indicator.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.entity.AddGoodsInfoBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.ui.party.view.GoodsAddView;

public class GoodsPresenter {
    final GoodsAddView view;

    public GoodsPresenter(GoodsAddView goodsAddView) {
        view = goodsAddView;
    }

    public void cancelOrder(String key, String shopId) {
        if (view == null) return;
        ShopApi.cancelOrder(key, shopId, new CancelOrderCallback(this));
    }

    public void loadCartList(String key) {
        if (view == null) return;
        ShopApi.getCartList(key, new CartListCallback(this));
    }

    public void addGoods(String key, String goodsType, AddGoodsInfoBean bean) {
        if (view == null) return;
        ShopApi.addGoods(key, goodsType, bean, new AddGoodsCallback(this));
    }

    public void editGoods(String key, String goodsId, String goodsType, AddGoodsInfoBean bean) {
        if (view == null) return;
        ShopApi.editGoods(key, goodsId, goodsType, bean, new EditGoodsCallback(this));
    }

    public void loadGoodsDetail(String key, String goodsId) {
        if (view == null) return;
        // The reply goes to GoodsDetailCallback, whose success path reports showGoodsDeleted
        // rather than detail data.
        ShopApi.getGoodsDetail(key, goodsId, new GoodsDetailCallback(this));
    }

    public void publishGoods(
            String key, String bookingRules, String content, String deadline,
            String image, String inAdvance, String price,
            String refund, String stock, boolean submit,
            String secPrice, String title, String favorablePrice,
            String favorableNumber) {
        if (view == null) return;
        // ShopApi.publishGoods takes the callback in the middle of its arguments, after stock and
        // before submit, and the order here must match that signature.
        ShopApi.publishGoods(key, bookingRules, content, deadline, image, inAdvance, price,
                refund, stock, new PublishGoodsCallback(this), submit, secPrice, title,
                favorablePrice, favorableNumber);
    }

}
