// Replacement for the app's backend, for runs and tests: the buyer's side of the goods orders that
// the merchant handler keeps (meals bought on a shop's page, Business/addGoodOrder). Business/listOrder
// lists the buyer's orders, newest first, ten a page; a guest's party package (LalaHandler, Good/*)
// is bought through Business/PayGoodOrder, which places the order with the package's venue and
// answers the channel's pay order: it stays unpaid (status 5). The buyer asks a refund of a paid
// order (status 2 or 6 -> 3, with the reason), has drinks brought to a place (2 or 3 -> 6, waiting
// delivery) and reminds the seller of an order waiting delivery.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BusinessOrderHandler {
    private final Store store;
    /** Where the buyer asked the drinks of an order (by order id) to be brought. */
    final Map<String, String> deliveryPlaces = new LinkedHashMap<>();

    BusinessOrderHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/Business/listOrder", this::orders);
        router.add("/api/Business/PayGoodOrder", this::buyPackage);
        router.add("/api/Business/refundOrder", r -> move(r, "2,6", "3", "已申请退款"));
        router.add("/api/Business/takeDrinks", r -> move(r, "2,3", "6", "已通知商家配送"));
        router.add("/api/Business/expeditingDelivery", this::remind);
    }

    private Reply orders(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<MerchantHandler.Order> all = new ArrayList<>();
        for (MerchantHandler.Order o : MerchantHandler.current.orders) {
            if (o.user_id.equals(u.id)) all.add(o);
        }
        int page = Math.max(1, Request.parse(r.get("page"), 1));
        List<MerchantHandler.Order> list = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * 10, n = 0; i >= 0 && n < 10; i--, n++) list.add(all.get(i));
        return Reply.ok("获取成功", list);
    }

    private Reply buyPackage(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        LalaHandler.PartyPackage p = null;
        for (LalaHandler.PartyPackage q : LalaHandler.current.packages) {
            if (q.id.equals(r.get("id")) && "1".equals(q.status)) p = q;
        }
        if (p == null) return Reply.error(400, "套餐不存在");
        String payType = r.get("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) return Reply.error(400, "请选择支付方式");
        List<MerchantHandler.Order> orders = MerchantHandler.current.orders;
        MerchantHandler.Order o = new MerchantHandler.Order();
        o.id = "G" + (orders.size() + 1);
        o.order_no = "G" + System.currentTimeMillis() + orders.size();
        o.merchantId = p.merchant_id;
        o.title = p.title;
        o.img = "";
        o.user_id = u.id;
        o.auser_id = p.user_id;
        o.num = "1";
        o.total = p.price;
        o.time = System.currentTimeMillis();
        o.create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.time));
        o.payType = payType;
        orders.add(o);
        return Reply.unpaid(payType, o.order_no, o.total);
    }

    /** Moves the buyer's order (id) from one of the states in from to the state to. */
    private Reply move(Request r, String from, String to, String msg) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        MerchantHandler.Order o = MerchantHandler.current.orderById(r.get("id"));
        if (o == null || !o.user_id.equals(u.id)) return Reply.error(400, "订单不存在");
        if (!("," + from + ",").contains("," + o.status + ",")) return Reply.error(400, "订单状态不允许此操作");
        if ("3".equals(to)) {
            if (r.get("reason").trim().isEmpty()) return Reply.error(400, "退款原因不能为空");
            o.reason = r.get("reason");
        } else {
            if (r.get("address").trim().isEmpty()) return Reply.error(400, "请填写配送位置");
            deliveryPlaces.put(o.id, r.get("address"));
        }
        o.status = to;
        return Reply.ok(msg, null);
    }

    /** The seller (auser_id) has an order of the buyer's waiting for delivery (status 6). */
    private Reply remind(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (MerchantHandler.Order o : MerchantHandler.current.orders) {
            if (o.user_id.equals(u.id) && o.auser_id.equals(r.get("auser_id")) && "6".equals(o.status)) {
                return Reply.ok("已提醒商家配送", null);
            }
        }
        return Reply.error(400, "没有待配送的订单");
    }
}
