// Replacement for the app's backend, for runs and tests: the buyer's order lists of "my orders".
// Party/orderList (ApiUrls.PARTY_ORDER_LIST_URL) lists the room orders that PartyHandler took
// (Party/addOrder); member/reserveOrderList (MEMBER_RESERVE_ORDER_LIST_URL) lists the guest
// bookings that LalaHandler took (Lara/order, member/addReserveOrder). Both answer newest first,
// filtered by the tab's status: "200" all, for party orders "10" unpaid (status 0), any other
// value that status. Orders stay as those handlers keep them (unpaid until paid).
// A party order's detail (Party/orderInfo) answers the order with its shop; the buyer closes an
// order in use (status 3, Party/Close) and it waits for a review (4); the invitation letter of an
// order (Party/orderInvitation) is what Party/see_invitation shows. A room's guest booked online
// (v1_1/member/add_reserve_order) is a booking of LalaHandler, and pay/reservePay pays a booking:
// from the balance (Lara/orderPay), or it answers the channel's pay order and stays unpaid.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartyOrderHandler {
    private final Store store;
    private Router router;
    /** The invitation letter (name, describe, type, file) per party order number. */
    final Map<String, Map<String, String>> letters = new LinkedHashMap<>();

    PartyOrderHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        this.router = router;
        router.add("/api/Party/orderList", this::orderList);
        router.add("/api/member/reserveOrderList", this::bookings);
        router.add("/api/Party/orderInfo", this::orderInfo);
        router.add("/api/Party/Close", this::close);
        router.add("/api/Party/orderInvitation", this::writeLetter);
        router.add("/api/Party/see_invitation", this::letter);
        router.add("/api/v1_1/member/add_reserve_order", this::bookOnline);
        router.add("/api/pay/reservePay", this::payBooking);
    }

    private PartyHandler.Order order(Request r, User u) {
        for (PartyHandler.Order o : PartyHandler.current.orders) {
            if (o.orderNo.equals(r.get("order_no")) && o.userId.equals(u.id)) return o;
        }
        return null;
    }

    private Reply orderInfo(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        PartyHandler.Order o = order(r, u);
        if (o == null) return Reply.error(400, "订单不存在");
        PartyHandler.Merchant shop = PartyHandler.current.merchant(o.pkg.merchantId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no", o.orderNo);
        m.put("goods_title", o.pkg.name);
        m.put("goods_cover", shop.listImg);
        m.put("amount", o.pkg.money);
        m.put("real_amount", o.pkg.money);
        m.put("shop_name", shop.shopName);
        m.put("telephone", shop.telephone);
        m.put("address", shop.address);
        m.put("distance", "0");
        m.put("mobile", o.mobile);
        m.put("create_time", o.createTime);
        m.put("pay_time", "0");
        m.put("take_time", "0");
        m.put("user_id", o.userId);
        m.put("title", o.pkg.name);
        m.put("cover", shop.listImg);
        return Reply.ok("获取成功", m);
    }

    private Reply close(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        PartyHandler.Order o = order(r, u);
        if (o == null) return Reply.error(400, "订单不存在");
        if (!"3".equals(o.status)) return Reply.error(400, "订单状态不允许此操作");
        o.status = "4";
        return Reply.ok("订单已完成", null);
    }

    /** The letter's file is a picture (sent type "1", shown as type "0") or a video's upload answer. */
    private Reply writeLetter(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        PartyHandler.Order o = order(r, u);
        if (o == null) return Reply.error(400, "订单不存在");
        if (r.get("name").isEmpty() || r.get("describe").isEmpty() || r.get("file").isEmpty()) return Reply.error(400, "请填写完整信息");
        Map<String, String> letter = new LinkedHashMap<>();
        letter.put("name", r.get("name"));
        letter.put("describe", r.get("describe"));
        letter.put("type", "1".equals(r.get("type")) ? "0" : "1");
        letter.put("file", r.get("file"));
        letters.put(o.orderNo, letter);
        return Reply.ok("提交成功", null);
    }

    private Reply letter(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        PartyHandler.Order o = order(r, u);
        if (o == null) return Reply.error(400, "订单不存在");
        return Reply.ok("获取成功", letters.get(o.orderNo));
    }

    /** The guest comes at end_time (seconds), for the party scene; answers the booking's number. */
    @SuppressWarnings("unchecked")
    private Reply bookOnline(Request r) throws Exception {
        r.params.put("time_start", r.get("end_time"));
        r.params.put("category_id", r.get("party_category_id"));
        Reply booked = router.get("/api/member/addReserveOrder").handle(r);
        if (booked.code != Router.OK) return booked;
        return Reply.ok(booked.msg, ((Map<String, String>) booked.data).get("order_no"));
    }

    private Reply payBooking(Request r) throws Exception {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        LalaHandler.Booking booking = null;
        for (LalaHandler.Booking b : LalaHandler.current.bookings) {
            if (b.order_no.equals(r.get("order_no")) && b.user_id.equals(u.id)) booking = b;
        }
        if (booking == null) return Reply.error(400, "订单不存在");
        if (!"0".equals(booking.status)) return Reply.error(400, "订单已支付");
        if ("3".equals(r.get("pay_type"))) return router.get("/api/Lara/orderPay").handle(r);
        return Reply.unpaid(r.get("pay_type"), booking.order_no, booking.real_amount);
    }

    private Reply orderList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        PartyHandler party = PartyHandler.current;
        String status = r.get("status");
        String wanted = "10".equals(status) ? "0" : status;
        List<Map<String, Object>> rows = new ArrayList<>();
        if (party != null) {
            synchronized (party) {
                for (int i = party.orders.size() - 1; i >= 0; i--) {
                    PartyHandler.Order o = party.orders.get(i);
                    if (!o.userId.equals(u.id)) continue;
                    if (!wanted.isEmpty() && !"200".equals(wanted) && !wanted.equals(o.status)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("order_no", o.orderNo);
                    m.put("status", o.status);
                    m.put("is_party", "1");
                    m.put("amount", o.pkg.money);
                    m.put("username", o.pkg.name);
                    m.put("goods_cover", "");
                    m.put("time", o.date + " " + o.time);
                    rows.add(m);
                }
            }
        }
        return Reply.ok("获取成功", page(rows, r));
    }

    private Reply bookings(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        LalaHandler lala = LalaHandler.current;
        String status = r.get("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (lala != null) {
            for (int i = lala.bookings.size() - 1; i >= 0; i--) {
                LalaHandler.Booking b = lala.bookings.get(i);
                if (!b.user_id.equals(u.id)) continue;
                if (!status.isEmpty() && !"200".equals(status) && !status.equals(b.status)) continue;
                User guest = user(b.lara_id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("order_no", b.order_no);
                m.put("status", b.status);
                m.put("amount", b.real_amount);
                m.put("username", guest == null ? "" : guest.username);
                m.put("uri", guest == null ? "" : guest.avatar);
                m.put("start_time", b.start_time);
                rows.add(m);
            }
        }
        return Reply.ok("获取成功", page(rows, r));
    }

    private User user(String id) {
        synchronized (store) {
            for (User u : store.users) if (u.id.equals(id)) return u;
        }
        return null;
    }

    static <T> List<T> page(List<T> all, Request r) {
        int start = number(r.get("start"), 0);
        int limit = number(r.get("limit"), all.size());
        if (start >= all.size() || limit <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + limit)));
    }

    static int number(String s, int fallback) {
        try {
            return s.isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
