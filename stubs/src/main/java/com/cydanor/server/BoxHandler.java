// Replacement for the app's backend, for runs and tests: a merchant's blind box (ui/home). The box
// and its prizes are what the merchant puts up in the back office (its box has the merchant's id,
// starts switched off) or a test through PartyBackend in src/test. A prize is drawn only for a
// paid box order; the box pay orders (DialogHandler) are never paid here, since the payment
// stand-ins answer cancelled, so sendPrize answers unpaid, the lists of opened boxes and prize
// records stay empty and no record can be written off; an order's detail shows it unpaid.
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
        /** The box's name, shown to users as its prize pool. */
        String content = "";
        String price = "";
        /** The merchant's share, as the back office sends it. */
        String account = "";
        String remark = "";
        final List<Map<String, Object>> prizes = new ArrayList<>();
    }

    /** The handler of the running server, for PartyBackend. */
    static volatile BoxHandler current;

    private final Store store;
    final List<Box> boxes = new ArrayList<>();
    private int nextPrize = 1;

    BoxHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Box/boxDetail", this::boxDetail);
        router.add("/api/Box/sendPrize", this::sendPrize);
        router.add("/api/Box/myBoxOrder", this::noPaidBoxes);
        router.add("/api/Box/boxPrizeRecord", this::noPaidBoxes);
        router.add("/api/Box/boxOrderDetail", this::boxOrderDetail);
        router.add("/api/Box/blindBoxDetail", this::ownBox);
        router.add("/api/Box/editBlindBox", this::editBox);
        router.add("/api/Box/addPrize", r -> savePrize(r, false));
        router.add("/api/Box/editPrize", r -> savePrize(r, true));
        router.add("/api/Box/delPrize", this::delPrize);
        router.add("/api/Box/writeOff", this::writeOff);
    }

    /** The signed-in merchant's own box; a merchant who has none gets one, switched off. */
    private Box boxOf(User u) {
        for (Box b : boxes) {
            if (b.id.equals(u.id)) return b;
        }
        Box b = new Box();
        b.id = u.id;
        b.status = "2";
        boxes.add(b);
        return b;
    }

    private Reply ownBox(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Box b = boxOf(u);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", b.id);
        data.put("status", b.status);
        data.put("name", b.content);
        data.put("price", b.price);
        data.put("account", b.account);
        data.put("remark", b.remark);
        data.put("prize", b.prizes);
        return Reply.ok("获取成功", data);
    }

    private Reply editBox(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Box b = boxOf(u);
        if (!b.id.equals(r.get("id"))) return Reply.error(400, "盲盒不存在");
        b.content = r.get("name");
        b.price = r.get("price");
        b.account = r.get("account");
        b.remark = r.get("remark");
        b.status = "1".equals(r.get("status")) ? "1" : "2";
        return Reply.ok("保存成功", null);
    }

    private Reply savePrize(Request r, boolean edit) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Box b = boxOf(u);
        if (!b.id.equals(r.get("box_id"))) return Reply.error(400, "盲盒不存在");
        Map<String, Object> prize = edit ? prize(b, r.get("id")) : new LinkedHashMap<>();
        if (prize == null) return Reply.error(400, "奖品不存在");
        if (!edit) {
            prize.put("id", String.valueOf(nextPrize++));
            prize.put("box_id", b.id);
            prize.put("user_id", u.id);
            b.prizes.add(prize);
        }
        for (String k : new String[]{"gift_name", "img", "num", "rate", "status"}) prize.put(k, r.get(k));
        return Reply.ok(edit ? "修改成功" : "添加成功", prize);
    }

    private Reply delPrize(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Box b = boxOf(u);
        return b.prizes.remove(prize(b, r.get("id"))) ? Reply.ok("删除成功", null) : Reply.error(400, "奖品不存在");
    }

    private static Map<String, Object> prize(Box b, String id) {
        for (Map<String, Object> p : b.prizes) {
            if (p.get("id").equals(id)) return p;
        }
        return null;
    }

    /** The user's box order (DialogHandler's pay orders) with its box and shop; no order is paid. */
    private Reply boxOrderDetail(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (DialogHandler.BoxOrder o : DialogHandler.current.boxOrders) {
            if (!o.order_id.equals(r.get("id")) || !o.user_id.equals(u.id)) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", o.order_id);
            data.put("order_no", o.order_id);
            data.put("status", "0");
            data.put("pay_type", o.pay_type);
            data.put("gift_name", "");
            for (Box b : boxes) {
                if (!b.id.equals(o.box_id)) continue;
                data.put("name", b.content);
                data.put("total", b.price);
            }
            for (PartyHandler.Merchant m : PartyHandler.current.merchants) {
                if (!m.id.equals(o.box_id)) continue;
                data.put("shop_name", m.shopName);
                data.put("mobile", m.telephone);
            }
            return Reply.ok("获取成功", data);
        }
        return Reply.error(400, "订单不存在");
    }

    /** The merchant writes off a prize record of its box: records come only from paid box orders. */
    private Reply writeOff(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (DialogHandler.BoxOrder o : DialogHandler.current.boxOrders) {
            if (o.order_id.equals(r.get("id")) && o.box_id.equals(u.id)) return Reply.error(400, "盲盒订单未支付");
        }
        return Reply.error(400, "记录不存在");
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
