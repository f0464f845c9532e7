// Replacement for the app's backend, for runs and tests: a merchant's blind box (ui/home). The box
// and its prizes are what the merchant puts up (set by a test through PartyBackend in src/test).
// A prize is drawn only for a paid box order; the box pay orders (DialogHandler) are never paid
// here, since the payment stand-ins answer cancelled, so sendPrize answers unpaid and the lists of
// opened boxes and prize records stay empty.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BoxHandler {

    static final class Box {
        String id;
        String status = "1";
        String content = "";
        String remark = "";
        final List<Map<String, Object>> prizes = new ArrayList<>();
    }

    /** The handler of the running server, for PartyBackend. */
    static volatile BoxHandler current;

    private final Store store;
    final List<Box> boxes = new ArrayList<>();

    BoxHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Box/boxDetail", this::boxDetail);
        router.add("/api/Box/sendPrize", this::sendPrize);
        router.add("/api/Box/myBoxOrder", this::noPaidBoxes);
        router.add("/api/Box/boxPrizeRecord", this::noPaidBoxes);
        router.add("/api/Box/boxOrderDetail", r -> Reply.error(400, "订单不存在"));
    }

    /** The box of the merchant; the request body names it under boxId (or id / box_id / shop_id). */
    private Reply boxDetail(Request r) {
        String id = first(r, "boxId", "id", "box_id", "shop_id", "merchant_id");
        for (Box b : boxes) {
            if (!b.id.equals(id)) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", b.id);
            data.put("status", b.status);
            data.put("content", b.content);
            data.put("remark", b.remark);
            data.put("list", b.prizes);
            return Reply.ok("获取成功", data);
        }
        return Reply.error(400, "商家暂未开启盲盒功能");
    }

    private Reply sendPrize(Request r) {
        User u = store.byToken(first(r, "token", "access_token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.error(400, "盲盒订单未支付");
    }

    /** The user's opened boxes and prize records ({data: [...], page, total}): only paid box orders count, so none. */
    private Reply noPaidBoxes(Request r) {
        if (store.byToken(first(r, "token", "access_token")) == null && first(r, "user_id", "uid").isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>());
        data.put("page", first(r, "page"));
        data.put("total", "0");
        return Reply.ok("获取成功", data);
    }

    private static String first(Request r, String... keys) {
        for (String k : keys) {
            if (!r.get(k).isEmpty()) return r.get(k);
        }
        return "";
    }
}
