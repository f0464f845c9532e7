// Replacement for the app's backend, for runs and tests: a merchant's guests ("lala") and special
// guests. The merchant binds users it found by search as its guests (Lara/BindingLara type 1, type
// 2 unbinds) and lists them (Lara/LaraLists); it writes what it asks of special guests
// (Business/AddRequirement, EditRequirement; GetRequirement answers it to anyone). A bound guest
// sees the merchants that bound it (Good/BusinessList: 0 not applied, 2 waiting, 1 agreed,
// 3 refused) and applies to one as its special guest (Good/PleaseExtend); the merchant lists the
// applications (Good/PleaseExtendList) and agrees or refuses them (Good/ToExamine).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GuestHandler {

    /** One application to be a merchant's special guest; status "2" waiting, "1" agreed, "3" refused. */
    static final class Extend {
        String id;
        String shopId;
        String userId;
        String status = "2";
    }

    /** The handler of the running server, for tests and the other handlers. */
    static volatile GuestHandler current;

    private static final String[] REQUIREMENT = {"specialty", "sex", "male_height", "female_height", "low_money",
            "high_money", "remark", "money"};

    private final Store store;
    /** Merchant id to the ids of the guests it bound, in binding order. */
    final Map<String, Set<String>> bound = new LinkedHashMap<>();
    /** Merchant id to its requirement of special guests, as GetRequirementData reads it. */
    final Map<String, Map<String, String>> requirements = new LinkedHashMap<>();
    final List<Extend> extend = new ArrayList<>();
    private int nextId = 1;

    GuestHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Lara/BindingLara", this::bind);
        router.add("/api/Lara/LaraLists", this::guests);
        router.add("/api/Business/GetRequirement", this::requirement);
        router.add("/api/Business/AddRequirement", r -> saveRequirement(r, false));
        router.add("/api/Business/EditRequirement", r -> saveRequirement(r, true));
        router.add("/api/Good/BusinessList", this::merchants);
        router.add("/api/Good/PleaseExtend", this::apply);
        router.add("/api/Good/PleaseExtendList", this::applications);
        router.add("/api/Good/ToExamine", this::examine);
    }

    private User userById(String id) {
        for (User u : store.users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    /** The signed-in user (the session token rides in the query, which wins over the body's "token" in Request). */
    private User user(Request r) {
        return store.byToken(r.get("token"));
    }

    private Reply bind(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        User guest = userById(r.get("user_id"));
        if (guest == null) return Reply.error(400, "该用户不存在");
        Set<String> mine = bound.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if ("2".equals(r.get("type"))) {
            return mine.remove(guest.id) ? Reply.ok("解绑成功", null) : Reply.error(400, "未绑定该嘉宾");
        }
        return mine.add(guest.id) ? Reply.ok("绑定成功", null) : Reply.error(400, "已绑定该嘉宾");
    }

    private Reply guests(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        for (String id : bound.getOrDefault(u.id, new LinkedHashSet<>())) {
            User g = userById(id);
            if (g == null) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("user_id", g.id);
            m.put("avatar", g.avatar);
            m.put("user_name", g.username);
            m.put("mobile", g.mobile);
            m.put("shop_name", "");
            list.add(m);
        }
        return Reply.ok("获取成功", list);
    }

    private Reply requirement(Request r) {
        if (user(r) == null) return Reply.error(401, "请先登录");
        Map<String, String> req = requirements.get(r.get("shop_id"));
        return req == null ? Reply.error(400, "商家暂未填写要求") : Reply.ok("获取成功", req);
    }

    private Reply saveRequirement(Request r, boolean edit) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> req = requirements.get(u.id);
        if (edit && (req == null || !req.get("id").equals(r.get("id")))) return Reply.error(400, "要求不存在");
        if (!edit && req != null) return Reply.error(400, "已填写要求");
        if (req == null) {
            req = new LinkedHashMap<>();
            req.put("id", String.valueOf(nextId++));
            req.put("user_id", u.id);
            requirements.put(u.id, req);
        }
        for (String k : REQUIREMENT) req.put(k, r.get(k));
        return Reply.ok("保存成功", req);
    }

    private Extend application(String shopId, String userId) {
        for (Extend e : extend) {
            if (e.shopId.equals(shopId) && e.userId.equals(userId)) return e;
        }
        return null;
    }

    /** The merchants that bound the guest, with where its application to each stands. */
    private Reply merchants(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : bound.entrySet()) {
            if (!e.getValue().contains(u.id)) continue;
            User owner = userById(e.getKey());
            if (owner == null) continue;
            MerchantHandler.Shop shop = MerchantHandler.current.shops.get(e.getKey());
            Extend applied = application(e.getKey(), u.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getKey());
            m.put("avatar", owner.avatar);
            m.put("shop_name", shop == null ? owner.username : shop.shop_name);
            m.put("distance", "");
            m.put("status", applied == null ? 0 : Integer.parseInt(applied.status));
            list.add(m);
        }
        return Reply.ok("获取成功", list);
    }

    private Reply apply(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (!bound.getOrDefault(r.get("shop_id"), new LinkedHashSet<>()).contains(u.id)) return Reply.error(400, "您不是该商家的嘉宾");
        if (application(r.get("shop_id"), u.id) != null) return Reply.error(400, "您已申请过");
        Extend e = new Extend();
        e.id = String.valueOf(nextId++);
        e.shopId = r.get("shop_id");
        e.userId = u.id;
        extend.add(e);
        return Reply.ok("申请成功，请等待商家审核", null);
    }

    private Reply applications(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        for (Extend e : extend) {
            if (!e.shopId.equals(u.id)) continue;
            User g = userById(e.userId);
            if (g == null) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", e.id);
            m.put("username", g.username);
            m.put("avatar", g.avatar);
            m.put("status", e.status);
            list.add(m);
        }
        return Reply.ok("获取成功", list);
    }

    private Reply examine(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (!"1".equals(r.get("status")) && !"3".equals(r.get("status"))) return Reply.error(400, "请选择审核结果");
        for (Extend e : extend) {
            if (!e.id.equals(r.get("id")) || !e.shopId.equals(u.id)) continue;
            if (!"2".equals(e.status)) return Reply.error(400, "该申请已审核");
            e.status = r.get("status");
            return Reply.ok("审核成功", null);
        }
        return Reply.error(400, "申请不存在");
    }
}
