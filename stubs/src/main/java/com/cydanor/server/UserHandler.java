// Replacement for the app's backend, for runs and tests: the signed-in user's profile. User
// info (getUserInfoUrl/recordsUrl) answers what login and the profile updates stored: username,
// autograph, sex, birthday and avatar (editImgUrl; the file is kept and served under /uploads/).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

final class UserHandler {
    private final Store store;

    UserHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        router.add("/api/member/getUserInfo", this::userInfo);
        router.add("/api/member/username", r -> update(r, "username"));
        router.add("/api/member/autograph", r -> update(r, "autograph"));
        router.add("/api/member/sex", r -> update(r, "sex"));
        router.add("/api/member/birthday", r -> update(r, "birthday"));
        router.add("/api/member/editimg", this::editImage);
    }

    private Reply userInfo(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", u);
    }

    private Reply update(Request r, String field) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String value = r.get(field);
        if (value.isEmpty()) return Reply.error(400, "缺少参数 " + field);
        switch (field) {
            case "username": u.username = value; break;
            case "autograph": u.autograph = value; break;
            case "sex": u.sex = value; break;
            default: u.birthday = value; break;
        }
        return Reply.ok("修改成功", null);
    }

    /** The answer's data is the new avatar's address, which the app shows. */
    private Reply editImage(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        byte[] file = r.files.get("avatar");
        if (file == null) return Reply.error(400, "请上传头像");
        String name = r.fileNames.get("avatar").toLowerCase();
        String path = "/uploads/avatar_" + u.id + "_" + store.uploads.size()
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        store.uploads.put(path, file);
        u.avatar = store.base + path;
        return Reply.ok("修改成功", u.avatar);
    }
}
