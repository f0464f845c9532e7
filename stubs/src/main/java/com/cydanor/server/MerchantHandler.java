// Replacement for the app's backend, for runs and tests: the merchant's shop (ui/merchant). A
// signed-in user's shop is what that user put up through the back office: profile (first the shop
// name, phone, address and place filed to settle in, which stand from the operator's approval on,
// else the account's name and phone) and photos, party notices, goods and set meals (with a flash
// sale), staff; its sold orders are the meal
// orders other users placed on the shop's public page, and its figures are summed from them.
// Orders stay unpaid (the pay request answers the channel's pay order and the payment stand-ins
// answer cancelled); only a test marks one paid, as the payment notice would (MerchantBackend in
// src/test). An agent's dashboard and device records show the device income records that the
// operator books; the agent renames the devices the operator gave it. The merchant's and the agent's
// balance is the user's income: what its paid orders and device records brought in, less what it
// withdrew of that (MineHandler's withdrawals of type "1").
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MerchantHandler {

    /** The handler of the running server, for the test helpers in src/test. */
    static MerchantHandler current;

    static final class Shop {
        String shopId;
        String shop_name = "";
        String telephone = "";
        String address = "";
        String lat = "0";
        String lng = "0";
        final List<Map<String, String>> images = new ArrayList<>();
    }

    /** Goods and set meals share one list (GoodsInfoBean.DataBean); packages "1" marks a meal. */
    static final class Goods {
        String id;
        String user_id;
        String img = "";
        String title = "";
        String price = "0";
        String original_price = "";
        String discount = "";
        String num = "0";
        String description = "";
        String type = "";
        String seckill = "0";
        String start_time = "0";
        String end_time = "0";
        String packages = "0";
        String remark = "";
        String total_money = "";
        String service_money = "";
        /** A meal's goods ids, comma separated, as the app sends them. */
        transient String path = "";
    }

    static final class Notice {
        String id;
        transient String userId;
        String title = "";
        String img = "";
        String video = "";
        String video_img = "";
        String description = "";
        String create_time = "";
        String end_time = "";
        String hot = "0";
    }

    /** One sold order; status 5 unpaid, 6 paid and waiting, 1 done, 3 refund asked, 4 refunded. */
    static final class Order {
        String id;
        String order_no;
        String status = "5";
        String title;
        String img;
        String user_id;
        String auser_id;
        String total;
        String num;
        String create_time;
        String reason = "";
        transient String goodsId;
        transient String merchantId;
        transient String payType;
        transient long time;
    }

    static final class AgentIncome {
        String agentId;
        String date;
        BigDecimal amount;
        /** The device that earned it ("" for none) and what the record says. */
        String qrCode = "";
        String remark = "";
    }

    /** A party device the operator gave an agent, as AgentIcnomEquipBean.DataList reads it. */
    static final class Device {
        String id;
        transient String agentId;
        String qr_code;
        String name;
    }

    private final Store store;
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    /** Staff by merchant id: the staff members' user ids with their remarks. */
    final Map<String, Map<String, String>> staff = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<AgentIncome> agentIncome = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    /** What each user withdrew of its income (withdrawals of type "1"). */
    final Map<String, BigDecimal> withdrawn = new LinkedHashMap<>();
    private int nextId = 1;

    MerchantHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        current = this;
        router.add("/api/member/uploadPicture", this::uploadPicture);
        router.add("/api/Business/getMerchantInfo", this::ownShop);
        router.add("/api/Business/editShopMessage", this::editShop);
        router.add("/api/Business/addMerchantImg", this::addImage);
        router.add("/api/Business/delMerchantImg", this::delImage);
        router.add("/api/Business/homePartyNotice", this::noticeList);
        router.add("/api/Business/addPartyNotice", r -> saveNotice(r, false));
        router.add("/api/Business/editPartyNotice", r -> saveNotice(r, true));
        router.add("/api/Business/delPartyNotice", this::delNotice);
        router.add("/api/Business/GoodParameter", this::goodParameter);
        router.add("/api/Business/listGood", this::goodsList);
        router.add("/api/Business/addGood", r -> saveGoods(r, null, false));
        router.add("/api/Business/editGood", r -> saveGoods(r, r.get("id"), false));
        router.add("/api/Business/addGoodMeal", r -> saveGoods(r, null, true));
        router.add("/api/Business/delGood", this::delGoods);
        router.add("/api/Business/delGoodMeal", this::delGoods);
        router.add("/api/Business/listBusiness", this::staffList);
        router.add("/api/Business/addBusiness", this::addStaff);
        router.add("/api/Business/delBusiness", this::delStaff);
        router.add("/api/Lara/SearchLara", this::searchUsers);
        router.add("/api/Business/merchantMessage", this::publicShop);
        router.add("/api/Business/getListGood", this::shopGoods);
        router.add("/api/Business/GoodMealInfo", this::mealInfo);
        router.add("/api/Business/addGoodOrder", this::addOrder);
        router.add("/api/Business/listOrderAll", this::soldOrders);
        router.add("/api/Business/listOrderService", this::soldOrders);
        router.add("/api/Business/orderDetail", this::orderDetail);
        router.add("/api/Business/confirmOrder", r -> setStatus(r, "6", "1", "核销成功"));
        router.add("/api/Business/confirmRefundOrder", r -> setStatus(r, "3", "4", "退款成功"));
        router.add("/api/v1_1/merchants/index", this::merchantIndex);
        router.add("/api/v1_1/agent/index", this::agentIndex);
        router.add("/api/v1_1/token/query", this::balance);
        router.add("/api/v1_1/agent/equipment_list", this::deviceList);
        router.add("/api/v1_1/agent/equipment_edit", this::renameDevice);
        router.add("/api/v1_1/agent/detail_list", this::deviceIncome);
        router.add("/api/v1_1/finance/index", this::agentBalance);
    }

    Store store() {
        return store;
    }

    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    private User user(Request r) {
        return store.byToken(r.get("token"));
    }

    Shop shopOf(User u) {
        Shop s = shops.get(u.id);
        if (s == null) {
            s = new Shop();
            s.shopId = u.id;
            Map<String, String> filed = ApplyHandler.current.shops.getOrDefault(u.id, new LinkedHashMap<>());
            s.shop_name = filed.getOrDefault("shop_name", u.username);
            s.telephone = filed.getOrDefault("telephone", u.mobile);
            s.address = filed.getOrDefault("address", "");
            s.lat = filed.getOrDefault("lat", "0");
            s.lng = filed.getOrDefault("lng", "0");
            shops.put(u.id, s);
        }
        return s;
    }

    private String keep(User u, Request r) {
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
            String name = r.fileNames.get(e.getKey());
            String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
            String path = "/uploads/merchant_" + u.id + "_" + store.uploads.size()
                    + (lower.contains(".") ? lower.substring(lower.lastIndexOf('.')) : "");
            store.uploads.put(path, e.getValue());
            return store.base + path;
        }
        return null;
    }

    private Reply uploadPicture(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String url = keep(u, r);
        return url == null ? Reply.error(400, "请选择图片") : Reply.ok("上传成功", url);
    }

    private Map<String, Object> shopData(Shop s, User owner) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("shop_id", s.shopId);
        d.put("shop_name", s.shop_name);
        d.put("telephone", s.telephone);
        d.put("mobile", s.telephone);
        d.put("address", s.address);
        d.put("lat", s.lat);
        d.put("lng", s.lng);
        d.put("distance", "0");
        d.put("avatar", owner == null ? "" : owner.avatar);
        d.put("shop_img", s.images);
        List<Notice> list = noticesOf(s.shopId);
        List<Map<String, String>> party = new ArrayList<>();
        for (Notice n : list) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", n.id);
            m.put("img", n.img);
            m.put("title", n.title);
            m.put("create_time", n.create_time);
            party.add(m);
        }
        d.put("party_notice", party);
        return d;
    }

    private User userById(String id) {
        for (User u : store.users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    private Reply ownShop(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", shopData(shopOf(u), u));
    }

    private Reply editShop(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Shop s = shopOf(u);
        if (!Store.isEmpty(r.get("shop_name"))) s.shop_name = r.get("shop_name");
        if (!Store.isEmpty(r.get("telephone"))) s.telephone = r.get("telephone");
        if (!Store.isEmpty(r.get("address"))) s.address = r.get("address");
        if (!Store.isEmpty(r.get("lat"))) s.lat = r.get("lat");
        if (!Store.isEmpty(r.get("lng"))) s.lng = r.get("lng");
        return Reply.ok("修改成功", null);
    }

    private Reply addImage(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String url = keep(u, r);
        if (url == null) return Reply.error(400, "请选择图片");
        Map<String, String> img = new LinkedHashMap<>();
        img.put("id", nextId());
        img.put("img", url);
        shopOf(u).images.add(img);
        return Reply.ok("上传成功", img);
    }

    private Reply delImage(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        boolean removed = shopOf(u).images.removeIf(m -> m.get("id").equals(r.get("id")));
        return removed ? Reply.ok("删除成功", null) : Reply.error(400, "图片不存在");
    }

    private List<Notice> noticesOf(String userId) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.userId.equals(userId)) list.add(n);
        }
        return list;
    }

    private Reply noticeList(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", noticesOf(u.id));
    }

    private Reply saveNotice(Request r, boolean edit) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (Store.isEmpty(r.get("title"))) return Reply.error(400, "请输入标题");
        Notice n = null;
        if (edit) {
            for (Notice x : noticesOf(u.id)) {
                if (x.id.equals(r.get("id"))) n = x;
            }
            if (n == null) return Reply.error(400, "预告不存在");
        } else {
            n = new Notice();
            n.id = nextId();
            n.userId = u.id;
            n.create_time = Store.isEmpty(r.get("create_time")) ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()) : r.get("create_time");
            notices.add(n);
        }
        n.title = r.get("title");
        n.img = r.get("img");
        n.video = r.get("video");
        n.video_img = r.get("video_img");
        n.description = r.get("description");
        n.end_time = r.get("end_time");
        n.hot = Store.isEmpty(r.get("hot")) ? "0" : r.get("hot");
        return Reply.ok(edit ? "修改成功" : "发布成功", n.id);
    }

    private Reply delNotice(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        boolean removed = notices.removeIf(n -> n.userId.equals(u.id) && n.id.equals(r.get("id")));
        return removed ? Reply.ok("删除成功", null) : Reply.error(400, "预告不存在");
    }

    /** The platform's commission rates (percent) that the add-goods form prices with. */
    private Reply goodParameter(Request r) {
        if (user(r) == null) return Reply.error(401, "请先登录");
        Map<String, Integer> d = new LinkedHashMap<>();
        d.put("plat", 5);
        d.put("business", 3);
        d.put("shopowner", 2);
        d.put("share", 1);
        d.put("tax_rate", 6);
        return Reply.ok("获取成功", d);
    }

    private List<Goods> goodsOf(String userId) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods) {
            if (g.user_id.equals(userId)) list.add(g);
        }
        return list;
    }

    Goods goodsById(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) return g;
        }
        return null;
    }

    private Reply goodsList(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", goodsOf(u.id));
    }

    private Reply saveGoods(Request r, String id, boolean meal) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (Store.isEmpty(r.get("title"))) return Reply.error(400, "请输入名称");
        if (!isNumber(r.get("price"))) return Reply.error(400, "请输入正确的价格");
        boolean seckill = "1".equals(r.get("seckill"));
        long start = seconds(r.get("start_time"));
        long end = seconds(r.get("end_time"));
        if (seckill && (start < 0 || end <= start)) {
            return Reply.error(400, "秒杀结束时间须晚于开始时间");
        }
        Goods g;
        if (id != null) {
            g = goodsById(id);
            if (g == null || !g.user_id.equals(u.id)) return Reply.error(400, "商品不存在");
        } else {
            g = new Goods();
            g.id = nextId();
            g.user_id = u.id;
            g.packages = meal ? "1" : "0";
            goods.add(g);
        }
        g.img = r.get("img");
        g.title = r.get("title");
        g.price = r.get("price");
        g.num = Store.isEmpty(r.get("num")) ? "0" : r.get("num");
        g.description = r.get("description");
        g.type = r.get("type");
        g.seckill = seckill ? "1" : "0";
        g.start_time = seckill ? String.valueOf(start) : "0";
        g.end_time = seckill ? String.valueOf(end) : "0";
        g.remark = r.get("remark");
        g.total_money = r.get("total_money");
        g.service_money = r.get("service_money");
        if (meal) {
            g.original_price = r.get("original_price");
            g.discount = r.get("discount");
            g.path = r.get("path");
        }
        Map<String, String> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("img", g.img);
        d.put("price", g.price);
        d.put("title", g.title);
        d.put("type", g.type);
        return Reply.ok(id != null ? "修改成功" : "添加成功", d);
    }

    private Reply delGoods(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        boolean removed = goods.removeIf(g -> g.user_id.equals(u.id) && g.id.equals(r.get("id")));
        return removed ? Reply.ok("删除成功", null) : Reply.error(400, "商品不存在");
    }

    private Map<String, String> userRow(User s, String remark) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("user_id", s.id);
        m.put("avatar", s.avatar);
        m.put("username", s.username);
        m.put("user_name", s.username);
        m.put("mobile", s.mobile);
        m.put("remark", remark);
        m.put("status", "0");
        return m;
    }

    private Reply staffList(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> mine = staff.get(u.id);
        if (mine != null) {
            for (Map.Entry<String, String> e : mine.entrySet()) {
                User s = userById(e.getKey());
                if (s != null) list.add(userRow(s, e.getValue()));
            }
        }
        return Reply.ok("获取成功", list);
    }

    private Reply addStaff(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        User s = store.byMobile(r.get("mobile"));
        if (s == null) return Reply.error(400, "该用户不存在");
        Map<String, String> mine = staff.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        if (mine.containsKey(s.id)) return Reply.error(400, "已添加该客服");
        mine.put(s.id, r.get("remark"));
        Map<String, String> d = new LinkedHashMap<>();
        d.put("id", s.id);
        return Reply.ok("添加成功", d);
    }

    private Reply delStaff(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> mine = staff.get(u.id);
        if (mine == null || mine.remove(r.get("user_id")) == null) return Reply.error(400, "客服不存在");
        return Reply.ok("删除成功", null);
    }

    /**
     * Users whose name or phone contains the text (the staff and guest searches of the back office);
     * status "1" marks the merchant's bound guests.
     */
    private Reply searchUsers(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String q = r.get("name");
        List<Map<String, String>> list = new ArrayList<>();
        if (!Store.isEmpty(q)) {
            for (User s : store.users) {
                if (!s.username.contains(q) && !s.mobile.contains(q)) continue;
                Map<String, String> row = userRow(s, "");
                if (GuestHandler.current.bound.getOrDefault(u.id, new java.util.HashSet<>()).contains(s.id)) row.put("status", "1");
                list.add(row);
            }
        }
        return Reply.ok("获取成功", list);
    }

    /**
     * The merchant page sends the phone's longitude as lat and its latitude as lng; the distance is
     * in metres, "0" while either place is unknown.
     */
    private Reply publicShop(Request r) {
        Shop s = shops.get(r.get("id"));
        if (s == null) return Reply.error(400, "商家不存在");
        Map<String, Object> d = shopData(s, userById(s.shopId));
        try {
            double[] phone = {Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng"))};
            double[] shop = {Double.parseDouble(s.lng), Double.parseDouble(s.lat)};
            if (shop[0] != 0 || shop[1] != 0) d.put("distance", String.valueOf(Math.round(LalaHandler.km(phone, shop) * 1000)));
        } catch (NumberFormatException e) {
            // no place known: "0"
        }
        return Reply.ok("获取成功", d);
    }

    /** The goods and meals of one shop (its showcase), ten a page, newest first. */
    private Reply shopGoods(Request r) {
        List<Goods> all = goodsOf(r.get("id"));
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException ignored) {
            // first page
        }
        List<Goods> list = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * 10, n = 0; i >= 0 && n < 10; i--, n++) list.add(all.get(i));
        return Reply.ok("获取成功", list);
    }

    private Reply mealInfo(Request r) {
        Goods g = goodsById(r.get("id"));
        if (g == null) return Reply.error(400, "套餐不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("img", g.img);
        d.put("title", g.title);
        d.put("price", g.price);
        d.put("description", g.description);
        d.put("remark", g.remark);
        List<Map<String, String>> path = new ArrayList<>();
        for (String part : g.path.split(",")) {
            Goods item = goodsById(part.trim());
            if (item == null) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("img", item.img);
            m.put("title", item.title);
            m.put("price", item.price);
            m.put("num", "1");
            path.add(m);
        }
        d.put("path", path);
        return Reply.ok("获取成功", d);
    }

    /** A buyer's order of goods or a meal; it waits unpaid, and the pay request goes to the channel. */
    private Reply addOrder(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Goods g = goodsById(r.get("id"));
        if (g == null) return Reply.error(400, "商品不存在");
        int num;
        try {
            num = Integer.parseInt(r.get("num"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "请选择数量");
        }
        if (num <= 0) return Reply.error(400, "请选择数量");
        Order o = new Order();
        o.id = nextId();
        o.order_no = "M" + System.currentTimeMillis() + o.id;
        o.goodsId = g.id;
        o.merchantId = g.user_id;
        o.title = g.title;
        o.img = g.img;
        o.user_id = u.id;
        o.auser_id = g.user_id;
        o.num = String.valueOf(num);
        o.total = new BigDecimal(g.price).multiply(BigDecimal.valueOf(num)).toPlainString();
        o.time = System.currentTimeMillis();
        o.create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.time));
        o.payType = r.get("pay_type");
        orders.add(o);
        Map<String, String> d = new LinkedHashMap<>();
        d.put("order_no", o.order_no);
        // For pay_type "2" the reply carries the fields of a WeChat Pay app payment, but the
        // values are fixed or copied from the order: prepayid and sign are the order number, and
        // noncestr is the order id. Real WeChat Pay works differently: prepayid comes from
        // WeChat's order API, and sign is a signature computed over these fields with the
        // merchant's key.
        if ("2".equals(o.payType)) {
            d.put("appid", "wx-app");
            d.put("partnerid", "merchant");
            d.put("prepayid", o.order_no);
            d.put("noncestr", o.id);
            d.put("timestamp", String.valueOf(o.time / 1000));
            d.put("package", "Sign=WXPay");
            d.put("sign", o.order_no);
        } else {
            // Any other pay_type gets an Alipay-style order string with only out_trade_no and
            // total_amount, and no signature. A real Alipay app payment string also carries fields
            // such as app_id, method and biz_content, and is signed.
            d.put("sign", "out_trade_no=" + o.order_no + "&total_amount=" + o.total);
        }
        return Reply.ok("下单成功", d);
    }

    List<Order> ordersOfMerchant(String merchantId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.merchantId.equals(merchantId)) list.add(o);
        }
        return list;
    }

    Order orderById(String id) {
        for (Order o : orders) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    private Reply soldOrders(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Order> all = ordersOfMerchant(u.id);
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException ignored) {
            // first page
        }
        List<Order> list = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * 10, n = 0; i >= 0 && n < 10; i--, n++) list.add(all.get(i));
        return Reply.ok("获取成功", list);
    }

    private Reply orderDetail(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Order o = orderById(r.get("id"));
        if (o == null || !(u.id.equals(o.user_id) || u.id.equals(o.merchantId))) return Reply.error(400, "订单不存在");
        User buyer = userById(o.user_id);
        Shop shop = shops.get(o.merchantId);
        Goods g = goodsById(o.goodsId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_no", o.order_no);
        d.put("img", o.img);
        d.put("title", o.title);
        d.put("price", g == null ? "" : g.price);
        d.put("num", o.num);
        d.put("total", o.total);
        d.put("buy_name", buyer == null ? "" : buyer.username);
        d.put("sale_name", shop == null ? "" : shop.shop_name);
        d.put("phone", shop == null ? "" : shop.telephone);
        d.put("address", shop == null ? "" : shop.address);
        d.put("create_time", o.create_time);
        d.put("confirm_time", "");
        d.put("pay_type", o.payType);
        d.put("type", g != null && "1".equals(g.packages) ? "2" : "1");
        d.put("auser_id", o.auser_id);
        d.put("path", new ArrayList<>());
        return Reply.ok("获取成功", d);
    }

    private Reply setStatus(Request r, String from, String to, String msg) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Order o = orderById(r.get("id"));
        if (o == null || !o.merchantId.equals(u.id)) return Reply.error(400, "订单不存在");
        if (!from.equals(o.status)) return Reply.error(400, "订单状态不允许此操作");
        o.status = to;
        return Reply.ok(msg, null);
    }

    private static boolean isNumber(String s) {
        try {
            new BigDecimal(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A sale time as the forms send it ("yyyy-MM-dd HH:mm") or as seconds, in seconds; -1 if neither. */
    private static long seconds(String s) {
        if (isNumber(s)) return new BigDecimal(s).longValue();
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(s).getTime() / 1000;
        } catch (Exception e) {
            return -1;
        }
    }

    private static boolean paid(Order o) {
        return "6".equals(o.status) || "1".equals(o.status) || "2".equals(o.status);
    }

    /** The seven days (yyyyMMdd) of the Monday-first week that holds the day, Monday first. */
    private static List<String> weekOf(String day) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(day));
        } catch (Exception e) {
            c.setTime(new Date());
        }
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(f.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The asked day as yyyyMMdd: the screens send yyyyMMdd (merchant) or yyyy/MM/d (agent); none is today. */
    private static String day(String s) {
        if (Store.isEmpty(s)) return today();
        if (s.contains("/")) {
            try {
                return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new SimpleDateFormat("yyyy/M/d", Locale.ROOT).parse(s));
            } catch (Exception e) {
                return today();
            }
        }
        return s;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    private Reply merchantIndex(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String day = day(r.get("date"));
        List<String> week = weekOf(day);
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        double[] perDay = new double[7];
        double dayAmount = 0;
        int dayOrders = 0;
        for (Order o : ordersOfMerchant(u.id)) {
            if (!paid(o)) continue;
            String d = f.format(new Date(o.time));
            int i = week.indexOf(d);
            double amount = Double.parseDouble(o.total);
            if (i >= 0) perDay[i] += amount;
            if (d.equals(day)) {
                dayAmount += amount;
                dayOrders++;
            }
        }
        double weekAmount = 0;
        List<Double> amounts = new ArrayList<>();
        for (double v : perDay) {
            weekAmount += v;
            amounts.add(v);
        }
        Shop s = shopOf(u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", u.avatar);
        info.put("shop_name", s.shop_name);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_info", info);
        d.put("score", "5.0");
        d.put("today_amount", dayAmount);
        d.put("today_order", String.valueOf(dayOrders));
        d.put("week_amount", weekAmount);
        d.put("order_amount", amounts);
        return Reply.ok("获取成功", d);
    }

    private Reply agentIndex(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String day = day(r.get("date"));
        List<String> week = weekOf(day);
        BigDecimal[] perDay = new BigDecimal[7];
        for (int i = 0; i < 7; i++) perDay[i] = BigDecimal.ZERO;
        BigDecimal dayAmount = BigDecimal.ZERO;
        for (AgentIncome a : agentIncome) {
            if (!a.agentId.equals(u.id)) continue;
            int i = week.indexOf(a.date);
            if (i >= 0) perDay[i] = perDay[i].add(a.amount);
            if (a.date.equals(day)) dayAmount = dayAmount.add(a.amount);
        }
        BigDecimal weekAmount = BigDecimal.ZERO;
        List<String> amounts = new ArrayList<>();
        for (BigDecimal v : perDay) {
            weekAmount = weekAmount.add(v);
            amounts.add(v.toPlainString());
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", u.avatar);
        info.put("user_name", u.username);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userInfo", info);
        d.put("todayAmount", dayAmount.toPlainString());
        d.put("weekAmount", weekAmount.toPlainString());
        d.put("orderAmount", amounts);
        return Reply.ok("获取成功", d);
    }

    /** The merchant's balance: its income. */
    private Reply balance(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", income(u.id).toPlainString());
    }

    /** What the user's paid orders and booked device income brought in, less what it withdrew of that. */
    synchronized BigDecimal income(String userId) {
        BigDecimal sum = withdrawn.getOrDefault(userId, BigDecimal.ZERO).negate();
        for (Order o : ordersOfMerchant(userId)) {
            if (paid(o)) sum = sum.add(new BigDecimal(o.total));
        }
        for (AgentIncome a : agentIncome) {
            if (a.agentId.equals(userId)) sum = sum.add(a.amount);
        }
        return sum;
    }

    synchronized void withdraw(String userId, BigDecimal money) {
        withdrawn.put(userId, withdrawn.getOrDefault(userId, BigDecimal.ZERO).add(money));
    }

    /** The agent's devices, ten a page, as {data: {data: [...]}}. */
    private Reply deviceList(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Device> all = new ArrayList<>();
        for (Device d : devices) {
            if (d.agentId.equals(u.id)) all.add(d);
        }
        int from = (Math.max(1, Request.parse(r.get("page"), 1)) - 1) * 10;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
        return Reply.ok("获取成功", d);
    }

    private Reply renameDevice(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("name").trim().isEmpty()) return Reply.error(400, "请输入名称");
        for (Device d : devices) {
            if (d.agentId.equals(u.id) && d.qr_code.equals(r.get("qr_code"))) {
                d.name = r.get("name");
                return Reply.ok("修改成功", null);
            }
        }
        return Reply.error(400, "设备不存在");
    }

    /** One device's income records of the asked day (the screen sends yyyy/MM/dd), ten a page, as {data: {list: [...]}}. */
    private Reply deviceIncome(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String day = day(r.get("date"));
        List<Map<String, String>> list = new ArrayList<>();
        for (AgentIncome a : agentIncome) {
            if (!a.agentId.equals(u.id) || !a.qrCode.equals(r.get("qr_code")) || !a.date.equals(day)) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("remark", a.remark);
            m.put("time", a.date.substring(0, 4) + "-" + a.date.substring(4, 6) + "-" + a.date.substring(6));
            m.put("change", a.amount.toPlainString());
            list.add(m);
        }
        int from = (Math.max(1, Request.parse(r.get("page"), 1)) - 1) * 10;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list.subList(Math.min(from, list.size()), Math.min(from + 10, list.size())));
        return Reply.ok("获取成功", d);
    }

    /** The agent's balance: its income. */
    private Reply agentBalance(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", income(u.id).toPlainString());
    }
}
