// Replacement for the app's backend, for runs and tests: the activities a host opens in a room on
// air (the lucky draw, type 1, and the self-introduction round, type 2). v2/party/room_activity
// opens one in the host's room and answers its activity_id; v2/party/join_activity (a_id, u_id)
// takes a member into it; Room/getNum (room_id) answers the id of the room's latest activity.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomActivityHandler {

    static final class Activity {
        String id;
        String roomNo;
        String type;
        final Set<String> members = new LinkedHashSet<>();
    }

    static volatile RoomActivityHandler current;

    private final Store store;
    final List<Activity> activities = new ArrayList<>();
    private int nextId = 1;

    RoomActivityHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/v2/party/room_activity", this::open);
        router.add("/api/v2/party/join_activity", this::join);
        router.add("/api/Room/getNum", this::latest);
    }

    private synchronized Reply open(Request r) {
        User host = store.byToken(r.get("token"));
        if (host == null) return Reply.error(401, "请先登录");
        LiveRoomHandler.Room room = null;
        for (LiveRoomHandler.Room each : LiveRoomHandler.current.rooms()) {
            if (each.user_id.equals(host.id) && "1".equals(each.status)) room = each;
        }
        if (room == null) return Reply.error(404, "派对不存在");
        Activity a = new Activity();
        a.id = String.valueOf(nextId++);
        a.roomNo = room.room_no;
        a.type = r.get("type");
        activities.add(a);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("activity_id", a.id);
        return Reply.ok("活动已开启", data);
    }

    private synchronized Reply join(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        Activity a = byId(r.get("a_id"));
        if (a == null) return Reply.error(404, "活动不存在");
        if (r.get("u_id").isEmpty()) return Reply.error(400, "缺少用户");
        a.members.add(r.get("u_id"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("activity_id", a.id);
        data.put("num", String.valueOf(a.members.size()));
        return Reply.ok("参与成功", data);
    }

    private synchronized Reply latest(Request r) {
        LiveRoomHandler.Room room = LiveRoomHandler.current.room(r.get("room_id"));
        if (room == null) return Reply.error(404, "派对不存在");
        String id = "";
        for (Activity a : activities) {
            if (a.roomNo.equals(room.room_no)) id = a.id;
        }
        return Reply.ok("获取成功", id);
    }

    private Activity byId(String id) {
        for (Activity a : activities) {
            if (a.id.equals(id)) return a;
        }
        return null;
    }
}
