// Replacement for the app's backend, for runs and tests: applications from "Me" (ApiUrls
// cityReplaceUrl extras/cityreplace, isShopUrl member/is_shop, addAgentUrl v2 member/addAgent,
// agentStatusUrl v1_1/Agent/agnet_status).
// cityreplace turns a city name into the province, city and area ids of the region list that
// ShopHandler serves (extras/citySelect); a merchant settle-in needs a shop type, the shop's name,
// phone, licence name and number, a licence picture and a region of that list; a city-partner
// application needs a province, city, name, an ID number and either a mobile number (city partner)
// or the pictures of the ID card's two sides and of the licence (agent). Each user files one of
// each (a city-partner or agent one again once the operator rejected it, status 2); they wait for
// review (status 0), which the agent's status shows; a filed city-partner or agent application makes
// the user an applicant (agent_type "2").
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApplyHandler {

    /** The handler of the running server, for tests that look at what was filed. */
    static volatile ApplyHandler current;

    private final Store store;
    private Router router;
    /** User id to the settle-in form as sent (the licence picture's stored path under "license"). */
    final Map<String, Map<String, String>> shops = new LinkedHashMap<>();
    final Map<String, Map<String, String>> agents = new LinkedHashMap<>();

    ApplyHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        this.router = router;
        router.add("/api/extras/cityreplace", this::cityIds);
        router.add("/api/member/is_shop", this::settleIn);
        router.add("/api/v2/member/addAgent", this::partner);
        router.add("/api/v1_1/Agent/agnet_status", this::agentStatus);
    }

    private Reply cityIds(Request r) throws Exception {
        String city = r.get("shi");
        if (city.isEmpty()) return Reply.error(400, "请选择城市");
        for (Map<String, Object> province : children(regions(r))) {
            for (Map<String, Object> c : children(province)) {
                if (!city.equals(c.get("name"))) continue;
                List<Map<String, Object>> areas = children(c);
                Map<String, String> data = new LinkedHashMap<>();
                data.put("shen", String.valueOf(province.get("id")));
                data.put("shi", String.valueOf(c.get("id")));
                data.put("qu", areas.isEmpty() ? "" : String.valueOf(areas.get(0).get("id")));
                return Reply.ok("获取成功", data);
            }
        }
        return Reply.error(400, "暂不支持该城市");
    }

    private Reply settleIn(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (shops.containsKey(u.id)) return Reply.error(400, "您已提交过入驻申请，请等待审核");
        if (r.get("shop_type").isEmpty()) return Reply.error(400, "请选择商家类别");
        if (r.get("shop_name").trim().isEmpty()) return Reply.error(400, "请输入店铺名称");
        if (!r.get("telephone").matches("\\d{7,12}")) return Reply.error(400, "请输入正确的店铺电话");
        if (r.get("license_name").trim().isEmpty() || r.get("license_no").trim().isEmpty()) {
            return Reply.error(400, "请填写营业执照信息");
        }
        byte[] license = r.files.get("license");
        if (license == null || license.length == 0) return Reply.error(400, "请上传营业执照");
        if (r.get("province").isEmpty() || r.get("city").isEmpty()) return Reply.error(400, "请选择地址");
        String path = "/uploads/license_" + u.id + "_" + store.uploads.size() + ".jpg";
        store.uploads.put(path, license);
        Map<String, String> form = new LinkedHashMap<>(r.params);
        form.remove("token");
        form.put("license", path);
        form.put("status", "0");
        shops.put(u.id, form);
        return Reply.ok("提交成功，请等待审核", null);
    }

    private Reply partner(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (agents.containsKey(u.id) && !"2".equals(agents.get(u.id).get("status"))) return Reply.error(400, "您已提交过申请，请等待审核");
        if (r.get("province").isEmpty() || r.get("city").isEmpty()) return Reply.error(400, "请选择城市");
        if (r.get("real_name").trim().isEmpty()) return Reply.error(400, "请输入姓名");
        boolean agent = r.params.containsKey("identity_cards_front");
        if (!agent && !r.get("mobile").matches("1\\d{10}")) return Reply.error(400, "请输入正确的手机号");
        if (!r.get("identity_card_number").matches("\\d{17}[\\dXx]")) return Reply.error(400, "请输入正确的身份证号");
        if (agent && (r.get("identity_cards_front").isEmpty() || r.get("identity_cards_back").isEmpty()
                || r.get("business_license").isEmpty())) return Reply.error(400, "请上传证件照片");
        Map<String, String> form = new LinkedHashMap<>(r.params);
        form.remove("token");
        form.put("status", "0");
        agents.put(u.id, form);
        u.agent_type = "2";
        return Reply.ok("提交成功，请等待审核", null);
    }

    private Reply agentStatus(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> form = agents.get(u.id);
        if (form == null) return Reply.error(400, "暂未申请");
        Map<String, Integer> data = new LinkedHashMap<>();
        data.put("status", Integer.parseInt(form.get("status")));
        return Reply.ok("获取成功", data);
    }

    /** The region tree as extras/citySelect answers it: one root whose children are provinces. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> regions(Request r) throws Exception {
        Router.Route route = router.get("/api/extras/citySelect");
        if (route == null) return new LinkedHashMap<>();
        Object data = route.handle(r).data;
        List<Object> roots = data instanceof List ? (List<Object>) data : new ArrayList<>();
        return roots.isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) roots.get(0);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> node) {
        Object child = node.get("child");
        return child instanceof List ? (List<Map<String, Object>>) child : new ArrayList<>();
    }
}
