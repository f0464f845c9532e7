// Replacement for the app's backend, for runs and tests: what the main screen asks at start.
// The version check (updateVersionUrl) answers the release put out (none at first: no data), the
// business switch (Retrofit Business/switch) answers whether the blind box is open ("is_open",
// "0" at first); a test sets both through MainShellBackend. Leaving the last live room
// (androidLeaveRoomUrl, the room the host's live screen last opened) is leaving it as Room/leave_room
// does (LiveRoomHandler): the member goes out, and a host's room ends.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;

import java.util.LinkedHashMap;
import java.util.Map;

final class MainShellHandler {
    static volatile MainShellHandler current;

    private final Store store;
    private Router router;
    /** The newest release (version_code, update_content, apk_url, is_force_update), or null. */
    volatile Map<String, Object> release;
    volatile String boxOpen = "0";

    MainShellHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        this.router = router;
        router.add("/api/Version/updateVersion", this::updateVersion);
        router.add("/api/Business/switch", this::businessSwitch);
        router.add("/api/room/android_leave_room", this::leaveRoom);
    }

    /** No data while no release is put out: the app offers no update. */
    private Reply updateVersion(Request r) {
        Map<String, Object> newest = release;
        if (newest == null) return Reply.ok("已是最新版本", null);
        return Reply.ok("获取成功", newest);
    }

    private Reply businessSwitch(Request r) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("is_open", boxOpen);
        data.put("type", "-1");
        return Reply.ok("获取成功", data);
    }

    private Reply leaveRoom(Request r) throws Exception {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        if (r.get("room_id").isEmpty()) return Reply.error(400, "缺少房间号");
        Router.Route leave = router.get("/api/Room/leave_room");
        return leave == null ? Reply.ok("已离开房间", null) : leave.handle(r);
    }
}
