/*
 * Receives a new stock value for a goods id, or an error.
 */
package com.cydanor.ui.party.view;

public interface GoodsStockView {

    void showStockUpdate(String goodsId, int stock);

    void showError(String message);
}
