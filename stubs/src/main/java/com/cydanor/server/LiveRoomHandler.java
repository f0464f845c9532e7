// Replacement for the app's backend, for runs and tests: the host's live room (LiveActivity).
// A signed-in host starts a room from a sample (Party/fast_show, or Party/hardwareLaunchNews for the PC/TV host; answered with the room number and
// the stream name to push); entering it (Room/getInto) answers the room (extras) and the members
// in it (data); the room's chat lines (Room/room_chat) and its online count (v2/party/room_number)
// are kept per room; leaving (Room/leave_room) takes the member out, and the room ends when its
// host leaves; v2/member/getmemberinfo answers a member's card from the accounts; Party/hotParty
// lists the rooms on air (the TV-watch list); Room/getRoomInfo answers a room's card (RoomInfoBean:
// category_id, live_currency the host's entry fee (PartyStartHandler), user_name, title, user_id, cover).
// The host renames a room or changes its cover (Room/updateRoom, passed to the members' room sockets as
// "update_room"); a member's card in a room
// (Room/userInfo) shows the follows that LalaHandler keeps and whether the member was put out
// (Room/room_kick; getInto's kick then says so too); reports about a member (Room/chat) are kept;
// Business/onlineParty lists the other rooms on air with their hosts. A room's merchant_id is its
// host's when the host keeps a shop (MerchantHandler), whose goods the room then sells.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiveRoomHandler {

    static final class Room {
        String id;
        String room_no;
        String title = "";
        String type = "";
        /** The cover ("live") and the party attribute ("public": 100 public, 101 private) it was started with. */
        String cover = "";
        String attribute = "";
        /** The linked TV's id, answered by getInto: what the PC/TV host sent as hardwareLaunchNews' content ("" from a sample). */
        String qr_code = "";
        String user_id;
        String status = "1";
        String number = "0";
        /** The gender given at the start ("1" man, "2" woman), for the watch list's filter. */
        String sex = "";
        /** When the room started and when its host left it (yyyy-MM-dd HH:mm:ss; "" while on air). */
        String create_time = "";
        String leave_time = "";
        final List<String> members = new ArrayList<>();
        /** Members put out of the room (Room/room_kick). */
        final Set<String> kicked = new LinkedHashSet<>();
        final List<Map<String, String>> chat = new ArrayList<>();
    }

    private final Store store;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Reports about room members (Room/chat): reporter, user_id, room_id, content, type. */
    final List<Map<String, String>> reports = new ArrayList<>();
    private int nextRoom = 880001;

    static volatile LiveRoomHandler current;

    LiveRoomHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Party/fast_show", this::startLive);
        router.add("/api/Party/hardwareLaunchNews", this::startLive);
        router.add("/api/Room/getInto", this::enter);
        router.add("/api/Room/getRoomInfo", this::roomInfo);
        router.add("/api/Room/room_chat", this::chat);
        router.add("/api/Room/leave_room", this::leave);
        router.add("/api/v2/party/room_number", this::onlineCount);
        router.add("/api/v2/member/getmemberinfo", this::memberInfo);
        router.add("/api/Party/hotParty", this::onAir);
        router.add("/api/Room/userInfo", this::memberCard);
        router.add("/api/Room/room_kick", this::kick);
        router.add("/api/Room/updateRoom", this::update);
        router.add("/api/Room/chat", this::report);
        router.add("/api/Business/onlineParty", this::otherRooms);
        router.add("/api/Member/LiveRecord", this::record);
    }

    /**
     * The rooms on air, ten a page (page from 1); a category_id picks the rooms started with that type,
     * a type the venue kind (1 bar, 2 KTV: the party categories 3 and 19, as the watch list names them)
     * and a sex the rooms started with that gender.
     */
    private synchronized Reply onAir(Request r) {
        int page = r.get("page").matches("\\d+") ? Integer.parseInt(r.get("page")) : 1;
        List<Map<String, String>> data = new ArrayList<>();
        int index = 0;
        for (Room room : rooms.values()) {
            if (!"1".equals(room.status)) continue;
            if (!r.get("category_id").isEmpty() && !r.get("category_id").equals(room.type)) continue;
            String venue = "1".equals(r.get("type")) ? "3" : "2".equals(r.get("type")) ? "19" : "";
            if (!venue.isEmpty() && !venue.equals(room.type)) continue;
            if (!r.get("sex").isEmpty() && !r.get("sex").equals(room.sex)) continue;
            if (index++ / 10 != page - 1) continue;
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", room.id);
            row.put("room_no", room.room_no);
            row.put("title", room.title);
            row.put("cover", room.cover);
            row.put("watch_total", String.valueOf(room.members.size()));
            row.put("category_id", room.type);
            data.add(row);
        }
        return Reply.ok("获取成功", data);
    }

    private synchronized Room byId(String id) {
        for (Room room : rooms.values()) {
            if (room.id.equals(id) || room.room_no.equals(id)) return room;
        }
        return null;
    }

    private synchronized Reply startLive(Request r) {
        User host = store.byToken(r.get("token"));
        if (host == null) return Reply.error(401, "请先登录");
        if (r.get("title").isEmpty()) return Reply.error(400, "请输入派对主题");
        Room room = new Room();
        room.room_no = String.valueOf(nextRoom++);
        room.id = room.room_no;
        room.title = r.get("title");
        room.type = r.get("type");
        room.cover = r.get("live");
        room.attribute = r.get("public");
        room.sex = r.get("sex");
        room.qr_code = r.get("content");
        room.user_id = host.id;
        room.create_time = now();
        rooms.put(room.room_no, room);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("room_no", room.room_no);
        data.put("push_rtmp", "live_" + room.room_no);
        return Reply.ok("开播成功", data);
    }

    private synchronized Reply enter(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        Room room = rooms.get(r.get("room_no"));
        if (room == null) return Reply.error(404, "派对不存在");
        if ("0".equals(room.status)) return Reply.error(404, "派对已结束");
        if (!room.members.contains(user.id)) room.members.add(user.id);
        User host = byUserId(room.user_id);
        List<Map<String, String>> data = new ArrayList<>();
        for (String id : room.members) {
            Map<String, String> member = new LinkedHashMap<>();
            member.put("user_id", id);
            member.put("main_rtmp", "live_" + room.room_no);
            member.put("lara", "0");
            data.add(member);
        }
        Map<String, Object> extras = new LinkedHashMap<>();
        extras.put("id", room.id);
        extras.put("room_no", room.room_no);
        extras.put("title", room.title);
        extras.put("type", room.type);
        extras.put("status", room.status);
        extras.put("user_id", room.user_id);
        extras.put("username", host == null ? "" : host.username);
        extras.put("avatar", host == null ? "" : host.avatar);
        extras.put("fans_count", "0");
        extras.put("kick", room.kicked.contains(user.id) ? 1 : 0);
        extras.put("merchant_id", merchantOf(room.user_id));
        extras.put("is_switch", "0");
        extras.put("category_url", "");
        extras.put("cover", room.cover);
        extras.put("category_name", "");
        extras.put("islikes", "0");
        extras.put("qr_code", room.qr_code);
        Reply reply = Reply.ok("进入成功", data);
        reply.extras = extras;
        return reply;
    }

    private synchronized Reply roomInfo(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        Room room = rooms.get(r.get("room_no"));
        if (room == null) return Reply.error(404, "派对不存在");
        User host = byUserId(room.user_id);
        String fee = PartyStartHandler.current == null ? null : PartyStartHandler.current.fee(room.user_id);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("category_id", room.type);
        data.put("live_currency", fee == null ? "0" : fee);
        data.put("user_name", host == null ? "" : host.username);
        data.put("title", room.title);
        data.put("user_id", room.user_id);
        data.put("cover", room.cover);
        return Reply.ok("获取成功", data);
    }

    private synchronized Reply chat(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        Room room = byId(r.get("room_id"));
        if (room == null) return Reply.error(404, "派对不存在");
        if (r.get("content").isEmpty()) return Reply.error(400, "内容不能为空");
        Map<String, String> line = new LinkedHashMap<>();
        line.put("user_id", user.id);
        line.put("type", r.get("type"));
        line.put("content", r.get("content"));
        room.chat.add(line);
        return Reply.ok("发送成功", line);
    }

    private synchronized Reply onlineCount(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        Room room = byId(r.get("room_id"));
        if (room == null) return Reply.error(404, "派对不存在");
        room.number = r.get("number").isEmpty() ? room.number : r.get("number");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("number", room.number);
        return Reply.ok("获取成功", data);
    }

    private synchronized Reply leave(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        Room room = byId(r.get("room_id"));
        if (room == null) return Reply.error(404, "派对不存在");
        room.members.remove(user.id);
        if (user.id.equals(room.user_id) && "1".equals(room.status)) {
            room.status = "0";
            room.leave_time = now();
        }
        return Reply.ok("已离开派对", null);
    }

    private Reply memberInfo(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        User member = byUserId(r.get("user_id"));
        if (member == null) return Reply.error(404, "用户不存在");
        // The room reads a list of members (MemberMessageBean): user_id, user_name, avatar.
        Map<String, String> row = new LinkedHashMap<>();
        row.put("user_id", member.id);
        row.put("user_name", member.username);
        row.put("avatar", member.avatar);
        return Reply.ok("获取成功", java.util.Collections.singletonList(row));
    }

    /** A member's card in a room (UserDetailBean): kick "1" once put out, else "2"; islikes "1" when followed. */
    private Reply memberCard(Request r) {
        User me = store.byToken(r.get("token"));
        if (me == null) return Reply.error(401, "请先登录");
        User member = byUserId(r.get("user_id"));
        if (member == null) return Reply.error(404, "用户不存在");
        Room room = byId(r.get("room_id"));
        Map<String, Set<String>> follows = LalaHandler.current.follows;
        int fans = 0;
        for (Set<String> s : follows.values()) fans += s.contains(member.id) ? 1 : 0;
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", member.id);
        data.put("username", member.username);
        data.put("avatar", member.avatar);
        synchronized (this) {
            data.put("kick", room != null && room.kicked.contains(member.id) ? "1" : "2");
        }
        data.put("islikes", follows.getOrDefault(me.id, new LinkedHashSet<>()).contains(member.id) ? "1" : "0");
        // Mutes live in the chat server, not here.
        data.put("ndSend", "2");
        data.put("occupationLabel", "");
        data.put("autograph", member.autograph);
        data.put("gz", String.valueOf(follows.getOrDefault(member.id, new LinkedHashSet<>()).size()));
        data.put("fs", String.valueOf(fans));
        return Reply.ok("获取成功", data);
    }

    private synchronized Reply kick(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        Room room = byId(r.get("room_no"));
        if (room == null) return Reply.error(404, "派对不存在");
        if (byUserId(r.get("user_id")) == null) return Reply.error(404, "用户不存在");
        room.kicked.add(r.get("user_id"));
        room.members.remove(r.get("user_id"));
        return Reply.ok("已踢出", null);
    }

    /**
     * The host's room on air takes the title and/or cover ("live") that were sent; its members' room
     * sockets get them as the "update_room" command (title, cover) the rooms show.
     */
    private synchronized Reply update(Request r) {
        User host = store.byToken(r.get("token"));
        if (host == null) return Reply.error(401, "请先登录");
        Room room = null;
        for (Room each : rooms.values()) {
            if (each.user_id.equals(host.id) && "1".equals(each.status)) room = each;
        }
        if (room == null) return Reply.error(404, "派对不存在");
        if (!r.get("title").isEmpty()) room.title = r.get("title");
        if (!r.get("live").isEmpty()) room.cover = r.get("live");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", room.title);
        data.put("cover", room.cover);
        JsonObject push = new JsonObject();
        push.addProperty("cmd", "update_room");
        push.addProperty("msg_type", "all_message");
        push.addProperty("room_id", room.room_no);
        push.addProperty("title", room.title);
        push.addProperty("cover", room.cover);
        List<String> members = new ArrayList<>();
        for (String id : room.members) {
            User member = byUserId(id);
            if (member != null) members.add(member.token);
        }
        RoomRelay.push(members, push);
        return Reply.ok("修改成功", data);
    }

    private synchronized Reply report(Request r) {
        User reporter = store.byToken(r.get("token"));
        if (reporter == null) return Reply.error(401, "请先登录");
        if (r.get("content").isEmpty()) return Reply.error(400, "请选择举报原因");
        Map<String, String> line = new LinkedHashMap<>();
        line.put("reporter", reporter.id);
        for (String key : new String[]{"user_id", "room_id", "content", "type"}) line.put(key, r.get(key));
        reports.add(line);
        return Reply.ok("举报成功", null);
    }

    /** The rooms on air of other hosts (OnlineLive): room_no, user_id, user_name, avatar. */
    private synchronized Reply otherRooms(Request r) {
        User me = store.byToken(r.get("token"));
        if (me == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> data = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (!"1".equals(room.status) || room.user_id.equals(me.id)) continue;
            User host = byUserId(room.user_id);
            Map<String, String> row = new LinkedHashMap<>();
            row.put("room_no", room.room_no);
            row.put("user_id", room.user_id);
            row.put("user_name", host == null ? "" : host.username);
            row.put("avatar", host == null ? "" : host.avatar);
            data.add(row);
        }
        return Reply.ok("获取成功", data);
    }

    /** The user's own rooms, oldest first (LiveRecordData: username, create_time, leave_time). */
    private synchronized Reply record(Request r) {
        User me = store.byToken(r.get("token"));
        if (me == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> data = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (!room.user_id.equals(me.id)) continue;
            Map<String, String> row = new LinkedHashMap<>();
            row.put("username", me.username);
            row.put("create_time", room.create_time);
            row.put("leave_time", room.leave_time);
            data.add(row);
        }
        return Reply.ok("获取成功", data);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The host's id when the host keeps a shop or goods in MerchantHandler, else "". */
    private static String merchantOf(String hostId) {
        MerchantHandler shops = MerchantHandler.current;
        if (shops == null) return "";
        if (shops.shops.containsKey(hostId)) return hostId;
        for (MerchantHandler.Goods g : shops.goods) {
            if (hostId.equals(g.user_id)) return hostId;
        }
        return "";
    }

    private User byUserId(String id) {
        synchronized (store) {
            for (User u : store.users) {
                if (u.id.equals(id)) return u;
            }
        }
        return null;
    }

    /** Rooms by number, for tests that check what reached the server. */
    synchronized Room room(String roomNo) {
        return rooms.get(roomNo);
    }

    /** All rooms, oldest first, for the party records (PartyStartHandler). */
    synchronized List<Room> rooms() {
        return new ArrayList<>(rooms.values());
    }
}
