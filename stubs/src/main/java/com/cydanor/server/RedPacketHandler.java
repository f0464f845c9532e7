// Replacement for the app's backend, for runs and tests: the live rooms' red packets, which the
// app posts to v2/easemob/easemobMessageIndex beside the other room messages. "msg_type_red" keeps
// a packet (its money split into "target" shares when that is a number above 1; a packet with a
// to_user_id is for that user alone), takes its money from the sender's wallet (the room wallet of
// WonderfulHandler) and answers its red_id and the sender's balance; "receive_red" hands the
// grabber one share of the packet named by red_id, once per user, into the grabber's wallet.
// Every other message type goes on to the handler that answered the path before. Room/redList
// (msg_id = red_id) lists who got how much from a packet.
package com.cydanor.server;

import static com.cydanor.server.Request.json;
import static com.cydanor.server.Request.str;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RedPacketHandler {

    static final String PATH = "/api/v2/easemob/easemobMessageIndex";

    static final class Packet {
        String id;
        String roomId;
        String from;
        String toUser;
        final List<Double> shares = new ArrayList<>();
        /** grabber's user id -> the share they got */
        final Map<String, Double> grabbed = new LinkedHashMap<>();
        /** grabber's user id -> when, in Unix seconds */
        final Map<String, Long> grabTimes = new LinkedHashMap<>();
    }

    static volatile RedPacketHandler current;

    private final Store store;
    private final Map<String, Packet> packets = new LinkedHashMap<>();
    private int nextId = 1;

    RedPacketHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        Router.Route before = router.get(PATH);
        router.add(PATH, r -> {
            String type = r.get("easemob_msg_type");
            if ("msg_type_red".equals(type)) return send(r);
            if ("receive_red".equals(type)) return grab(r);
            return before != null ? before.handle(r) : Reply.error(404, "未知消息");
        });
        router.add("/api/Room/redList", this::redList);
    }

    private Reply send(Request r) {
        Map<String, Object> ext = json(r.get("ext"));
        Map<String, Object> msg = json(r.get("msg_data"));
        String from = sender(r, msg);
        if (from == null) return Reply.error(401, "请先登录");
        double money = number(str(ext.get("money")), 0);
        if (money <= 0) return Reply.error(400, "红包金额不正确");
        WonderfulHandler wallet = WonderfulHandler.current;
        if (wallet.balance(from) < money) return Reply.error(400, "余额不足");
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
        data.put("currency", String.format("%.2f", wallet.addBalance(from, -money)));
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
        if (p.grabbed.containsKey(user)) return Reply.ok("已经抢过了", null);
        if (p.shares.isEmpty()) return Reply.ok("红包已抢完", null);
        double money = p.shares.remove(0);
        p.grabbed.put(user, money);
        p.grabTimes.put(user, System.currentTimeMillis() / 1000);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", String.format("%.2f", money));
        data.put("currency", String.format("%.2f", WonderfulHandler.current.addBalance(user, money)));
        return Reply.ok("抢到红包", data);
    }

    private Reply redList(Request r) {
        Packet p = packets.get(r.get("msg_id"));
        if (p == null) return Reply.error(404, "红包不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : p.grabbed.entrySet()) {
            User u = null;
            for (User each : store.users) {
                if (each.id.equals(e.getKey())) u = each;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("username", u == null ? "" : u.username);
            row.put("avatar", u == null ? "" : u.avatar);
            row.put("create_time", String.valueOf(p.grabTimes.get(e.getKey())));
            row.put("amount", String.format("%.2f", e.getValue()));
            list.add(row);
        }
        return Reply.ok("获取成功", list);
    }

    /** The packet last sent, as "from room total/shares" (+ " >user" for one user's), for tests; null before any. */
    synchronized String lastPacket() {
        Packet last = null;
        for (Packet p : packets.values()) last = p;
        if (last == null) return null;
        double total = 0;
        for (double share : last.shares) total += share;
        for (double share : last.grabbed.values()) total += share;
        return last.from + " " + last.roomId + " " + String.format("%.2f", total) + "/" + (last.shares.size() + last.grabbed.size())
                + (last.toUser.isEmpty() ? "" : " >" + last.toUser);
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

    private static double number(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
