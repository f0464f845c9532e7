// Replacement for the app's backend, for runs and tests: the audience side of the TV rooms
// (WatchLiveActivity, GuanYingWatchLiveActivity, the TV room list and the scan screen). A signed-in
// viewer reports itself as audience of a room with a voice value (party/isGuanzhong); the value is
// kept per room and viewer and answered back. Room/getRobot lists the audience of a live room
// (the members who entered it through Room/getInto, its host left out) for the room's audience row.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AudienceRoomHandler {
    private final Store store;
    private final Map<String, Map<String, String>> voiceValues = new LinkedHashMap<>();

    AudienceRoomHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/party/isGuanzhong", this::isGuanzhong);
        router.add("/api/Room/getRobot", this::audience);
    }

    private synchronized Reply isGuanzhong(Request r) {
        User user = store.byToken(r.get("token"));
        if (user == null) return Reply.error(401, "请先登录");
        String roomNo = r.get("room_no");
        if (roomNo.isEmpty()) return Reply.error(400, "缺少房间号");
        String value = r.get("voice_value");
        voiceValues.computeIfAbsent(roomNo, k -> new LinkedHashMap<>()).put(r.get("uid"), value);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("room_no", roomNo);
        data.put("is_guanzhong", r.get("is_guanzhong"));
        data.put("voice_value", value);
        return Reply.ok("设置成功", data);
    }

    private Reply audience(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        LiveRoomHandler.Room room = LiveRoomHandler.current == null ? null : LiveRoomHandler.current.room(r.get("room_no"));
        if (room == null) return Reply.error(404, "派对不存在");
        List<String> members;
        synchronized (LiveRoomHandler.current) {
            members = new ArrayList<>(room.members);
        }
        List<Map<String, String>> data = new ArrayList<>();
        synchronized (store) {
            for (String id : members) {
                if (id.equals(room.user_id)) continue;
                for (User u : store.users) {
                    if (!u.id.equals(id)) continue;
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("id", u.id);
                    row.put("userId", u.id);
                    row.put("username", u.username);
                    row.put("avatar", u.avatar);
                    data.add(row);
                }
            }
        }
        return Reply.ok("获取成功", data);
    }
}
