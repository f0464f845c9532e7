// Replacement for the app's backend, for runs and tests: the short-video feed (Video/...). Videos
// are what users published (addVideo, multipart; the file is kept and served under /uploads/);
// likes, follows, comments, shares and plays are what users sent before. The per-viewer flags
// (islove, islikes) are worked out for the token of each request; Video/msg lists the comments
// (type "1") and likes (type "2") others gave the user's videos. Also the wallet balance
// (member/money: the wallet of LalaHandler, which balance pay takes from), the gift list
// (Room/gifList) and the chat-room gift charge (v2/easemob/easemobMessageIndex), each only where
// no other handler answers that path.
package com.cydanor.server;

import static com.cydanor.server.Request.json;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class WonderfulHandler {

    /** A published video as the feed's beans read it. */
    static final class Video {
        String id;
        String userId;
        String username;
        String avatar;
        String title;
        String classification;
        String cover;
        String uri;
        String status = "0";
        /** Review state: 0 waiting, 1 passed, 2 refused; the replacement passes every video at once. */
        String staus = "1";
        String width = "720";
        String height = "1280";
        String room_no = "0";
        String room_id = "";
        String fabulous = "0";
        String comment = "0";
        String share = "0";
        String play = "0";
        String islove = "0";
        String islikes = "0";
        List<Object> chatMsgList = new ArrayList<>();
        transient Set<String> lovers = new LinkedHashSet<>();
    }

    /** A comment; data is the comment it answers (username, content), when it answers one. */
    static final class Comment {
        String id;
        String vid;
        String userId;
        String username;
        String avatar;
        String content;
        String pid = "0";
        String createTime;
        Comment data;
    }

    /** A gift of the list (GiftMode.DataBean). */
    static final class Gift {
        String id;
        String title;
        String currency;
        String price;
        String img1 = "";
        String img2 = "";
        String pic = "";
        String type = "1";

        Gift(String id, String title, String currency) {
            this.id = id;
            this.title = title;
            this.currency = currency;
            this.price = currency;
        }
    }

    private final Store store;
    private final List<Video> videos = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    /** Each like as {video id, user id, unix seconds}. */
    private final List<String[]> likes = new ArrayList<>();
    /** user id -> ids of the users they follow (the same map as LalaHandler's, built before this one) */
    private final Map<String, Set<String>> follows = LalaHandler.current != null ? LalaHandler.current.follows : new LinkedHashMap<>();
    private final List<Gift> gifts = new ArrayList<>();
    /** The chat rooms (msg_data.to) of the charged gifts, in order (for the test hooks). */
    final List<String> giftRooms = new ArrayList<>();
    private int nextVideo = 1;
    private int nextComment = 1;

    static volatile WonderfulHandler current;

    WonderfulHandler(Store store) {
        this.store = store;
        current = this;
        gifts.add(new Gift("1", "玫瑰", "1"));
        gifts.add(new Gift("2", "跑车", "50"));
        gifts.add(new Gift("3", "火箭", "500"));
    }

    void addTo(Router router) {
        router.add("/api/Video/addVideo", this::addVideo);
        router.add("/api/Video/index", this::userVideos);
        router.add("/api/Video/indexVideo", r -> page(r, all(r)));
        router.add("/api/Video/recommend", r -> offset(r, all(r)));
        router.add("/api/Video/followList", this::followList);
        router.add("/api/Video/seeVideo", this::seeVideo);
        router.add("/api/Video/loveVideo", this::loveVideo);
        router.add("/api/Video/addLikes", this::addLikes);
        router.add("/api/Video/commentList", this::commentList);
        router.add("/api/Video/commentVideo", this::commentVideo);
        router.add("/api/Video/addVideoShare", r -> count(r, "share"));
        router.add("/api/Video/addNum", r -> count(r, "play"));
        router.add("/api/Video/delVideo", this::delVideo);
        router.add("/api/Video/info", this::info);
        router.add("/api/Video/report", this::report);
        router.add("/api/Video/SearchVideo", this::search);
        router.add("/api/Video/msg", this::messages);
        addIfFree(router, "/api/member/money", this::money);
        addIfFree(router, "/api/Room/gifList", r -> Reply.ok("获取成功", gifts));
        addIfFree(router, "/api/v2/easemob/easemobMessageIndex", this::gift);
    }

    private static void addIfFree(Router router, String path, Router.Route route) {
        if (router.get(path) == null) router.add(path, route);
    }

    private Reply addVideo(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        byte[] file = r.files.get("video");
        if (file == null || file.length == 0) return Reply.error(400, "请选择视频");
        if (r.get("title").trim().isEmpty()) return Reply.error(400, "请输入视频标题");
        Video v = new Video();
        v.id = String.valueOf(nextVideo++);
        v.userId = u.id;
        v.username = u.username;
        v.avatar = u.avatar;
        v.title = r.get("title");
        v.classification = r.get("classification");
        String name = r.fileNames.get("video").toLowerCase();
        String path = "/uploads/video_" + v.id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp4");
        store.uploads.put(path, file);
        v.uri = store.base + path;
        v.cover = r.get("cover").isEmpty() ? v.uri : r.get("cover");
        videos.add(0, v);
        return Reply.ok("发布成功", v.id);
    }

    /** type 1: the works of user_id; type 2: the videos user_id liked. start is an offset. */
    private Reply userVideos(Request r) {
        String owner = r.get("user_id");
        if (owner.isEmpty()) {
            User u = store.byToken(r.get("token"));
            if (u != null) owner = u.id;
        }
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if ("2".equals(r.get("type")) ? v.lovers.contains(owner) : v.userId.equals(owner)) list.add(v);
        }
        return offset(r, list);
    }

    private Reply followList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Set<String> followed = followsOf(u.id);
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if (followed.contains(v.userId)) list.add(v);
        }
        return page(r, list);
    }

    private List<Video> all(Request r) {
        return videos;
    }

    /** start (an offset) and limit (default 10). */
    private Reply offset(Request r, List<Video> list) {
        int start = number(r.get("start"), 0);
        int limit = number(r.get("limit"), 10);
        return Reply.ok("获取成功", views(r, list, start, limit));
    }

    /** page (1 is the first; 0 counts as 1), ten a page. */
    private Reply page(Request r, List<Video> list) {
        int page = Math.max(1, number(r.get("page"), 1));
        return Reply.ok("获取成功", views(r, list, (page - 1) * 10, 10));
    }

    private List<Video> views(Request r, List<Video> list, int start, int limit) {
        User viewer = store.byToken(r.get("token"));
        List<Video> out = new ArrayList<>();
        for (int i = Math.max(0, start); i < list.size() && out.size() < limit; i++) {
            out.add(view(list.get(i), viewer));
        }
        return out;
    }

    /** The video with the viewer's flags: islove 1 when liked; islikes 1 followed, 2 own, 0 not. */
    private Video view(Video v, User viewer) {
        v.fabulous = String.valueOf(v.lovers.size());
        v.islove = viewer != null && v.lovers.contains(viewer.id) ? "1" : "0";
        if (viewer == null) {
            v.islikes = "0";
        } else if (viewer.id.equals(v.userId)) {
            v.islikes = "2";
        } else {
            v.islikes = followsOf(viewer.id).contains(v.userId) ? "1" : "0";
        }
        User author = byId(v.userId);
        if (author != null) {
            v.username = author.username;
            v.avatar = author.avatar;
        }
        return v;
    }

    private Reply seeVideo(Request r) {
        Video v = video(r.get("vid"));
        if (v == null) return Reply.error(404, "视频不存在");
        return Reply.ok("获取成功", view(v, store.byToken(r.get("token"))));
    }

    /** type 1 likes, 2 takes the like back. */
    private Reply loveVideo(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Video v = video(r.get("vid"));
        if (v == null) return Reply.error(404, "视频不存在");
        if ("2".equals(r.get("type"))) {
            v.lovers.remove(u.id);
            return Reply.ok("取消点赞", null);
        }
        if (v.lovers.add(u.id)) likes.add(new String[]{v.id, u.id, String.valueOf(System.currentTimeMillis() / 1000)});
        return Reply.ok("点赞成功", null);
    }

    /** type 1 follows the user id, 2 unfollows. */
    private Reply addLikes(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String id = r.get("id");
        if (byId(id) == null) return Reply.error(404, "用户不存在");
        if (id.equals(u.id)) return Reply.error(400, "不能关注自己");
        if ("2".equals(r.get("type"))) {
            followsOf(u.id).remove(id);
            return Reply.ok("取消关注", null);
        }
        followsOf(u.id).add(id);
        return Reply.ok("关注成功", null);
    }

    /** data: one page of the video's comments, newest first; extras: how many there are. */
    private Reply commentList(Request r) {
        String vid = r.get("vid");
        List<Comment> all = new ArrayList<>();
        for (Comment c : comments) {
            if (c.vid.equals(vid)) all.add(0, c);
        }
        int start = number(r.get("start"), 0);
        int limit = number(r.get("limit"), 10);
        List<Comment> out = new ArrayList<>();
        for (int i = Math.max(0, start); i < all.size() && out.size() < limit; i++) {
            Comment c = all.get(i);
            User author = byId(c.userId);
            if (author != null) {
                c.username = author.username;
                c.avatar = author.avatar;
            }
            out.add(c);
        }
        Reply reply = Reply.ok("获取成功", out);
        reply.extras = all.size();
        return reply;
    }

    /** cid is the comment answered, or empty/"0" for a comment on the video. */
    private Reply commentVideo(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Video v = video(r.get("vid"));
        if (v == null) return Reply.error(404, "视频不存在");
        String content = r.get("content").trim();
        if (content.isEmpty()) return Reply.error(400, "内容不能为空");
        Comment c = new Comment();
        c.id = String.valueOf(nextComment++);
        c.vid = v.id;
        c.userId = u.id;
        c.username = u.username;
        c.avatar = u.avatar;
        c.content = content;
        c.createTime = String.valueOf(System.currentTimeMillis() / 1000);
        for (Comment answered : comments) {
            if (answered.id.equals(r.get("cid"))) {
                Comment to = new Comment();
                to.username = answered.username;
                to.content = answered.content;
                c.data = to;
                c.pid = answered.id;
            }
        }
        comments.add(c);
        v.comment = String.valueOf(Integer.parseInt(v.comment) + 1);
        return Reply.ok("评论成功", null);
    }

    private Reply count(Request r, String field) {
        Video v = video(r.get("vid"));
        if (v == null) return Reply.error(404, "视频不存在");
        if ("share".equals(field)) {
            v.share = String.valueOf(Integer.parseInt(v.share) + 1);
        } else {
            v.play = String.valueOf(Integer.parseInt(v.play) + 1);
        }
        return Reply.ok("成功", null);
    }

    private Reply delVideo(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Video v = video(r.get("vid"));
        if (v == null) return Reply.error(404, "视频不存在");
        if (!v.userId.equals(u.id)) return Reply.error(403, "只能删除自己的作品");
        videos.remove(v);
        return Reply.ok("删除成功", null);
    }

    /** The author's profile header (WonderfulPersonEntity.DataBean). */
    private Reply info(Request r) {
        User viewer = store.byToken(r.get("token"));
        String id = r.get("user_id");
        if (id.isEmpty() && viewer != null) id = viewer.id;
        User u = byId(id);
        if (u == null) return Reply.error(404, "用户不存在");
        int fans = 0;
        for (Set<String> f : follows.values()) {
            if (f.contains(u.id)) fans++;
        }
        int works = 0;
        int likesGot = 0;
        int liked = 0;
        for (Video v : videos) {
            if (v.userId.equals(u.id)) {
                works++;
                likesGot += v.lovers.size();
            }
            if (v.lovers.contains(u.id)) liked++;
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", u.id);
        data.put("username", u.username);
        data.put("avatar", u.avatar);
        data.put("codeId", u.code_id.isEmpty() ? u.id : u.code_id);
        data.put("gz", String.valueOf(followsOf(u.id).size()));
        data.put("fs", String.valueOf(fans));
        data.put("fabulousNum", String.valueOf(likesGot));
        data.put("videoSum", String.valueOf(works));
        data.put("loveSum", String.valueOf(liked));
        data.put("islikes", viewer == null ? "0" : viewer.id.equals(u.id) ? "2"
                : followsOf(viewer.id).contains(u.id) ? "1" : "0");
        return Reply.ok("获取成功", data);
    }

    private Reply report(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (byId(r.get("auser_id")) == null) return Reply.error(404, "用户不存在");
        if (r.get("content").isEmpty()) return Reply.error(400, "请选择举报原因");
        System.out.println("[backend] report of user " + r.get("auser_id") + " by " + u.id + ": " + r.get("content"));
        return Reply.ok("举报成功", null);
    }

    /** Users whose name holds the text (SearchUserBean: id, username, avatar, video = their works). */
    private Reply search(Request r) {
        String name = r.get("nick_name").trim();
        User viewer = store.byToken(r.get("token"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (name.isEmpty()) return Reply.ok("获取成功", out);
        for (User u : store.users) {
            if (!u.username.contains(name)) continue;
            List<Map<String, String>> works = new ArrayList<>();
            for (Video v : videos) {
                if (!v.userId.equals(u.id)) continue;
                view(v, viewer);
                Map<String, String> w = new LinkedHashMap<>();
                w.put("id", v.id);
                w.put("user_id", v.userId);
                w.put("title", v.title);
                w.put("uri", v.uri);
                w.put("cover", v.cover);
                w.put("status", v.status);
                w.put("fabulous", v.fabulous);
                w.put("play", v.play);
                w.put("comment", v.comment);
                w.put("share", v.share);
                w.put("islikes", v.islikes);
                w.put("islove", v.islove);
                works.add(w);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u.id);
            m.put("username", u.username);
            m.put("avatar", u.avatar);
            m.put("video", works);
            out.add(m);
        }
        return Reply.ok("获取成功", out);
    }

    /** data: the balance as text, e.g. "100.00". */
    private Reply money(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", String.format("%.2f", balance(u.id)));
    }

    /**
     * Charges a chat-room gift: ext.gift_id times ext.gift_num from the sender's balance; data
     * holds the new balance (currency). Not enough balance answers an error and charges nothing.
     */
    @SuppressWarnings("unchecked")
    private Reply gift(Request r) {
        User u = store.byToken(r.get("token"));
        Map<String, Object> ext = json(r.get("ext"));
        Map<String, Object> msg = json(r.get("msg_data"));
        String from = u != null ? u.id : String.valueOf(msg.get("from"));
        if (byId(from) == null) return Reply.error(401, "请先登录");
        Gift gift = null;
        for (Gift g : gifts) {
            if (g.id.equals(String.valueOf(ext.get("gift_id")))) gift = g;
        }
        if (gift == null) return Reply.error(404, "礼物不存在");
        int num = number(String.valueOf(ext.get("gift_num")), 1);
        double cost = Double.parseDouble(gift.price) * Math.max(1, num);
        double left = balance(from);
        if (left < cost) return Reply.error(400, "余额不足");
        addBalance(from, -cost);
        synchronized (giftRooms) {
            giftRooms.add(String.valueOf(msg.get("to")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", String.format("%.2f", left - cost));
        data.put("gift_id", gift.id);
        data.put("gift_name", gift.title);
        data.put("to", msg.get("to"));
        return Reply.ok("赠送成功", data);
    }

    double balance(String userId) {
        return LalaHandler.current.balance(userId);
    }

    /** Adds the amount (a negative one takes) to the user's balance; answers the new balance. */
    double addBalance(String userId, double amount) {
        LalaHandler wallet = LalaHandler.current;
        synchronized (wallet) {
            double left = wallet.balance(userId) + amount;
            wallet.balances.put(userId, left);
            return left;
        }
    }

    /** The videos the user published, newest first. */
    List<Video> worksOf(String userId) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if (v.userId.equals(userId)) list.add(v);
        }
        return list;
    }

    /**
     * What others did to the user's videos, newest first, from the offset start (limit, default 10):
     * type "1" comments (MineCommentBean), "2" likes still standing (MineZanBean).
     */
    private Reply messages(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> all = new ArrayList<>();
        if ("1".equals(r.get("type"))) {
            for (Comment c : comments) {
                Video v = video(c.vid);
                if (v == null || !v.userId.equals(u.id) || c.userId.equals(u.id)) continue;
                User from = byId(c.userId);
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("vid", c.vid);
                m.put("username", from == null ? c.username : from.username);
                m.put("avatar", from == null ? c.avatar : from.avatar);
                m.put("content", c.content);
                m.put("create_time", c.createTime);
                all.add(0, m);
            }
        } else {
            for (String[] like : likes) {
                Video v = video(like[0]);
                User from = byId(like[1]);
                if (v == null || from == null || !v.userId.equals(u.id) || from == u || !v.lovers.contains(from.id)) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", v.id);
                m.put("username", from.username);
                m.put("avatar", from.avatar);
                m.put("cover", v.cover);
                m.put("title", v.title);
                m.put("create_time", like[2]);
                all.add(0, m);
            }
        }
        int start = Math.max(0, number(r.get("start"), 0));
        int limit = number(r.get("limit"), 10);
        return Reply.ok("获取成功", new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + limit))));
    }

    private Set<String> followsOf(String userId) {
        Set<String> s = follows.get(userId);
        if (s == null) {
            s = new LinkedHashSet<>();
            follows.put(userId, s);
        }
        return s;
    }

    private Video video(String id) {
        for (Video v : videos) {
            if (v.id.equals(id)) return v;
        }
        return null;
    }

    private User byId(String id) {
        for (User u : store.users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
