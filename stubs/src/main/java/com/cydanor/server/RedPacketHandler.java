// Replacement for the app's backend, for runs and tests: the live rooms' red packets, which the
// app posts to v2/easemob/easemobMessageIndex beside the other room messages. "msg_type_red" keeps
// a packet (its money split into "target" shares when that is a number above 1; a packet with a
// to_user_id is for that user alone) and answers its red_id; "receive_red" hands the grabber one
// share of the packet named by red_id, once per user. Every other message type goes on to the
// handler that answered the path before.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RedPacketHandler {

    static final String PATH = "/api/v2/easemob/easemobMessageIndex";

    static final class Packet {
        String id;
        String roomId;
        String from;
        String toUser;
        final List<Double> shares = new ArrayList<>();
        final Set<String> grabbed = new LinkedHashSet<>();
    }

    private final Store store;
    private final Map<String, Packet> packets = new LinkedHashMap<>();
    private int nextId = 1;

    RedPacketHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        Router.Route before = router.get(PATH);
        router.add(PATH, r -> {
            String type = r.get("easemob_msg_type");
            if ("msg_type_red".equals(type)) return send(r);
            if ("receive_red".equals(type)) return grab(r);
            return before != null ? before.handle(r) : Reply.error(404, "未知消息");
        });
    }

    private Reply send(Request r) {
        Map<String, Object> ext = json(r.get("ext"));
        Map<String, Object> msg = json(r.get("msg_data"));
        String from = sender(r, msg);
        if (from == null) return Reply.error(401, "请先登录");
        double money = number(str(ext.get("money")), 0);
        if (money <= 0) return Reply.error(400, "红包金额不正确");
        int count = (int) number(str(ext.get("target")), 1);
        if (count < 1) count = 1;
        Packet p = new Packet();
        p.id = String.valueOf(nextId++);
        p.roomId = str(ext.get("room_id"));
        p.from = from;
        p.toUser = str(ext.get("to_user_id"));
        double share = Math.floor(money * 100 / count) / 100;
        for (int i = 0; i < count - 1; i++) p.shares.add(share);
        p.shares.add(Math.round((money - share * (count - 1)) * 100) / 100.0);
        packets.put(p.id, p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("red_id", p.id);
        data.put("room_id", p.roomId);
        return Reply.ok("发送成功", data);
    }

    private Reply grab(Request r) {
        Map<String, Object> ext = json(r.get("ext"));
        Map<String, Object> msg = json(r.get("msg_data"));
        String user = sender(r, msg);
        if (user == null) return Reply.error(401, "请先登录");
        Packet p = packets.get(str(ext.get("red_id")));
        if (p == null) return Reply.ok("红包不存在", null);
        if (!p.toUser.isEmpty() && !p.toUser.equals(user)) return Reply.ok("这是专属红包", null);
        if (p.grabbed.contains(user)) return Reply.ok("已经抢过了", null);
        if (p.shares.isEmpty()) return Reply.ok("红包已抢完", null);
        p.grabbed.add(user);
        double money = p.shares.remove(0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", String.format("%.2f", money));
        data.put("currency", "");
        return Reply.ok("抢到红包", data);
    }

    private String sender(Request r, Map<String, Object> msg) {
        User u = store.byToken(r.get("token"));
        if (u != null) return u.id;
        String from = str(msg.get("from"));
        for (User each : store.users) {
            if (each.id.equals(from)) return from;
        }
        return null;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double number(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static Map<String, Object> json(String s) {
        if (s == null || s.isEmpty() || !s.startsWith("{")) return new LinkedHashMap<>();
        return new com.google.gson.Gson().fromJson(s, LinkedHashMap.class);
    }
}
