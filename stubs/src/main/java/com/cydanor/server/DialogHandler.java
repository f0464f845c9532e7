// Replacement for the app's backend, for runs and tests: the pay sheet of the shared dialogs.
// Blind-box pay (boxAppPayUrl, SelectPayTypeDialog) keeps an order for the signed-in user and
// answers the pay order for the chosen channel (pay_type "1" Alipay, "2" WeChat). The order stays
// unpaid: nothing here marks it paid, and the payment stand-ins answer cancelled.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DialogHandler {
    /** One blind-box pay order; none is ever paid. */
    static final class BoxOrder {
        String order_id;
        String user_id;
        String box_id;
        String pay_type;
    }

    private final Store store;
    private final List<BoxOrder> boxOrders = new ArrayList<>();

    DialogHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/Box/boxAppPay", this::boxAppPay);
    }

    private Reply boxAppPay(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String payType = r.get("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) return Reply.error(400, "请选择支付方式");
        if (r.get("id").isEmpty()) return Reply.error(400, "缺少盲盒");
        BoxOrder order = new BoxOrder();
        order.order_id = "box" + (boxOrders.size() + 1);
        order.user_id = u.id;
        order.box_id = r.get("id");
        order.pay_type = payType;
        boxOrders.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", order.order_id);
        if ("1".equals(payType)) {
            data.put("sign", "out_trade_no=" + order.order_id + "&subject=box" + order.box_id);
        } else {
            data.put("appid", "wx-standin");
            data.put("partnerid", "standin");
            data.put("prepayid", order.order_id);
            data.put("noncestr", order.order_id);
            data.put("timestamp", System.currentTimeMillis() / 1000);
            data.put("package", "Sign=WXPay");
            data.put("sign", order.order_id);
        }
        return Reply.ok("待支付", data);
    }
}
