// Replacement for the app's backend, for runs and tests: party shopping (ui/home). Party categories,
// shop types, banners, merchants and their room packages are what the operator and the merchants
// put up (set by a test through PartyBackend in src/test); searches, collections, comments, room
// orders and their pay requests come from what the app sent before. Room orders stay unpaid: the
// pay request answers the channel's pay order, and the payment stand-ins answer cancelled.
// Each package can be booked every day of the next week; surplus_num counts what is left that day.
// Hot discounts (cityShopList) are the packages a merchant offers at a discount, for today. The
// party index tabs (Index/HomeIndex, Business/partyList) and the lala home (v2 lara_category,
// lara_list) show the guests the lala replacement lists. The home tab (v2/home/indexs, hot_party)
// shows the operator's banners and headlines (extras/headlines) and the rooms on air; a merchant's
// guest list (Business/GuestList) the guests who sell a party package at its shop; the merchants' party
// notices (Business/listPartyNotice, partyNoticeInfo) are those the merchant handler keeps.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class PartyHandler {

    static final class Category {
        String id;
        String title;
        String cover = "";
        String uri = "";
    }

    static final class ShopType {
        String id;
        String name;
    }

    /** Link type 2 names a merchant: its id is the merchant's. */
    static final class Banner {
        String id;
        String content;
        String type;
        String link;
    }

    static final class Merchant {
        String id;
        String categoryId;
        String shopTypeId = "";
        String shopName;
        String listImg = "";
        String telephone = "";
        String address = "";
        String province = "";
        String city = "";
        String district = "";
        String star = "0";
        int salesVolume;
    }

    static final class Package {
        String id;
        String merchantId;
        String name;
        String money;
        String attrId;
        String attrName;
        int rooms;
        /** Set when the merchant offers the package at a discount: the price and the discount ("8.5" 折). */
        String discountPrice;
        String discount;
    }

    /** A headline the operator puts up: type 2 opens url. */
    static final class Headline {
        String content;
        String type = "1";
        String url = "";
    }

    static final class Comment {
        String merchantId;
        String userName;
        String avatar = "";
        String content;
        String star;
        /** Seconds since 1970, as text. */
        String createTime;
        final List<String> files = new ArrayList<>();
    }

    static final class Order {
        String orderNo;
        String userId;
        Package pkg;
        String username;
        String mobile;
        String time;
        String date;
        String status = "0";
        String payType = "";
        /** Seconds since 1970, as text. */
        String createTime;
    }

    /** The handler of the running server, for PartyBackend. */
    static volatile PartyHandler current;

    private final Store store;
    private Router router;
    final List<Category> categories = new ArrayList<>();
    final List<ShopType> shopTypes = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Headline> headlines = new ArrayList<>();
    final List<Merchant> merchants = new ArrayList<>();
    final List<Package> packages = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    /** Collected merchant ids per user id. */
    final Map<String, Set<String>> collections = new LinkedHashMap<>();
    /** Search texts sent with the party list, with how often each was sent. */
    final Map<String, Integer> searches = new LinkedHashMap<>();
    private int nextId = 1;

    PartyHandler(Store store) {
        this.store = store;
        current = this;
    }

    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    void addTo(Router router) {
        this.router = router;
        router.add("/api/Index/HomeIndex", this::homeIndex);
        router.add("/api/Business/partyList", this::guestParties);
        router.add("/api/v2/home/lara_category", this::guestCategories);
        router.add("/api/v2/lara/lara_list", this::recommendedGuests);
        router.add("/api/extras/party_category", this::categoryList);
        router.add("/api/extras/shop_type", this::shopTypeList);
        router.add("/api/extras/carousel_party", this::bannerList);
        router.add("/api/extras/citysee", this::districts);
        router.add("/api/extras/searchHot", this::hotWords);
        router.add("/api/Party/partyList", this::partyList);
        router.add("/api/Party/seePartyNew", this::detail);
        router.add("/api/Party/seeComment", this::commentList);
        router.add("/api/Party/commentParty", this::comment);
        router.add("/api/member/collectShop", this::collect);
        router.add("/api/Party/addOrder", this::addOrder);
        router.add("/api/Party/orderPay", this::orderPay);
        router.add("/api/Party/cityShopList", this::hotDiscounts);
        router.add("/api/Party/getMerchantList", this::merchantList);
        router.add("/api/Business/PartyMerchant", this::merchantList);
        router.add("/api/v2/home/indexs", this::homeTab);
        router.add("/api/v2/home/hot_party", this::roomsOnAir);
        router.add("/api/extras/headlines", this::headlineList);
        router.add("/api/Business/GuestList", this::venueGuests);
        router.add("/api/Business/listPartyNotice", this::notices);
        router.add("/api/Business/partyNoticeInfo", this::notice);
    }

    /**
     * The recommended tab: the operator's banners, the guest categories and the listed guests,
     * the last two as the lala replacement answers them.
     */
    @SuppressWarnings("unchecked")
    private Reply homeIndex(Request r) throws Exception {
        List<Map<String, Object>> bannerData = new ArrayList<>();
        for (Banner b : banners) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("title", "");
            m.put("image", b.content);
            m.put("link_type", b.type);
            m.put("link_url", b.link);
            bannerData.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("home_banner", bannerData);
        data.put("image", new ArrayList<>());
        data.put("category", router.get("/api/lara/laraCategoryList").handle(r).data);
        data.put("notice", new ArrayList<>());
        List<Map<String, Object>> members = (List<Map<String, Object>>) router.get("/api/member/laraRewardList").handle(r).data;
        for (Map<String, Object> m : members) {
            m.put("city", m.get("cityName"));
            m.put("num", String.valueOf(fans(String.valueOf(m.get("id")))));
        }
        data.put("member", members);
        return Reply.ok("获取成功", data);
    }

    /** How many users follow the guest: the popularity (人气) the guest rows show. */
    private static int fans(String id) {
        LalaHandler lala = LalaHandler.current;
        int n = 0;
        if (lala != null) for (Set<String> s : lala.follows.values()) n += s.contains(id) ? 1 : 0;
        return n;
    }

    /** The home tab (HomeIndexFragment): the operator's banners and headlines, and the guest categories. */
    private Reply homeTab(Request r) throws Exception {
        List<Map<String, Object>> bannerData = new ArrayList<>();
        for (Banner b : banners) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("image", b.content);
            m.put("link_type", toInt(b.type, 0));
            m.put("link_url", b.link);
            bannerData.add(m);
        }
        List<Map<String, Object>> notes = new ArrayList<>();
        for (Headline h : headlines) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", h.content);
            m.put("type", toInt(h.type, 1));
            m.put("url", h.url);
            notes.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", bannerData);
        data.put("announcement", notes);
        data.put("category", guestCategories(r).data);
        return Reply.ok("获取成功", data);
    }

    /** The home tab's party rows: a page of the rooms on air (Party/hotParty), with their watchers. */
    @SuppressWarnings("unchecked")
    private Reply roomsOnAir(Request r) throws Exception {
        Reply listed = router.get("/api/Party/hotParty").handle(r);
        if (listed.code != Router.OK) return listed;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> room : (List<Map<String, String>>) listed.data) {
            Map<String, Object> m = new LinkedHashMap<>(room);
            m.put("type", room.get("category_id"));
            m.put("status", "1");
            rows.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", toInt(r.get("page"), 1));
        data.put("data", rows);
        return Reply.ok("获取成功", data);
    }

    private Reply headlineList(Request r) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Headline h : headlines) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", h.content);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /**
     * The guests who sell a listed party package at the venue (shopId), of the asked sex
     * (genderFilter); a guest whose room is on air shows it (status "1") and opens it.
     */
    @SuppressWarnings("unchecked")
    private Reply venueGuests(Request r) throws Exception {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        LalaHandler lala = LalaHandler.current;
        Set<String> ids = new LinkedHashSet<>();
        for (LalaHandler.PartyPackage p : lala.packages) {
            if (r.get("shopId").equals(p.merchant_id) && "1".equals(p.status)) ids.add(p.user_id);
        }
        Map<String, Map<String, String>> live = new LinkedHashMap<>();
        for (int page = 1; ; page++) {
            r.params.put("page", String.valueOf(page));
            List<Map<String, String>> rooms = (List<Map<String, String>>) router.get("/api/Party/hotParty").handle(r).data;
            if (rooms.isEmpty()) break;
            for (Map<String, String> room : rooms) {
                r.params.put("room_no", room.get("room_no"));
                Map<String, String> info = (Map<String, String>) router.get("/api/Room/getRoomInfo").handle(r).data;
                info.put("room_no", room.get("room_no"));
                live.put(info.get("user_id"), info);
            }
        }
        MerchantHandler.Shop venue = MerchantHandler.current.shops.get(r.get("shopId"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : ids) {
            User u = user(id);
            if (!r.get("genderFilter").isEmpty() && !r.get("genderFilter").equals(u.sex)) continue;
            Map<String, String> room = live.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", id);
            m.put("avatar", u.avatar);
            m.put("address", venue == null ? "" : venue.address);
            m.put("status", room == null ? "0" : "1");
            m.put("title", room == null ? u.username : room.get("title"));
            if (room != null) {
                m.put("room_no", room.get("room_no"));
                m.put("live_currency", room.get("live_currency"));
            }
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** All merchants' party notices (the merchant handler's), newest first, ten a page. */
    private Reply notices(Request r) {
        MerchantHandler shops = MerchantHandler.current;
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = shops.notices.size() - 1; i >= 0; i--) {
            MerchantHandler.Notice n = shops.notices.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("user_id", n.userId);
            m.put("img", n.img);
            m.put("title", n.title);
            m.put("create_time", n.create_time);
            m.put("shop_name", shopOf(n).shop_name);
            all.add(m);
        }
        int from = Math.min(all.size(), (Math.max(1, toInt(r.get("page"), 1)) - 1) * 10);
        return Reply.ok("获取成功", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10))));
    }

    /** The notice of the id, or the merchant's of the id (a merchant banner opens it with the merchant's id). */
    private Reply notice(Request r) {
        for (MerchantHandler.Notice n : MerchantHandler.current.notices) {
            if (!n.id.equals(r.get("id")) && !n.userId.equals(r.get("id"))) continue;
            MerchantHandler.Shop shop = shopOf(n);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("img", n.img);
            m.put("title", n.title);
            m.put("create_time", n.create_time);
            m.put("description", n.description);
            m.put("video", n.video);
            m.put("shop_name", shop.shop_name);
            m.put("mobile", shop.telephone);
            m.put("address", shop.address);
            return Reply.ok("获取成功", m);
        }
        return Reply.error(400, "派对公告不存在");
    }

    /** The notice's shop; a merchant who never edited the shop shows as the account (name, phone). */
    private MerchantHandler.Shop shopOf(MerchantHandler.Notice n) {
        MerchantHandler.Shop s = MerchantHandler.current.shops.get(n.userId);
        if (s != null) return s;
        User u = user(n.userId);
        s = new MerchantHandler.Shop();
        s.shop_name = u == null ? "" : u.username;
        s.telephone = u == null ? "" : u.mobile;
        return s;
    }

    private User user(String id) {
        synchronized (store) {
            for (User u : store.users) if (u.id.equals(id)) return u;
        }
        return null;
    }

    /**
     * The guests of the party tabs: type "2" those the user follows, "3" those near the sent
     * location, otherwise all; user_name carries a search, as the lala replacement lists them.
     */
    @SuppressWarnings("unchecked")
    private Reply guestParties(Request r) throws Exception {
        User u = store.byToken(r.get("token"));
        // The nearby tab (HomeNearbyFragment) sends its location as the lala nearby list reads it.
        Reply listed = "3".equals(r.get("type"))
                ? router.get("/api/member/nearList").handle(r)
                : router.get("/api/member/laraRewardList").handle(r);
        if (listed.code != Router.OK) return listed;
        java.util.Set<String> followed = u == null || LalaHandler.current == null ? new LinkedHashSet<>()
                : LalaHandler.current.follows.getOrDefault(u.id, new LinkedHashSet<>());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) listed.data) {
            String id = String.valueOf(g.get("id"));
            String name = String.valueOf(g.get("username"));
            if ("2".equals(r.get("type")) && !followed.contains(id)) continue;
            if (!r.get("user_name").isEmpty() && !name.contains(r.get("user_name"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("user_id", id);
            m.put("user_name", name);
            m.put("title", g.get("autograph"));
            m.put("avatar", g.get("avatar"));
            m.put("address", "");
            m.put("distance", String.valueOf(g.get("distance")).isEmpty() ? "0" : g.get("distance"));
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** The guest categories of the lala home, as the lala replacement lists them, with a picture path. */
    @SuppressWarnings("unchecked")
    private Reply guestCategories(Request r) throws Exception {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, String> c : (List<Map<String, String>>) router.get("/api/lara/laraCategoryList").handle(r).data) {
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("path", "");
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** The recommended guests of the lala home, a page of the guests the lala replacement lists: {list: [...]}. */
    @SuppressWarnings("unchecked")
    private Reply recommendedGuests(Request r) throws Exception {
        Reply listed = router.get("/api/member/laraRewardList").handle(r);
        if (listed.code != Router.OK) return listed;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : (List<Map<String, Object>>) listed.data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id"));
            m.put("username", g.get("username"));
            m.put("avatar", g.get("avatar"));
            m.put("lara_img", g.get("img"));
            m.put("city_name", g.get("cityName"));
            m.put("fans_count", String.valueOf(fans(String.valueOf(g.get("id")))));
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return Reply.ok("获取成功", data);
    }

    private Reply categoryList(Request r) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Category c : categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("title", c.title);
            m.put("cover", c.cover);
            m.put("uri", c.uri);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    private Reply shopTypeList(Request r) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (ShopType t : shopTypes) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    private Reply bannerList(Request r) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Banner b : banners) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("content", b.content);
            m.put("type", b.type);
            m.put("link", b.link);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** The districts of the city (shi) where merchants are, as id/name pairs. */
    private Reply districts(Request r) {
        Set<String> names = new LinkedHashSet<>();
        for (Merchant m : merchants) {
            if (!r.get("shi").isEmpty() && !r.get("shi").equals(m.city)) continue;
            if (!m.district.isEmpty()) names.add(m.district);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (String n : names) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n);
            m.put("name", n);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** The texts searched most often, most first. */
    private Reply hotWords(Request r) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(searches.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("text", e.getKey());
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** The merchants of a category, filtered by shop type (sent as distance), search text and district (city). */
    private Reply partyList(Request r) {
        String text = r.get("text");
        if (!text.isEmpty()) searches.merge(text, 1, Integer::sum);
        List<Merchant> found = new ArrayList<>();
        for (Merchant m : merchants) {
            if (!r.get("category").isEmpty() && !r.get("category").equals(m.categoryId)) continue;
            if (!r.get("distance").isEmpty() && !r.get("distance").equals(m.shopTypeId)) continue;
            if (!text.isEmpty() && !m.shopName.contains(text)) continue;
            found.add(m);
        }
        int start = toInt(r.get("start"), 0);
        int limit = toInt(r.get("limit"), 10);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = start; i < found.size() && i < start + limit; i++) {
            Merchant m = found.get(i);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.id);
            o.put("shop_name", m.shopName);
            o.put("list_img", m.listImg);
            o.put("sales_volume", String.valueOf(m.salesVolume));
            o.put("distance", "0");
            data.add(o);
        }
        return Reply.ok("获取成功", data);
    }

    private Reply detail(Request r) {
        Merchant m = merchant(r.get("id"));
        if (m == null) return Reply.error(400, "商家不存在");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", m.id);
        user.put("shop_name", m.shopName);
        user.put("telephone", m.telephone);
        user.put("address", m.address);
        user.put("shop_star", m.star);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String date : nextWeek()) {
            for (Package p : packages) {
                if (!p.merchantId.equals(m.id)) continue;
                Map<String, Object> attr = new LinkedHashMap<>();
                attr.put("attr_id", p.attrId);
                attr.put("attr_name", p.attrName);
                List<Object> attrs = new ArrayList<>();
                attrs.add(attr);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("pg_id", p.id);
                o.put("name", p.name);
                o.put("money", p.money);
                o.put("date", date);
                o.put("is_party", "1");
                o.put("surplus_num", String.valueOf(p.rooms - booked(p, date)));
                o.put("attr", attrs);
                list.add(o);
            }
        }
        List<Comment> own = commentsOf(m.id);
        int good = 0;
        for (Comment c : own) if (toInt(c.star, 0) >= 4) good++;
        int ordersOfShop = 0;
        for (Order o : orders) if (o.pkg.merchantId.equals(m.id)) ordersOfShop++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("list", list);
        data.put("comment", commentMaps(own, 0, 3, true));
        data.put("shop_comment_num", String.valueOf(own.size()));
        data.put("good_comment_probability", own.isEmpty() ? "0" : String.valueOf(good * 100 / own.size()));
        data.put("greater_probability", "0");
        data.put("order_count", String.valueOf(ordersOfShop));
        User u = store.byToken(r.get("token"));
        data.put("is_collect", u != null && collections.getOrDefault(u.id, new LinkedHashSet<>()).contains(m.id) ? "1" : "0");
        return Reply.ok("获取成功", data);
    }

    private Reply commentList(Request r) {
        List<Comment> own = commentsOf(r.get("id"));
        return Reply.ok("获取成功", commentMaps(own, toInt(r.get("start"), 0), toInt(r.get("limit"), 10), false));
    }

    /** A user's review of a party order of theirs: it goes to the order's merchant. */
    private Reply comment(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Order order = null;
        for (Order o : orders) if (o.orderNo.equals(r.get("order_no")) && o.userId.equals(u.id)) order = o;
        if (order == null) return Reply.error(400, "订单不存在");
        if (r.get("content").isEmpty()) return Reply.error(400, "请输入评价内容");
        Comment c = new Comment();
        c.merchantId = order.pkg.merchantId;
        c.userName = u.username;
        c.avatar = u.avatar;
        c.content = r.get("content");
        c.star = r.get("star").isEmpty() ? "5" : r.get("star");
        c.createTime = String.valueOf(System.currentTimeMillis() / 1000);
        comments.add(c);
        return Reply.ok("评价成功", null);
    }

    private Reply collect(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Merchant m = merchant(r.get("collect_merchant_id"));
        if (m == null) return Reply.error(400, "商家不存在");
        Set<String> own = collections.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if (own.remove(m.id)) return Reply.ok("已取消收藏", null);
        own.add(m.id);
        return Reply.ok("收藏成功", null);
    }

    private Reply addOrder(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Package p = pkg(r.get("pg_id"));
        if (p == null) return Reply.error(400, "套餐不存在");
        if (r.get("username").isEmpty()) return Reply.error(400, "请输入联系人");
        if (!r.get("mobile").matches("1\\d{10}")) return Reply.error(400, "请输入正确的手机号");
        if (r.get("time").isEmpty()) return Reply.error(400, "请选择时间");
        String date = r.get("time_riqi");
        if (!nextWeek().contains(date)) return Reply.error(400, "日期不可预订");
        if (p.rooms - booked(p, date) <= 0) return Reply.error(400, "已满");
        Order o = new Order();
        o.orderNo = "P" + System.currentTimeMillis() + nextId();
        o.userId = u.id;
        o.pkg = p;
        o.username = r.get("username");
        o.mobile = r.get("mobile");
        o.time = r.get("time");
        o.date = date;
        o.createTime = String.valueOf(System.currentTimeMillis() / 1000);
        orders.add(o);
        return Reply.ok("下单成功", o.orderNo);
    }

    /** Answers the channel's pay order; the order stays unpaid (status 0). */
    private Reply orderPay(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Order order = null;
        for (Order o : orders) if (o.orderNo.equals(r.get("order_no")) && o.userId.equals(u.id)) order = o;
        if (order == null) return Reply.error(400, "订单不存在");
        if (!"0".equals(order.status)) return Reply.error(400, "订单已支付或已关闭");
        Reply reply = Reply.unpaid(r.get("pay_type"), order.orderNo, order.pkg.money);
        if (reply.code == Router.OK) order.payType = r.get("pay_type");
        return reply;
    }

    /** The shop detail sends a comment's pictures as a list, the comment list as one comma-separated text. */
    /** The merchants, of one shop type when shop_type (or type) is sent, ten a page when page is sent. */
    private Reply merchantList(Request r) {
        String type = r.get("shop_type").isEmpty() ? r.get("type") : r.get("shop_type");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Merchant m : merchants) {
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(m.shopTypeId)) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.id);
            o.put("shop_name", m.shopName);
            o.put("shop_img", m.listImg);
            o.put("party_img", m.listImg);
            o.put("img", m.listImg);
            o.put("shop_star", m.star);
            o.put("shop_type", m.shopTypeId);
            o.put("address", m.address);
            o.put("distance", "0");
            all.add(o);
        }
        if (r.get("page").isEmpty()) return Reply.ok("获取成功", all);
        int from = Math.min(all.size(), (Math.max(1, toInt(r.get("page"), 1)) - 1) * 10);
        return Reply.ok("获取成功", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10))));
    }

    /** Today's discounted packages, of one shop type when a type other than "0" (recommended) is sent. */
    private Reply hotDiscounts(Request r) {
        String today = nextWeek().get(0);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Package p : packages) {
            if (p.discount == null) continue;
            Merchant m = merchant(p.merchantId);
            String type = r.get("type");
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(m.shopTypeId)) continue;
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("shop_name", m.shopName);
            member.put("shop_star", m.star);
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("img", "");
            goods.put("name", p.name);
            goods.put("is_party", "1");
            Map<String, Object> stock = new LinkedHashMap<>();
            stock.put("pg_id", p.id);
            stock.put("date", today);
            stock.put("money", p.money);
            stock.put("num", p.rooms);
            stock.put("surplus_num", p.rooms - booked(p, today));
            int good = 0;
            List<Comment> own = commentsOf(m.id);
            for (Comment c : own) if (toInt(c.star, 0) >= 4) good++;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("content", p.discount);
            o.put("price", p.discountPrice);
            o.put("good_rate", own.isEmpty() ? "0" : String.valueOf(good * 100 / own.size()));
            o.put("member_attr", member);
            o.put("goods_attr", goods);
            o.put("stock_attr", stock);
            data.add(o);
        }
        return Reply.ok("获取成功", data);
    }

    private List<Map<String, Object>> commentMaps(List<Comment> list, int start, int limit, boolean filesAsList) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = start; i < list.size() && i < start + limit; i++) {
            Comment c = list.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_name", c.userName);
            m.put("username", c.userName);
            m.put("avatar", c.avatar);
            m.put("content", c.content);
            m.put("star", c.star);
            m.put("create_time", c.createTime);
            m.put("files", filesAsList ? c.files : String.join(",", c.files));
            data.add(m);
        }
        return data;
    }

    private List<Comment> commentsOf(String merchantId) {
        List<Comment> own = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).merchantId.equals(merchantId)) own.add(comments.get(i));
        }
        return own;
    }

    private int booked(Package p, String date) {
        int n = 0;
        for (Order o : orders) if (o.pkg == p && o.date.equals(date)) n++;
        return n;
    }

    Merchant merchant(String id) {
        for (Merchant m : merchants) if (m.id.equals(id)) return m;
        return null;
    }

    private Package pkg(String id) {
        for (Package p : packages) if (p.id.equals(id)) return p;
        return null;
    }

    /** Today and the six days after it, as yyyy-MM-dd (the dates the detail screen offers). */
    static List<String> nextWeek() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            days.add(f.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
