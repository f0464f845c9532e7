// Replacement for the app's backend, for runs and tests: the pay sheet of the shared dialogs.
// Blind-box pay (boxAppPayUrl, SelectPayTypeDialog) keeps an order for the signed-in user and
// answers the pay order for the chosen channel (pay_type "1" Alipay, "2" WeChat). The order stays
// unpaid: nothing here marks it paid, and the payment stand-ins answer cancelled. The room notice
// dialog (AddNoticeDialog, Member/editNotice) keeps the notice the host set for the room; the
// chorus partner dialog (OnlineChorusUserDialog, v2/live/online_chorus_users) lists the hosts of
// the other rooms that are live (LiveRoomHandler), ten a page, by sex and title when asked.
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
    final List<BoxOrder> boxOrders = new ArrayList<>();
    /** room number -> the notice its host set */
    final Map<String, String> notices = new LinkedHashMap<>();

    static volatile DialogHandler current;

    DialogHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Box/boxAppPay", this::boxAppPay);
        router.add("/api/Member/editNotice", this::editNotice);
        router.add("/api/v2/live/online_chorus_users", this::onlineChorusUsers);
    }

    private Reply onlineChorusUsers(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException ignored) {
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (LiveRoomHandler.Room room : LiveRoomHandler.current.rooms()) {
            if (!"1".equals(room.status) || room.user_id.equals(u.id)) continue;
            User host = null;
            for (User each : store.users) {
                if (each.id.equals(room.user_id)) host = each;
            }
            if (host == null) continue;
            if (!r.get("sex").isEmpty() && !r.get("sex").equals(host.sex)) continue;
            if (!r.get("title").isEmpty() && !room.title.contains(r.get("title"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("watch_total", room.members.size());
            row.put("user_id", host.id);
            row.put("avatar", host.avatar);
            row.put("sex", host.sex);
            row.put("category", "");
            row.put("username", host.username);
            row.put("title", room.title);
            row.put("distance", "");
            row.put("type", "1".equals(room.type) ? 1 : 2);
            row.put("follow", 0);
            row.put("in_chorus", 0);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10)));
        return Reply.ok("获取成功", data);
    }

    private Reply editNotice(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("room_no").isEmpty()) return Reply.error(400, "缺少房间");
        notices.put(r.get("room_no"), r.get("lara_notice"));
        return Reply.ok("公告已更新", "");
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
