// Replacement for the app's backend, for runs and tests: what the main screen asks at start.
// The version check (updateVersionUrl) answers with no newer version, the business switch
// (Retrofit Business/switch) keeps the blind box closed ("is_open" "0"), and leaving the last
// live room (androidLeaveRoomUrl) is acknowledged for a signed-in user.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;

import java.util.LinkedHashMap;
import java.util.Map;

final class MainShellHandler {
    private final Store store;

    MainShellHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/Version/updateVersion", this::updateVersion);
        router.add("/api/Business/switch", this::businessSwitch);
        router.add("/api/room/android_leave_room", this::leaveRoom);
    }

    /** No data: the app offers no update. */
    private Reply updateVersion(Request r) {
        return Reply.ok("已是最新版本", null);
    }

    private Reply businessSwitch(Request r) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("is_open", "0");
        data.put("type", "-1");
        return Reply.ok("获取成功", data);
    }

    private Reply leaveRoom(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        if (r.get("room_id").isEmpty()) return Reply.error(400, "缺少房间号");
        return Reply.ok("已离开房间", null);
    }
}
