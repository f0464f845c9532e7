// Replacement for the app's backend, for runs and tests: the mic of a room on air (PaiMaiDialog,
// PaiMaiAutherDialog) and lian mai. Room/addLianmai takes a member onto the mic (type "1", with the
// minutes asked for) or off it (type "0"); Room/getLianmai lists who is on it; Room/banMic seals or
// opens it (a sealed mic takes nobody on); Room/delMic clears it. Room/lianMai lists the members on
// the mic for the host to link with, and v2/live/lianmai_id answers the member first on the mic of
// the room the given user hosts.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomMicHandler {

    static volatile RoomMicHandler current;

    private final Store store;
    /** room number -> who is on its mic: user_id, username, avatar, time */
    final Map<String, List<Map<String, String>>> mics = new LinkedHashMap<>();
    final Set<String> sealed = new LinkedHashSet<>();

    RoomMicHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Room/addLianmai", this::upOrDown);
        router.add("/api/Room/getLianmai", r -> on(r, false));
        router.add("/api/Room/lianMai", r -> on(r, true));
        router.add("/api/Room/banMic", this::seal);
        router.add("/api/Room/delMic", this::clear);
        router.add("/api/v2/live/lianmai_id", this::linked);
    }

    /** The room's mic list, or null when the room is unknown or the caller not signed in. */
    private List<Map<String, String>> mic(Request r) {
        if (store.byToken(r.get("token")) == null) return null;
        LiveRoomHandler.Room room = LiveRoomHandler.current.room(r.get("room_id"));
        return room == null ? null : mics.computeIfAbsent(room.room_no, k -> new ArrayList<>());
    }

    private synchronized Reply upOrDown(Request r) {
        List<Map<String, String>> mic = mic(r);
        if (mic == null) return Reply.error(404, "派对不存在");
        String userId = r.get("user_id");
        boolean up = "1".equals(r.get("type"));
        if (up && sealed.contains(LiveRoomHandler.current.room(r.get("room_id")).room_no)) return Reply.error(400, "麦位已封");
        mic.removeIf(m -> m.get("user_id").equals(userId));
        if (up) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("user_id", userId);
            m.put("username", r.get("username"));
            m.put("avatar", r.get("avatar"));
            m.put("time", r.get("time"));
            mic.add(m);
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("user_id", userId);
        data.put("type", r.get("type"));
        return Reply.ok(up ? "上麦成功" : "下麦成功", data);
    }

    /** GetLianMaiBean rows (user_id, username, avatar, time), or for lian mai MaiUserBean rows (userId, username, avatar). */
    private synchronized Reply on(Request r, boolean forLink) {
        List<Map<String, String>> mic = mic(r);
        if (mic == null) return Reply.error(404, "派对不存在");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> m : mic) {
            Map<String, String> row = new LinkedHashMap<>(m);
            if (forLink) {
                row.put("userId", row.remove("user_id"));
                row.remove("time");
            }
            rows.add(row);
        }
        return Reply.ok("获取成功", rows);
    }

    private synchronized Reply seal(Request r) {
        if (mic(r) == null) return Reply.error(404, "派对不存在");
        String roomNo = LiveRoomHandler.current.room(r.get("room_id")).room_no;
        if ("1".equals(r.get("ban_mic"))) sealed.add(roomNo);
        else sealed.remove(roomNo);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("room_id", roomNo);
        data.put("ban_mic", sealed.contains(roomNo) ? "1" : "0");
        return Reply.ok("设置成功", data);
    }

    private synchronized Reply clear(Request r) {
        List<Map<String, String>> mic = mic(r);
        if (mic == null) return Reply.error(404, "派对不存在");
        mic.clear();
        Map<String, String> data = new LinkedHashMap<>();
        data.put("room_id", r.get("room_id"));
        return Reply.ok("已清空麦位", data);
    }

    private synchronized Reply linked(Request r) {
        for (LiveRoomHandler.Room room : LiveRoomHandler.current.rooms()) {
            if (!room.user_id.equals(r.get("user_id")) || !"1".equals(room.status)) continue;
            List<Map<String, String>> mic = mics.get(room.room_no);
            if (mic == null || mic.isEmpty()) break;
            Map<String, String> data = new LinkedHashMap<>();
            data.put("user_id", mic.get(0).get("user_id"));
            return Reply.ok("获取成功", data);
        }
        return Reply.ok("暂无连麦", null);
    }
}
