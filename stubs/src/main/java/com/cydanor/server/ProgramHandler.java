// Replacement for the app's backend, for runs and tests: playbills ("programs"), the picture shows
// a user plays in a party room (ApiUrls v2 program/index and program/images_upload, member
// add_program, program_update, program_detail, program_images_upload, program_effects). A playbill
// is what the app sent: a title, a theme (a party category id), an animation type and the
// pictures, uploaded first (their answers are paths under /uploads, which the app treats as
// already on the server). The animation types are the server's fixed list. In a room the host
// picks a playbill from v2 program/index (the newest one, with its animation type and pictures), a
// background from program/resources (the pictures and videos the operator puts up) and a theme song
// from program/music (what the operator puts up under a party category, with like "1" for the ones
// the user likes; its src a path after the API base, where the room fetches it); program/like (type: the like state before the tap) likes or unlikes one.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProgramHandler {

    static final class Program {
        String id;
        String userId;
        String title;
        String theme;
        String effectType;
        String time;
        final List<String> images = new ArrayList<>();
    }

    /** One theme item the operator puts up under a party category. */
    static final class Theme {
        String id;
        String category;
        String src;
        String songName;
        String author;
        final Set<String> likedBy = new LinkedHashSet<>();
    }

    /** The animation types a playbill can play with: id and name. */
    private static final String[][] EFFECTS = {{"1", "淡入淡出"}, {"2", "左右滑动"}, {"3", "缩放"}};

    /** The handler of the running server, for tests that look at its state. */
    static volatile ProgramHandler current;

    private final Store store;
    final List<Program> programs = new ArrayList<>();
    final List<Theme> themes = new ArrayList<>();
    /** The room backgrounds (pictures and videos) the operator puts up: paths under the server. */
    final List<String> backgrounds = new ArrayList<>();
    /** Pictures uploaded through v2 program/images_upload, per user id. */
    final Map<String, List<String>> pictures = new LinkedHashMap<>();
    private int nextId = 1;

    ProgramHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/v2/program/index", this::index);
        router.add("/api/v2/program/images_upload", this::uploadPictures);
        router.add("/api/member/program_effects", this::effects);
        router.add("/api/member/program_detail", this::detail);
        router.add("/api/member/add_program", this::add);
        router.add("/api/member/program_update", this::update);
        router.add("/api/member/program_images_upload", this::uploadImages);
        router.add("/api/program/resources", this::backgrounds);
        router.add("/api/program/music", this::themeList);
        router.add("/api/program/like", this::like);
    }

    /** Puts a theme item up under the category with its file, kept at src (a path under the server); returns its id. */
    synchronized String addTheme(String category, String src, byte[] audio, String songName, String author) {
        Theme t = new Theme();
        t.id = String.valueOf(nextId++);
        t.category = category;
        t.src = src;
        store.uploads.put(src, audio);
        t.songName = songName;
        t.author = author;
        themes.add(t);
        return t.id;
    }

    /** Puts a room background up (a path under the server). */
    synchronized void addBackground(String src) {
        backgrounds.add(src);
    }

    /** The room backgrounds (ThemeResourcesBean: id and the address), ten a page (page from 1). */
    private synchronized Reply backgrounds(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < backgrounds.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i + 1));
            m.put("src", url(backgrounds.get(i)));
            rows.add(m);
        }
        int page = Math.max(1, Request.parse(r.get("page"), 1));
        int from = Math.min((page - 1) * 10, rows.size());
        return Reply.ok("获取成功", new ArrayList<>(rows.subList(from, Math.min(from + 10, rows.size()))));
    }

    /** The theme items of the category (classify), ten a page (page from 1). */
    private synchronized Reply themeList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Theme t : themes) {
            if (!t.category.equals(r.get("classify"))) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", t.id);
            // The room plays the API base (…/api/) followed by src.
            m.put("src", t.src.substring(1));
            m.put("song_name", t.songName);
            m.put("author", t.author);
            m.put("like", t.likedBy.contains(u.id) ? "1" : "0");
            rows.add(m);
        }
        int page = Math.max(1, Request.parse(r.get("page"), 1));
        int from = Math.min((page - 1) * 10, rows.size());
        return Reply.ok("获取成功", new ArrayList<>(rows.subList(from, Math.min(from + 10, rows.size()))));
    }

    private synchronized Reply like(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (Theme t : themes) {
            if (!t.id.equals(r.get("music_id"))) continue;
            if ("1".equals(r.get("type"))) {
                t.likedBy.remove(u.id);
                return Reply.ok("已取消喜欢", null);
            }
            t.likedBy.add(u.id);
            return Reply.ok("已喜欢", null);
        }
        return Reply.error(400, "资源不存在");
    }

    /** The user's newest playbill (the list screen and a room show one), or no data when there is none. */
    private Reply index(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (int i = programs.size() - 1; i >= 0; i--) {
            Program p = programs.get(i);
            if (!p.userId.equals(u.id)) continue;
            List<String> images = new ArrayList<>();
            for (String path : p.images) images.add(url(path));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("title", p.title);
            m.put("cover", p.images.isEmpty() ? "" : url(p.images.get(0)));
            m.put("effect_type", p.effectType);
            m.put("images", images);
            return Reply.ok("获取成功", m);
        }
        return Reply.ok("暂无节目单", null);
    }

    private Reply effects(Request r) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] e : EFFECTS) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", e[0]);
            m.put("title", e[1]);
            rows.add(m);
        }
        return Reply.ok("获取成功", rows);
    }

    private Reply detail(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Program p = program(u, r.get("id"));
        if (p == null) return Reply.error(400, "节目单不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", p.title);
        m.put("theme", p.theme);
        m.put("effect_type", p.effectType);
        m.put("time", p.time);
        m.put("images", new ArrayList<>(p.images));
        return Reply.ok("获取成功", m);
    }

    private Reply add(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Program p = new Program();
        String error = fill(p, r);
        if (error != null) return Reply.error(400, error);
        p.id = String.valueOf(nextId++);
        p.userId = u.id;
        programs.add(p);
        return Reply.ok("添加成功", p.id);
    }

    private Reply update(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Program p = program(u, r.get("id"));
        if (p == null) return Reply.error(400, "节目单不存在");
        Program changed = new Program();
        String error = fill(changed, r);
        if (error != null) return Reply.error(400, error);
        p.title = changed.title;
        p.theme = changed.theme;
        p.effectType = changed.effectType;
        p.time = changed.time;
        p.images.clear();
        p.images.addAll(changed.images);
        return Reply.ok("修改成功", p.id);
    }

    /** Takes the form's fields; the pictures must be ones this server stored. */
    private String fill(Program p, Request r) {
        if (r.get("title").trim().isEmpty()) return "请填写节目标题";
        List<String> images = new ArrayList<>();
        for (String s : r.get("images").split(",")) if (!s.trim().isEmpty()) images.add(s.trim());
        if (images.isEmpty()) return "请添加图片";
        for (String s : images) if (!store.uploads.containsKey(s)) return "图片未上传";
        p.title = r.get("title").trim();
        p.theme = r.get("theme");
        p.effectType = r.get("effect_type");
        p.time = r.get("time");
        p.images.addAll(images);
        return null;
    }

    /** images[0], images[1], ... are stored; the answer joins their paths with commas. */
    private Reply uploadImages(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<String> paths = store(u, r);
        if (paths.isEmpty()) return Reply.error(400, "请选择图片");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("images", String.join(",", paths));
        return Reply.ok("上传成功", data);
    }

    private Reply uploadPictures(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<String> paths = store(u, r);
        if (paths.isEmpty()) return Reply.error(400, "请选择图片");
        pictures.computeIfAbsent(u.id, k -> new ArrayList<>()).addAll(paths);
        return Reply.ok("上传成功", paths);
    }

    private List<String> store(User u, Request r) {
        List<String> paths = new ArrayList<>();
        List<String> names = new ArrayList<>(r.files.keySet());
        names.sort((a, b) -> Integer.compare(index(a), index(b)));
        for (String name : names) {
            if (!name.startsWith("images")) continue;
            String path = "/uploads/program_" + u.id + "_" + store.uploads.size() + ".jpg";
            store.uploads.put(path, r.files.get(name));
            paths.add(path);
        }
        return paths;
    }

    private static int index(String field) {
        String digits = field.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private String url(String path) {
        return store.base + path;
    }

    private Program program(User u, String id) {
        for (Program p : programs) if (p.id.equals(id) && p.userId.equals(u.id)) return p;
        return null;
    }
}
