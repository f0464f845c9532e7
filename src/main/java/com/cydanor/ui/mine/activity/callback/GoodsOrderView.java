/*
 * Callback contract for an order screen: it receives the order list, and a message for each pay,
 * refund, delete or error outcome.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.GoodsOrderBean;

import java.util.List;

public interface GoodsOrderView {

    void showOrders(List<GoodsOrderBean.DataBean> data);

    void showPayResult(String msg);

    void showRefundResult(String msg);

    void showDeleteResult(String msg);

    void showOrderError(String msg);
}
