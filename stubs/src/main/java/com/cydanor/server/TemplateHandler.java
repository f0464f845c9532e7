// Replacement for the app's backend, for runs and tests: party templates ("modules") and the
// material library (ApiUrls templateBaseUrl: myTemplate, addTemplate, editTemplate,
// seeMaterialRoom, delTemplate, material_type, material, delMaterial, systemTemplate,
// systemUploa; partyBaseUrl templateBinding). A template is what the app saved: a category, a
// name and the module list it sent as JSON. The system library holds what the operator puts up (a
// test adds it through addSystemMaterial); systemUploa answers a system item the user customised
// (the uploaded picture, or the system one for a text alone). Binding a template to a party order
// needs the user's own order (PartyHandler) and template.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TemplateHandler {

    static final class Template {
        String id;
        String userId;
        String category;
        String name;
        String content;
    }

    /**
     * One library item. A user's own: type "0" picture, "1" video, "2" music. A system one: type
     * "3" is used as it is, with style "0" picture, "1" video, "2" music; any other type is a
     * picture the user customises (systemUploa): type "0" with a text, "1" with a picture of their
     * own, any other with both.
     */
    static final class Material {
        String id;
        String userId;
        String category = "";
        String type;
        String style = "0";
        String uri;
        String cover = "";
        String length = "0";
        String name = "";
    }

    /** The handler of the running server, for tests that set up or look at its state. */
    static volatile TemplateHandler current;

    private final Store store;
    final List<Template> templates = new ArrayList<>();
    final List<Material> materials = new ArrayList<>();
    final List<Material> system = new ArrayList<>();
    /** Party order number to template id. */
    final Map<String, String> bindings = new LinkedHashMap<>();
    private int nextId = 1;

    TemplateHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Template/myTemplate", this::myTemplates);
        router.add("/api/Template/addTemplate", this::addTemplate);
        router.add("/api/Template/editTemplate", this::editTemplate);
        router.add("/api/Template/seeMaterialRoom", this::seeTemplate);
        router.add("/api/Template/delTemplate", this::delTemplate);
        router.add("/api/Party/templateBinding", this::bind);
        router.add("/api/Template/material_type", this::library);
        router.add("/api/Template/material", this::materialList);
        router.add("/api/Template/delMaterial", this::delMaterial);
        router.add("/api/Template/systemTemplate", this::systemList);
        router.add("/api/Template/systemUploa", this::customise);
    }

    /** Puts one item into the system library (what the operator offers); returns its id. */
    synchronized String addSystemMaterial(String category, String type, String style, String uri, String cover,
                                          String length) {
        Material m = new Material();
        m.id = String.valueOf(nextId++);
        m.userId = "";
        m.category = category;
        m.style = style;
        m.type = type;
        m.uri = uri;
        m.cover = cover == null ? "" : cover;
        m.length = length == null ? "0" : length;
        system.add(m);
        return m.id;
    }

    // ---- templates ----

    private Reply myTemplates(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = templates.size() - 1; i >= 0; i--) {
            Template t = templates.get(i);
            if (!t.userId.equals(u.id)) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            m.put("cover", cover(t.content));
            m.put("category", t.category);
            rows.add(m);
        }
        return Reply.ok("获取成功", PartyOrderHandler.page(rows, r));
    }

    private Reply addTemplate(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("category").isEmpty()) return Reply.error(400, "请选择模板分类");
        String error = checkContent(r.get("content"));
        if (error != null) return Reply.error(400, error);
        Template t = new Template();
        t.id = String.valueOf(nextId++);
        t.userId = u.id;
        t.category = r.get("category");
        t.name = r.get("name");
        t.content = r.get("content");
        templates.add(t);
        return Reply.ok("保存成功", t.id);
    }

    private Reply editTemplate(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Template t = template(u, r.get("tid"));
        if (t == null) return Reply.error(400, "模板不存在");
        String error = checkContent(r.get("content"));
        if (error != null) return Reply.error(400, error);
        t.content = r.get("content");
        return Reply.ok("修改成功", t.id);
    }

    private Reply seeTemplate(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Template t = template(u, r.get("tid"));
        if (t == null) return Reply.error(400, "模板不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", t.id);
        data.put("category", t.category);
        data.put("name", t.name);
        data.put("list", new JsonParser().parse(t.content));
        return Reply.ok("获取成功", data);
    }

    private Reply delTemplate(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Template t = template(u, r.get("tid"));
        if (t == null) return Reply.error(400, "模板不存在");
        templates.remove(t);
        bindings.values().removeIf(t.id::equals);
        return Reply.ok("删除成功", null);
    }

    private Reply bind(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Template t = template(u, r.get("tid"));
        if (t == null) return Reply.error(400, "请选择模板");
        PartyHandler party = PartyHandler.current;
        PartyHandler.Order order = null;
        if (party != null) {
            for (PartyHandler.Order o : party.orders) {
                if (o.orderNo.equals(r.get("order_no")) && o.userId.equals(u.id)) order = o;
            }
        }
        if (order == null) return Reply.error(400, "订单不存在");
        bindings.put(order.orderNo, t.id);
        return Reply.ok("绑定成功", null);
    }

    private Template template(User u, String id) {
        for (Template t : templates) if (t.id.equals(id) && t.userId.equals(u.id)) return t;
        return null;
    }

    /** The content must be a list of modules, each with a type and a uri. */
    private static String checkContent(String content) {
        JsonElement e;
        try {
            e = new JsonParser().parse(content);
        } catch (RuntimeException ex) {
            return "模板内容有误";
        }
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) return "请添加模型";
        for (JsonElement m : e.getAsJsonArray()) {
            if (!m.isJsonObject()) return "模板内容有误";
            JsonObject o = m.getAsJsonObject();
            if (!o.has("uri") || o.get("uri").isJsonNull() || o.get("uri").getAsString().isEmpty()) return "请设置所有模型";
        }
        return null;
    }

    /** A picture module shows its uri, a video its cover. */
    private static String cover(String content) {
        JsonArray list = new JsonParser().parse(content).getAsJsonArray();
        JsonObject first = list.get(0).getAsJsonObject();
        if (first.has("cover") && !first.get("cover").getAsString().isEmpty()) return first.get("cover").getAsString();
        return first.get("uri").getAsString();
    }

    // ---- material library ----

    private Reply library(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", rows(own(u, "0")));
        data.put("video", rows(own(u, "1")));
        data.put("music", rows(own(u, "2")));
        return Reply.ok("获取成功", data);
    }

    private Reply materialList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", PartyOrderHandler.page(rows(own(u, r.get("type"))), r));
    }

    private Reply delMaterial(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (Material m : materials) {
            if (m.id.equals(r.get("id")) && m.userId.equals(u.id)) {
                materials.remove(m);
                return Reply.ok("删除成功", null);
            }
        }
        return Reply.error(400, "素材不存在");
    }

    private Reply systemList(Request r) {
        List<Material> list = new ArrayList<>();
        for (Material m : system) {
            if (r.get("category").isEmpty() || r.get("category").equals(m.category)) list.add(m);
        }
        return Reply.ok("获取成功", PartyOrderHandler.page(rows(list), r));
    }

    /**
     * A system item the user customises, type "0" with a text, "1" with a picture, any other with
     * both: answers the customised picture, the uploaded one or, for a text alone, the system one.
     * The app sends no token here (UploadApi), so it is made whoever sends it.
     */
    private Reply customise(Request r) {
        Material source = null;
        for (Material m : system) if (m.id.equals(r.get("tid"))) source = m;
        if (source == null) return Reply.error(400, "素材不存在");
        if (!"1".equals(source.type) && r.get("text").trim().isEmpty()) return Reply.error(400, "请输入文字");
        if ("0".equals(source.type)) return Reply.ok("上传成功", source.uri);
        byte[] file = r.files.get("uri");
        if (file == null || file.length == 0) return Reply.error(400, "请上传图片");
        String path = "/uploads/material_" + store.uploads.size() + ".jpg";
        store.uploads.put(path, file);
        return Reply.ok("上传成功", store.base + path);
    }

    private List<Material> own(User u, String type) {
        List<Material> list = new ArrayList<>();
        for (int i = materials.size() - 1; i >= 0; i--) {
            Material m = materials.get(i);
            if (m.userId.equals(u.id) && m.type.equals(type)) list.add(m);
        }
        return list;
    }

    private static List<Map<String, String>> rows(List<Material> list) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Material m : list) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("type", m.type);
            row.put("style", m.style);
            row.put("uri", m.uri);
            row.put("cover", m.cover);
            row.put("length", m.length);
            row.put("lenth", m.length);
            row.put("name", m.name);
            rows.add(row);
        }
        return rows;
    }
}
