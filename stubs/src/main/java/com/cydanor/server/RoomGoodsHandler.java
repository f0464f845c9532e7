// Replacement for the app's backend, for runs and tests: what a room sells and who serves in it.
// Business/ownListGood and giveListGood list a merchant's goods and set meals (MerchantHandler's,
// as the merchant put them up) for buying or giving in the room (LivePresentWindow) and under a
// video (user_id, or userId in a JSON body); Business/getlistBusiness lists the merchant's staff
// (of one sex when sex is sent) and Business/onlineBusiness those of them who are in the room
// (room_no), both as WorkerListBean rows in data and as MessageListEvent items beside it.
// Room/baping lists the screen packages a member can buy (BaScreenActivity): the server's fixed
// list, ids 1-6 for 5-30 seconds as the screen maps them. Buying one ("msg_type_ba_ping" posted to
// v2/easemob/easemobMessageIndex, ext.selected_id) takes its price from the buyer's wallet (the
// room wallet of WonderfulHandler) and answers the balance left, or "余额不足"; the app then puts
// the picture into the room's chat itself. Other messages go on to the handler before.
package com.cydanor.server;

import static com.cydanor.server.Request.json;
import static com.cydanor.server.Request.str;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomGoodsHandler {

    /** The screen packages: id, name, price in coins. */
    private static final String[][] SCREENS = {{"1", "5秒钟", "10"}, {"2", "10秒钟", "20"}, {"3", "15秒钟", "30"},
            {"4", "20秒钟", "40"}, {"5", "25秒钟", "50"}, {"6", "30秒钟", "60"}};

    private final Store store;

    RoomGoodsHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/Business/ownListGood", this::goods);
        router.add("/api/Business/giveListGood", this::goods);
        router.add("/api/Business/getlistBusiness", r -> staff(r, null));
        router.add("/api/Business/onlineBusiness", r -> staff(r, LiveRoomHandler.current.room(r.get("room_no"))));
        router.add("/api/Room/baping", this::screens);
        Router.Route before = router.get(RedPacketHandler.PATH);
        router.add(RedPacketHandler.PATH, r -> "msg_type_ba_ping".equals(r.get("easemob_msg_type")) ? buyScreen(r)
                : before != null ? before.handle(r) : Reply.error(404, "未知消息"));
    }

    /** The merchant's goods and meals, newest first. */
    private Reply goods(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        String merchant = r.get("user_id").isEmpty() ? r.get("userId") : r.get("user_id");
        List<MerchantHandler.Goods> list = new ArrayList<>();
        for (MerchantHandler.Goods g : MerchantHandler.current.goods) {
            if (g.user_id.equals(merchant)) list.add(0, g);
        }
        return Reply.ok("获取成功", list);
    }

    /** The merchant's staff; in a room, those of them who are in it. */
    private Reply staff(Request r, LiveRoomHandler.Room room) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        if (room == null && !r.get("room_no").isEmpty()) return Reply.error(404, "派对不存在");
        Map<String, String> mine = MerchantHandler.current.staff.getOrDefault(r.get("user_id"), new LinkedHashMap<>());
        List<String> present = new ArrayList<>();
        if (room != null) {
            synchronized (LiveRoomHandler.current) {
                present.addAll(room.members);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        List<Map<String, String>> items = new ArrayList<>();
        synchronized (store) {
            for (User u : store.users) {
                if (!mine.containsKey(u.id) || room != null && !present.contains(u.id)) continue;
                if (!r.get("sex").isEmpty() && !r.get("sex").equals(u.sex)) continue;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", u.id);
                row.put("username", u.username);
                row.put("name", u.username);
                row.put("avatar", u.avatar);
                row.put("mobile", u.mobile);
                row.put("remark", mine.get(u.id));
                rows.add(row);
                Map<String, String> item = new LinkedHashMap<>();
                item.put("key", u.id);
                item.put("name", u.username);
                item.put("avatar", u.avatar);
                items.add(item);
            }
        }
        Reply reply = Reply.ok("获取成功", rows);
        reply.items = items;
        return reply;
    }

    private Reply screens(Request r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] s : SCREENS) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", s[0]);
            row.put("name", s[1]);
            row.put("money", s[2]);
            rows.add(row);
        }
        return Reply.ok("获取成功", rows);
    }

    private Reply buyScreen(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String[] screen = null;
        for (String[] s : SCREENS) {
            if (s[0].equals(str(json(r.get("ext")).get("selected_id")))) screen = s;
        }
        if (screen == null) return Reply.error(404, "请选择霸屏");
        WonderfulHandler wallet = WonderfulHandler.current;
        double price = Double.parseDouble(screen[2]);
        if (wallet.balance(u.id) < price) return Reply.error(400, "余额不足");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", String.format("%.2f", wallet.addBalance(u.id, -price)));
        return Reply.ok("霸屏成功", data);
    }
}
