// Replacement for the app's backend, for runs and tests: the host's party form before the party
// starts. v2/party/getIsOpen answers whether public parties are open (they are, for a signed-in
// user); Room/setRoomCurrency keeps the entry fee the host set (live_currency) for the host's next
// party, and a test reads it back through fee(). room/getRoomRecord lists the parties the user
// hosted or entered (LiveRoomHandler's rooms): type 1 those still going on, type 2 the ended ones,
// paged by start (page number) and limit. Party/party_background lists the cover pictures the
// operator puts up (image and duration, ten a page). Room/getPayCurrency (user_id, the host) answers
// whether the viewer paid the entry fee of the host's room on air (is_pay), and
// Room/setRoomDeduction (auser_id) pays it from the viewer's room wallet (WonderfulHandler): type
// "1" once paid, type "2" when the wallet falls short.
package com.cydanor.server;

import static com.cydanor.server.Request.parse;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartyStartHandler {

    static volatile PartyStartHandler current;

    private final Store store;
    private final Map<String, String> fees = new LinkedHashMap<>();
    /** image, duration */
    final List<String[]> backgrounds = new ArrayList<>();
    /** room number -> the viewers who paid its entry fee */
    final Map<String, List<String>> paid = new LinkedHashMap<>();

    PartyStartHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/v2/party/getIsOpen", this::isOpen);
        router.add("/api/Room/setRoomCurrency", this::setFee);
        router.add("/api/room/getRoomRecord", this::records);
        router.add("/api/Party/party_background", this::backgrounds);
        router.add("/api/Room/getPayCurrency", this::isPaid);
        router.add("/api/Room/setRoomDeduction", this::pay);
    }

    /** Puts a cover picture up (what the operator offers). */
    synchronized void addBackground(String image, String duration) {
        backgrounds.add(new String[]{image, duration});
    }

    private synchronized Reply backgrounds(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        int page = Math.max(1, parse(r.get("page"), 1));
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = (page - 1) * 10; i < backgrounds.size() && i < page * 10; i++) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("image", backgrounds.get(i)[0]);
            row.put("duration", backgrounds.get(i)[1]);
            rows.add(row);
        }
        return Reply.ok("获取成功", rows);
    }

    /** The host's room on air, or null. */
    private static LiveRoomHandler.Room roomOf(String hostId) {
        LiveRoomHandler.Room room = null;
        for (LiveRoomHandler.Room each : LiveRoomHandler.current.rooms()) {
            if (each.user_id.equals(hostId) && "1".equals(each.status)) room = each;
        }
        return room;
    }

    private synchronized Reply isPaid(Request r) {
        User viewer = store.byToken(r.get("token"));
        if (viewer == null) return Reply.error(401, "请先登录");
        LiveRoomHandler.Room room = roomOf(r.get("user_id"));
        if (room == null) return Reply.error(404, "派对已结束");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("is_pay", paid.getOrDefault(room.room_no, new ArrayList<>()).contains(viewer.id) ? "1" : "0");
        return Reply.ok("获取成功", data);
    }

    private synchronized Reply pay(Request r) {
        User viewer = store.byToken(r.get("token"));
        if (viewer == null) return Reply.error(401, "请先登录");
        LiveRoomHandler.Room room = roomOf(r.get("auser_id"));
        if (room == null) return Reply.error(404, "派对已结束");
        List<String> payers = paid.computeIfAbsent(room.room_no, k -> new ArrayList<>());
        Map<String, String> data = new LinkedHashMap<>();
        if (!payers.contains(viewer.id)) {
            double fee = Double.parseDouble(fees.getOrDefault(room.user_id, "0"));
            if (WonderfulHandler.current.balance(viewer.id) < fee) {
                data.put("type", "2");
                return new Reply(400, "余额不足", data);
            }
            WonderfulHandler.current.addBalance(viewer.id, -fee);
            payers.add(viewer.id);
        }
        data.put("type", "1");
        return Reply.ok("支付成功", data);
    }

    synchronized String fee(String userId) {
        return fees.get(userId);
    }

    private Reply isOpen(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_open", 1);
        return Reply.ok("获取成功", data);
    }

    private synchronized Reply setFee(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        String fee = r.get("live_currency").trim();
        try {
            if (Double.parseDouble(fee) < 0) return Reply.error(400, "请输入正确的金额");
        } catch (NumberFormatException e) {
            return Reply.error(400, "请输入正确的金额");
        }
        fees.put(user.id, fee);
        return Reply.ok("设置成功", null);
    }

    private Reply records(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        boolean ongoing = "1".equals(r.get("type"));
        int page = parse(r.get("start"), 0);
        int limit = parse(r.get("limit"), 10);
        List<Map<String, Object>> found = new ArrayList<>();
        LiveRoomHandler live = LiveRoomHandler.current;
        if (live != null) {
            for (LiveRoomHandler.Room room : live.rooms()) {
                boolean mine = user.id.equals(room.user_id) || room.members.contains(user.id);
                if (!mine || ongoing != !"0".equals(room.status)) continue;
                User host = null;
                synchronized (store) {
                    for (User u : store.users) {
                        if (u.id.equals(room.user_id)) host = u;
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("user_name", host == null ? "" : host.username);
                item.put("avatar", host == null ? "" : host.avatar);
                item.put("room_no", room.room_no);
                item.put("title", room.title);
                item.put("join_time", String.valueOf(System.currentTimeMillis() / 1000));
                item.put("live_status", ongoing ? 1 : 0);
                found.add(item);
            }
        }
        int from = Math.min(Math.max(page, 0) * Math.max(limit, 1), found.size());
        int to = Math.min(from + Math.max(limit, 0), found.size());
        return Reply.ok("获取成功", new ArrayList<>(found.subList(from, to)));
    }
}
