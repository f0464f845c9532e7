// Replacement for the app's backend, for runs and tests: the signed-in user's profile. User
// info (getUserInfoUrl/recordsUrl) answers what login and the profile updates stored: username,
// autograph, sex, birthday and avatar (editImgUrl; the file is kept and served under /uploads/),
// the profession (occupationLabelUrl), the gift address (isGiftUrl saves, getGiftUrl answers it, and
// getGiftRoomUrl answers the address of a room's host), the photo album (memberAddMemberImgUrl,
// Member/getMemberImg, Member/delMemberImg) and the real name: the name and ID number as sent
// (isSmUrl with both card pictures, checkIdcardNameUrl; attestationUrl with the two pictures that
// identityCardsFrontUrl/identityCardsBackUrl kept) verify the user (is_sm "1"); the two pictures
// with no name and number (nothing here reads a card) wait for a review (is_sm "2").
// member/uploadPictureAndroid keeps, for the user, the URL of each picture the app put in the file
// store; nothing here reviews a picture's content, so each is accepted (type "1"; only "3",
// indecent, stops the app).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserHandler {
    static volatile UserHandler current;

    private static final String[] ADDRESS = {"username", "mobile", "province_id", "city_id", "area_id", "province",
            "city", "area", "address", "email_code"};

    private final Store store;
    /** user id -> the gift address's fields (ADDRESS). */
    private final Map<String, Map<String, String>> giftAddresses = new LinkedHashMap<>();
    /** The album pictures of all users: id, user_id, img, create_time (unix seconds). */
    private final List<Map<String, String>> album = new ArrayList<>();
    private int nextPicture = 1;
    /** user id -> the URLs of the pictures the user uploaded to the file store, in order. */
    private final Map<String, List<String>> uploaded = new LinkedHashMap<>();

    UserHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/member/getUserInfo", this::userInfo);
        router.add("/api/member/username", r -> update(r, "username"));
        router.add("/api/member/autograph", r -> update(r, "autograph"));
        router.add("/api/member/sex", r -> update(r, "sex"));
        router.add("/api/member/birthday", r -> update(r, "birthday"));
        router.add("/api/member/editimg", this::editImage);
        router.add("/api/member/occupation_label", this::profession);
        router.add("/api/goods/getGift", this::giftAddress);
        router.add("/api/goods/is_gift", this::saveGiftAddress);
        router.add("/api/goods/getGiftRoom", this::roomGiftAddress);
        router.add("/api/Member/addMemberImg", this::addPicture);
        router.add("/api/Member/getMemberImg", this::pictures);
        router.add("/api/Member/delMemberImg", this::deletePicture);
        router.add("/api/member/uploadPictureAndroid", this::uploadedPicture);
        router.add("/api/member/is_sm", r -> realName(r, r.get("realname"), r.get("card_id"), r.files.containsKey("card_z") && r.files.containsKey("card_f")));
        router.add("/api/Member/checkIdcardName", r -> realName(r, r.get("name"), r.get("idcard"), true));
        router.add("/api/v2/member/identity_cards_front", this::cardPicture);
        router.add("/api/v2/member/identity_cards_back", this::cardPicture);
        router.add("/api/v2/member/attestation", r -> realName(r, r.get("real_name"), r.get("identity_card_number"),
                kept(r.get("identity_cards_front")) && kept(r.get("identity_cards_back"))));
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

    private Reply profession(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("occupation_label").trim().isEmpty()) return Reply.error(400, "请输入职业");
        u.profession = r.get("occupation_label").trim();
        return Reply.ok("修改成功", null);
    }

    /** The saved address, or one with empty fields while none is saved. */
    private Reply giftAddress(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> saved = giftAddresses.get(u.id);
        if (saved != null) return Reply.ok("获取成功", saved);
        Map<String, String> empty = new LinkedHashMap<>();
        for (String k : ADDRESS) empty.put(k, "");
        return Reply.ok("获取成功", empty);
    }

    private Reply saveGiftAddress(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (String k : new String[]{"username", "mobile", "area", "address"}) {
            if (r.get(k).trim().isEmpty()) return Reply.error(400, "请填写完整的收货地址");
        }
        Map<String, String> saved = new LinkedHashMap<>();
        for (String k : ADDRESS) saved.put(k, r.get(k));
        giftAddresses.put(u.id, saved);
        u.gift_address = saved.get("province") + saved.get("city") + saved.get("area") + saved.get("address");
        return Reply.ok("保存成功", null);
    }

    /** The gift address of the host of room_id; no data while the host has none. */
    private Reply roomGiftAddress(Request r) {
        LiveRoomHandler rooms = LiveRoomHandler.current;
        LiveRoomHandler.Room room = rooms == null ? null : rooms.room(r.get("room_id"));
        if (room == null) return Reply.error(400, "房间不存在");
        Map<String, String> saved = giftAddresses.get(room.user_id);
        return saved == null ? Reply.ok("主播还没有设置收货地址", null) : Reply.ok("获取成功", saved);
    }

    /** One picture, sent as "picture" (the album) or "avatar" (the profile page). */
    private Reply addPicture(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.files.isEmpty()) return Reply.error(400, "请选择图片");
        String field = r.files.keySet().iterator().next();
        Map<String, String> picture = new LinkedHashMap<>();
        picture.put("id", String.valueOf(nextPicture++));
        picture.put("user_id", u.id);
        picture.put("img", keep(u, "album", r.fileNames.get(field), r.files.get(field)));
        picture.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        album.add(picture);
        return Reply.ok("上传成功", null);
    }

    private Reply pictures(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> p : album) {
            if (p.get("user_id").equals(u.id)) mine.add(p);
        }
        return Reply.ok("获取成功", mine);
    }

    private Reply deletePicture(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        boolean removed = album.removeIf(p -> p.get("id").equals(r.get("id")) && p.get("user_id").equals(u.id));
        return removed ? Reply.ok("删除成功", null) : Reply.error(400, "图片不存在");
    }

    private Reply uploadedPicture(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("url").isEmpty()) return Reply.error(400, "请上传图片");
        uploaded.computeIfAbsent(u.id, k -> new ArrayList<>()).add(r.get("url"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", "1");
        return Reply.ok("上传成功", data);
    }

    /** The URLs of the pictures the user uploaded to the file store. */
    synchronized List<String> uploaded(String userId) {
        return new ArrayList<>(uploaded.getOrDefault(userId, new ArrayList<>()));
    }

    /** An ID card picture (image[0]); the answer names what the server knows of the user's card. */
    private Reply cardPicture(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (!r.files.containsKey("image[0]")) return Reply.error(400, "请上传身份证照片");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("url", keep(u, "card", r.fileNames.get("image[0]"), r.files.get("image[0]")));
        data.put("name", u.realname);
        data.put("idcard_number", u.card_id);
        return Reply.ok("上传成功", data);
    }

    private boolean kept(String url) {
        return url.startsWith(store.base + "/uploads/") && store.uploads.containsKey(url.substring(store.base.length()));
    }

    private Reply realName(Request r, String name, String idCard, boolean pictures) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (!pictures) return Reply.error(400, "请上传身份证照片");
        for (String k : r.files.keySet()) keep(u, "card", r.fileNames.get(k), r.files.get(k));
        if (name.trim().isEmpty() || idCard.trim().isEmpty()) {
            if (!r.path.endsWith("attestation")) return Reply.error(400, "请填写真实姓名和身份证号码");
            // The two card pictures alone (nothing here reads a card): kept for a manual review.
            u.is_sm = "2";
            return Reply.ok("已提交，等待审核", null);
        }
        u.realname = name.trim();
        u.card_id = idCard.trim();
        u.is_sm = "1";
        return Reply.ok("认证成功", null);
    }

    private String keep(User u, String kind, String name, byte[] content) {
        String lower = name == null ? "" : name.toLowerCase();
        String path = "/uploads/" + kind + "_" + u.id + "_" + store.uploads.size()
                + (lower.contains(".") ? lower.substring(lower.lastIndexOf('.')) : "");
        store.uploads.put(path, content);
        return store.base + path;
    }
}
