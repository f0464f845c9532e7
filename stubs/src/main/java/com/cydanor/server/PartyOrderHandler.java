// Replacement for the app's backend, for runs and tests: the buyer's order lists of "my orders".
// Party/orderList (ApiUrls.PARTY_ORDER_LIST_URL) lists the room orders that PartyHandler took
// (Party/addOrder); member/reserveOrderList (MEMBER_RESERVE_ORDER_LIST_URL) lists the guest
// bookings that LalaHandler took (Lara/order, member/addReserveOrder). Both answer newest first,
// filtered by the tab's status: "200" all, for party orders "10" unpaid (status 0), any other
// value that status. Orders stay as those handlers keep them (unpaid until paid).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartyOrderHandler {
    private final Store store;

    PartyOrderHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/Party/orderList", this::orderList);
        router.add("/api/member/reserveOrderList", this::bookings);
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
