/*
 * Sends goods-list requests for GoodsManagerView and routes each reply to a callback matched to
 * the action: page loads, searches, deletion by goods type and status changes. No loading
 * indicator is shown here.
 */
package com.cydanor.ui.party.presenter;

import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.GoodsManagerView;

public class GoodsListPresenter {
    final GoodsManagerView view;

    public GoodsListPresenter(GoodsManagerView goodsManagerView) {
        view = goodsManagerView;
    }

    public void loadPage(String key, int page) {
        if (view == null) return;
        ApiRequests.getGoodsListIndex(key, page, new GoodsManagerCallback(this));
    }

    public void search(String key, int page, String content, String maxPrice, String minPrice, String hotSale) {
        if (view == null) return;
        ApiRequests.searchGoods(key, page, content, maxPrice, minPrice, hotSale, new SearchCallback(this));
    }

    public void loadGoodsDetail(String key, String goodType, int index) {
        if (view == null) return;
        // Sends ApiRequests.delGoods for the goods type. The index travels in GoodsUpdateCallback
        // so that showGoodsUpdate can tell which list position the reply concerns.
        ApiRequests.delGoods(key, goodType, new GoodsUpdateCallback(this, index));
    }

    public void updateStatus(String key, String goodType, int status, int index) {
        if (view == null) return;
        // Both index and status are kept in GoodsStockCallback and passed back to showGoodsStock
        // on success.
        ApiRequests.upOrDownGoods(key, goodType, status, new GoodsStockCallback(this, index, status));
    }

}
