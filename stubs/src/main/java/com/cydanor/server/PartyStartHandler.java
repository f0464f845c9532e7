// Replacement for the app's backend, for runs and tests: the host's party form before the party
// starts. v2/party/getIsOpen answers whether public parties are open (they are, for a signed-in
// user); Room/setRoomCurrency keeps the entry fee the host set (live_currency) for the host's next
// party, and a test reads it back through fee().
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.LinkedHashMap;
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
}
