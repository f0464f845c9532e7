// Replacement for the app's backend, for runs and tests: the host's party form before the party
// starts. v2/party/getIsOpen answers whether public parties are open (they are, for a signed-in
// user); Room/setRoomCurrency keeps the entry fee the host set (live_currency) for the host's next
// party, and a test reads it back through fee(). room/getRoomRecord lists the parties the user
// hosted or entered (LiveRoomHandler's rooms): type 1 those still going on, type 2 the ended ones,
// paged by start (page number) and limit.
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

    PartyStartHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/v2/party/getIsOpen", this::isOpen);
        router.add("/api/Room/setRoomCurrency", this::setFee);
        router.add("/api/room/getRoomRecord", this::records);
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
