// Replacement for the app's backend, for runs and tests: the audience side of the TV rooms
// (WatchLiveActivity, GuanYingWatchLiveActivity, the TV room list and the scan screen). A signed-in
// viewer reports itself as audience of a room with a voice value (party/isGuanzhong); the value is
// kept per room and viewer and answered back.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.LinkedHashMap;
import java.util.Map;

final class AudienceRoomHandler {
    private final Store store;
    private final Map<String, Map<String, String>> voiceValues = new LinkedHashMap<>();

    AudienceRoomHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/party/isGuanzhong", this::isGuanzhong);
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
}
