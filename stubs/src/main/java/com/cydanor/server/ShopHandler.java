// Replacement for the app's backend, for runs and tests: the gift-pool shop (ui/giftpool). Goods
// and categories are what merchants put on sale (set by a test through ShopBackend in src/test);
// carts, addresses, orders, after-sale requests and reviews come from what the app sent before.
// Orders paid by Alipay/WeChat stay unpaid (the payment stand-ins answer cancelled). Balance pay uses
// the wallet of LalaHandler (balances and pay passwords; member/money is WonderfulHandler's): is_money_pay
// checks the pay password and the balance and remembers the amount, and the next orderPay takes the
// orders' own total (their specs' prices; 余额不足 if the balance does not cover it) from the balance
// and marks them paid. This handler is registered after LalaHandler, so its is_money_pay (the same
// check, and it remembers the amount) is the one that answers. Top-ups (member/recharge) stay unpaid.
// Bean fields whose getter is camel case (getGoodsTitle) are sent under both the JSON key and the
// camel-case name.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopHandler {

    static final class Category {
        String id;
        String pid;
        String title;
        String cover;
    }

    static final class Sku {
        String id;
        String attr;
        BigDecimal amount;
        int stock;
    }

    static final class Goods {
        String id;
        String merchantId;
        String merchantName;
        String categoryId;
        String title;
        String cover = "";
        int sales;
        final List<Sku> skus = new ArrayList<>();
    }

    static final class CartLine {
        String id;
        String userId;
        Goods goods;
        Sku sku;
        int num;
    }

    static final class Address {
        String id;
        String userId;
        String username;
        String mobile;
        String provinceId;
        String cityId;
        String areaId;
        String province;
        String city;
        String area;
        String address;
        String emailCode;
        String status = "0";
    }

    static final class OrderLine {
        String id;
        Goods goods;
        Sku sku;
        int num;
        BigDecimal amount;
        String returnStatus = "0";
        String returnText = "";
        String star = "";
        String comment = "";
    }

    static final class Order {
        String orderNo;
        String batchNo;
        String userId;
        String merchantId;
        String merchantName;
        String username;
        String mobile;
        String address;
        String isGive = "0";
        String roomId = "";
        /** -1 buyer cancelled, 0 unpaid, 1 paid (not shipped), 2 shipped, 3 received, 4 reviewed. */
        String status = "0";
        String payType = "";
        final List<OrderLine> lines = new ArrayList<>();

        BigDecimal total() {
            BigDecimal t = BigDecimal.ZERO;
            for (OrderLine l : lines) t = t.add(l.amount.multiply(BigDecimal.valueOf(l.num)));
            return t;
        }

        int count() {
            int n = 0;
            for (OrderLine l : lines) n += l.num;
            return n;
        }
    }

    /** The handler of the running server, for ShopBackend. */
    static ShopHandler current;

    private final Store store;
    final List<Category> categories = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    private final List<CartLine> cart = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    /** The amount is_money_pay last approved for balance pay, per user id; orderPay pays by balance after it. */
    final Map<String, BigDecimal> approved = new LinkedHashMap<>();
    /** Top-up orders as "userId:ref:amount"; none is ever paid. */
    final List<String> recharges = new ArrayList<>();
    private int nextId = 1;

    ShopHandler(Store store) {
        this.store = store;
        current = this;
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    void addTo(Router router) {
        add(router, "/api/extras/carousel", this::carousel);
        add(router, "/api/goods/goodsCategory", this::categories);
        add(router, "/api/goods/goodsList", this::goodsList);
        add(router, "/api/goods/singleMerchantList", this::merchantGoods);
        add(router, "/api/goods/getGoodsAttr", this::goodsAttr);
        add(router, "/api/goods/goodsToCart", this::toCart);
        add(router, "/api/goods/cartList", this::cartList);
        add(router, "/api/goods/cartModify", this::cartModify);
        add(router, "/api/goods/cartDel", this::cartDel);
        add(router, "/api/extras/citySelect", this::regions);
        add(router, "/api/extras/chartLetterC", this::cityList);
        add(router, "/api/goods/addressAdd", this::addressAdd);
        add(router, "/api/goods/addressEdit", this::addressEdit);
        add(router, "/api/goods/addressDel", this::addressDel);
        add(router, "/api/goods/addressList", this::addressList);
        add(router, "/api/goods/getDefaultAddress", this::defaultAddress);
        add(router, "/api/goods/cartOrderAdd", this::cartOrderAdd);
        add(router, "/api/goods/orderAdd", this::orderAdd);
        add(router, "/api/goods/orderPay", this::orderPay);
        add(router, "/api/member/is_money_pay", this::moneyPay);
        add(router, "/api/member/recharge", this::recharge);
        add(router, "/api/goods/orderList", this::orderList);
        add(router, "/api/goods/orderDetail", this::orderDetail);
        add(router, "/api/goods/cancelOrder", this::cancelOrder);
        add(router, "/api/goods/orderDel", this::orderDel);
        add(router, "/api/goods/deliveryGoods", this::confirmReceipt);
        add(router, "/api/goods/saleAfterDesc", this::saleAfterDesc);
        add(router, "/api/goods/saleAfter", this::saleAfter);
        add(router, "/api/goods/orderCommnet", this::orderComment);
    }

    /** Each answer is made under the handler's lock, which ShopBackend (tests) takes too. */
    private void add(Router router, String path, Router.Route route) {
        router.add(path, r -> {
            synchronized (this) {
                return route.handle(r);
            }
        });
    }

    // ---- goods ----

    private Reply carousel(Request r) {
        // No banners are put up in this replacement: an empty list.
        return Reply.ok("获取成功", new ArrayList<>());
    }

    private Reply categories(Request r) {
        String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Category c : categories) {
            if (!c.pid.equals(pid)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("pid", c.pid);
            m.put("title", c.title);
            m.put("cover", c.cover);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    private Reply goodsList(Request r) {
        String parent = r.get("p_category_id");
        String category = r.get("category_id");
        String search = r.get("search");
        List<Goods> found = new ArrayList<>();
        for (Goods g : goods) {
            if (!category.isEmpty()) {
                if (!g.categoryId.equals(category)) continue;
            } else if (!parent.isEmpty() && !parent.equals(parentOf(g.categoryId)) && !parent.equals(g.categoryId)) {
                continue;
            }
            if (!search.isEmpty() && !g.title.contains(search)) continue;
            found.add(g);
        }
        sort(found, r.get("type"));
        return Reply.ok("获取成功", page(goodsItems(found), r));
    }

    private Reply merchantGoods(Request r) {
        String merchantId = r.get("user_id");
        List<Goods> found = new ArrayList<>();
        int sales = 0;
        String name = "";
        for (Goods g : goods) {
            if (!g.merchantId.equals(merchantId)) continue;
            found.add(g);
            sales += g.sales;
            name = g.merchantName;
        }
        if (found.isEmpty()) return Reply.error(400, "店铺不存在");
        sort(found, r.get("type"));
        Map<String, Object> extras = new LinkedHashMap<>();
        extras.put("username", name);
        both(extras, "shop_img", "");
        extras.put("sale", String.valueOf(sales));
        extras.put("telephone", "");
        Reply reply = Reply.ok("获取成功", page(goodsItems(found), r));
        reply.extras = extras;
        return reply;
    }

    private Reply goodsAttr(Request r) {
        Goods g = goodsById(r.get("goods_id"));
        if (g == null) return Reply.error(400, "商品不存在");
        List<Map<String, Object>> attrs = new ArrayList<>();
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        for (Sku s : g.skus) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("title", s.attr);
            attrs.add(a);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", s.id);
            both(item, "goods_id", g.id);
            item.put("datatext", s.attr);
            item.put("num", String.valueOf(s.stock));
            item.put("amount", money(s.amount));
            list.add(item);
            total += s.stock;
        }
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("title", "规格");
        type.put("attr", attrs);
        List<Object> types = new ArrayList<>();
        types.add(type);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(total));
        data.put("type", types);
        data.put("list", list);
        return Reply.ok("获取成功", data);
    }

    // ---- cart ----

    private Reply toCart(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Goods g = goodsById(r.get("goods_id"));
        if (g == null) return Reply.error(400, "商品不存在");
        Sku sku = skuById(g, r.get("attr_id"));
        if (sku == null) return Reply.error(400, "请选择规格");
        int num = number(r.get("num"));
        if (num < 1) return Reply.error(400, "数量错误");
        for (CartLine c : cart) {
            if (c.userId.equals(u.id) && c.sku == sku) {
                if (c.num + num > sku.stock) return Reply.error(400, "库存不足");
                c.num += num;
                return Reply.ok("加入购物车成功", null);
            }
        }
        if (num > sku.stock) return Reply.error(400, "库存不足");
        CartLine c = new CartLine();
        c.id = nextId();
        c.userId = u.id;
        c.goods = g;
        c.sku = sku;
        c.num = num;
        cart.add(c);
        return Reply.ok("加入购物车成功", null);
    }

    private Reply cartList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (CartLine c : cart) {
            if (!c.userId.equals(u.id)) continue;
            Map<String, Object> group = groups.get(c.goods.merchantId);
            if (group == null) {
                group = new LinkedHashMap<>();
                both(group, "merchant_id", c.goods.merchantId);
                group.put("merchant", c.goods.merchantName);
                group.put("child", new ArrayList<Map<String, Object>>());
                groups.put(c.goods.merchantId, group);
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", c.id);
            both(line, "goods_id", c.goods.id);
            both(line, "goods_title", c.goods.title);
            line.put("cover", c.goods.cover);
            both(line, "attr_title", c.sku.attr);
            both(line, "attr_id", c.sku.id);
            line.put("amount", money(c.sku.amount));
            line.put("num", String.valueOf(c.num));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> child = (List<Map<String, Object>>) group.get("child");
            child.add(line);
        }
        return Reply.ok("获取成功", new ArrayList<>(groups.values()));
    }

    private Reply cartModify(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        CartLine c = cartLine(u, r.get("cart_id"));
        if (c == null) return Reply.error(400, "购物车中没有该商品");
        int num = number(r.get("num"));
        if (num < 1) return Reply.error(400, "数量错误");
        if (num > c.sku.stock) return Reply.error(400, "库存不足");
        c.num = num;
        return Reply.ok("修改成功", null);
    }

    private Reply cartDel(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        CartLine c = cartLine(u, r.get("cart_id"));
        if (c == null) return Reply.error(400, "购物车中没有该商品");
        cart.remove(c);
        return Reply.ok("删除成功", null);
    }

    // ---- addresses ----

    /** Province, city, area: the region table the address form picks from (id, name, child). */
    private static final String[][] REGIONS = {
            {"110000", "北京市", "110100", "北京市", "110101", "东城区", "110105", "朝阳区"},
            {"440000", "广东省", "440100", "广州市", "440106", "天河区", "440104", "越秀区"},
            {"310000", "上海市", "310100", "上海市", "310115", "浦东新区", "310104", "徐汇区"},
    };

    private Reply regions(Request r) {
        List<Object> provinces = new ArrayList<>();
        for (String[] p : REGIONS) {
            List<Object> areas = new ArrayList<>();
            for (int i = 4; i + 1 < p.length; i += 2) areas.add(region(p[i], p[i + 1], null));
            List<Object> cities = new ArrayList<>();
            cities.add(region(p[2], p[3], areas));
            provinces.add(region(p[0], p[1], cities));
        }
        List<Object> data = new ArrayList<>();
        data.add(region("0", "中国", provinces));
        return Reply.ok("获取成功", data);
    }

    /** The cities of the region table for the city picker (SimpleFetcher): groups, each a "list" of cities. */
    private Reply cityList(Request r) {
        List<Object> groups = new ArrayList<>();
        for (String[] p : REGIONS) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("id", p[2]);
            city.put("pid", p[0]);
            city.put("name", p[3]);
            city.put("province", p[1]);
            List<Object> list = new ArrayList<>();
            list.add(city);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("list", list);
            groups.add(group);
        }
        return Reply.ok("获取成功", groups);
    }

    private static Map<String, Object> region(String id, String name, List<Object> child) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("child", child == null ? new ArrayList<>() : child);
        return m;
    }

    private Reply addressAdd(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("username").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) {
            return Reply.error(400, "请填写完整的收货信息");
        }
        Address a = new Address();
        a.id = nextId();
        a.userId = u.id;
        fill(a, r);
        // The first address of a user is the default one.
        a.status = addressesOf(u).isEmpty() ? "1" : "0";
        addresses.add(a);
        return Reply.ok("添加成功", null);
    }

    private Reply addressEdit(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Address a = address(u, r.get("aid"));
        if (a == null) return Reply.error(400, "地址不存在");
        if ("1".equals(r.get("status"))) {
            for (Address other : addressesOf(u)) other.status = "0";
            a.status = "1";
        }
        if (!r.get("username").isEmpty()) fill(a, r);
        return Reply.ok("修改成功", null);
    }

    private Reply addressDel(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Address a = address(u, r.get("aid"));
        if (a == null) return Reply.error(400, "地址不存在");
        addresses.remove(a);
        List<Address> left = addressesOf(u);
        if ("1".equals(a.status) && !left.isEmpty()) left.get(0).status = "1";
        return Reply.ok("删除成功", null);
    }

    private Reply addressList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Address a : addressesOf(u)) data.add(addressItem(a));
        return Reply.ok("获取成功", data);
    }

    private Reply defaultAddress(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (Address a : addressesOf(u)) {
            if ("1".equals(a.status)) return Reply.ok("获取成功", addressItem(a));
        }
        // No address yet: code 200 without data, which the checkout shows as "please set one".
        return Reply.ok("暂无收货地址", null);
    }

    // ---- orders ----

    private Reply cartOrderAdd(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<CartLine> chosen = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (int i = 0; r.params.containsKey("batch_cart[" + i + "]"); i++) {
            JsonObject item = new JsonParser().parse(r.get("batch_cart[" + i + "]")).getAsJsonObject();
            CartLine c = cartLine(u, item.get("cart_id").getAsString());
            if (c == null) return Reply.error(400, "购物车中没有该商品");
            chosen.add(c);
            nums.add(item.has("num") ? number(item.get("num").getAsString()) : c.num);
        }
        if (chosen.isEmpty()) return Reply.error(400, "请选择商品");
        List<Goods> gs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
        for (CartLine c : chosen) {
            gs.add(c.goods);
            skus.add(c.sku);
        }
        Object batch = createOrders(u, r, gs, skus, nums);
        if (batch instanceof Reply) return (Reply) batch;
        cart.removeAll(chosen);
        return Reply.ok("下单成功", batch);
    }

    private Reply orderAdd(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Goods> gs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (int i = 0; r.params.containsKey("batch_info[" + i + "]"); i++) {
            JsonObject item = new JsonParser().parse(r.get("batch_info[" + i + "]")).getAsJsonObject();
            Goods g = goodsById(item.get("goods_id").getAsString());
            if (g == null) return Reply.error(400, "商品不存在");
            Sku sku = skuById(g, item.has("attr_id") ? item.get("attr_id").getAsString() : "");
            if (sku == null) return Reply.error(400, "请选择规格");
            gs.add(g);
            skus.add(sku);
            nums.add(number(item.get("num").getAsString()));
        }
        if (gs.isEmpty()) return Reply.error(400, "请选择商品");
        Object batch = createOrders(u, r, gs, skus, nums);
        if (batch instanceof Reply) return (Reply) batch;
        return Reply.ok("下单成功", batch);
    }

    /** One order per merchant, all under one batch number, which is returned (or an error Reply). */
    private Object createOrders(User u, Request r, List<Goods> gs, List<Sku> skus, List<Integer> nums) {
        if (r.get("username").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) {
            return Reply.error(400, "请选择收货地址");
        }
        for (int i = 0; i < gs.size(); i++) {
            if (nums.get(i) < 1) return Reply.error(400, "数量错误");
            if (nums.get(i) > skus.get(i).stock) return Reply.error(400, "库存不足");
        }
        String batch = "B" + nextId();
        Map<String, Order> byMerchant = new LinkedHashMap<>();
        for (int i = 0; i < gs.size(); i++) {
            Goods g = gs.get(i);
            Order o = byMerchant.get(g.merchantId);
            if (o == null) {
                o = new Order();
                o.orderNo = "O" + nextId();
                o.batchNo = batch;
                o.userId = u.id;
                o.merchantId = g.merchantId;
                o.merchantName = g.merchantName;
                o.username = r.get("username");
                o.mobile = r.get("mobile");
                o.address = r.get("address");
                if ("1".equals(r.get("is_give"))) {
                    o.isGive = "1";
                    o.roomId = r.get("room_id");
                }
                byMerchant.put(g.merchantId, o);
                orders.add(o);
            }
            OrderLine line = new OrderLine();
            line.id = nextId();
            line.goods = g;
            line.sku = skus.get(i);
            line.num = nums.get(i);
            line.amount = skus.get(i).amount;
            o.lines.add(line);
        }
        return batch;
    }

    private Reply orderPay(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Order> toPay = new ArrayList<>();
        for (Order o : orders) {
            if (!o.userId.equals(u.id)) continue;
            if (o.orderNo.equals(r.get("order_no")) || o.batchNo.equals(r.get("batch_order_no"))) toPay.add(o);
        }
        if (toPay.isEmpty()) return Reply.error(400, "订单不存在");
        BigDecimal total = BigDecimal.ZERO;
        for (Order o : toPay) {
            if (!"0".equals(o.status)) return Reply.error(400, "订单已支付或已关闭");
            total = total.add(o.total());
        }
        if (approved.remove(u.id) != null) {
            // is_money_pay approved a balance pay just before: the balance pays these orders at their own price.
            LalaHandler wallet = LalaHandler.current;
            double balance = wallet.balance(u.id);
            if (balance < total.doubleValue()) return Reply.error(400, "余额不足");
            wallet.balances.put(u.id, balance - total.doubleValue());
            for (Order o : toPay) {
                o.status = "1";
                o.payType = "3";
                for (OrderLine l : o.lines) {
                    l.sku.stock -= l.num;
                    l.goods.sales += l.num;
                }
            }
            return Reply.ok("支付成功，余额支付" + money(total) + "元", null);
        }
        String payType = r.get("pay_type");
        String ref = toPay.get(0).batchNo;
        Map<String, Object> data = new LinkedHashMap<>();
        if ("2".equals(payType)) {
            data.put("appid", "wx-standin");
            data.put("partnerid", "standin");
            data.put("prepayid", ref);
            data.put("noncestr", ref);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("package", "Sign=WXPay");
            data.put("packageX", "Sign=WXPay");
            data.put("sign", ref);
        } else if ("1".equals(payType)) {
            data.put("sign", "out_trade_no=" + ref + "&total_amount=" + money(total));
        } else {
            return Reply.error(400, "请选择支付方式");
        }
        // The orders stay unpaid until the payment channel reports back, which never happens here.
        for (Order o : toPay) o.payType = payType;
        return Reply.ok("待支付", data);
    }

    /** A top-up answers its pay order; it stays unpaid, so the balance does not change. */
    private Reply recharge(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("money"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "请输入正确的充值金额");
        }
        if (amount.signum() <= 0) return Reply.error(400, "请输入正确的充值金额");
        String ref = "R" + nextId();
        recharges.add(u.id + ":" + ref + ":" + money(amount));
        Map<String, Object> data = new LinkedHashMap<>();
        if ("2".equals(r.get("pay_type"))) {
            data.put("appid", "wx-standin");
            data.put("partnerid", "standin");
            data.put("prepayid", ref);
            data.put("noncestr", ref);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("package", "Sign=WXPay");
            data.put("packageX", "Sign=WXPay");
            data.put("sign", ref);
        } else {
            data.put("sign", "out_trade_no=" + ref + "&total_amount=" + money(amount));
        }
        return Reply.ok("待支付", data);
    }

    private Reply moneyPay(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        LalaHandler wallet = LalaHandler.current;
        String password = wallet.payPasswords.get(u.id);
        if (password == null) return Reply.error(400, "请先设置支付密码");
        if (!password.equals(r.get("pay_password"))) return Reply.error(400, "支付密码错误");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("money"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "金额错误");
        }
        if (amount.signum() <= 0) return Reply.error(400, "金额错误");
        if (wallet.balance(u.id) < amount.doubleValue()) return Reply.error(400, "余额不足");
        // Nothing is taken yet: the guest booking pay and the shop's orderPay deduct it.
        approved.put(u.id, amount);
        return Reply.ok("验证成功", null);
    }

    private Reply orderList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String status = r.get("status");
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.userId.equals(u.id)) continue;
            if (!status.isEmpty() && !"200".equals(status) && !status.equals(o.status)) continue;
            data.add(orderItem(o));
        }
        return Reply.ok("获取成功", page(data, r));
    }

    private Reply orderDetail(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Order o = order(u, r.get("order_no"));
        if (o == null) return Reply.error(400, "订单不存在");
        return Reply.ok("获取成功", orderItem(o));
    }

    private Reply cancelOrder(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Order o = order(u, r.get("order_no"));
        if (o == null) return Reply.error(400, "订单不存在");
        if (!"0".equals(o.status)) return Reply.error(400, "只能取消未支付的订单");
        o.status = "-1";
        return Reply.ok("取消成功", null);
    }

    private Reply orderDel(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Order o = order(u, r.get("order_no"));
        if (o == null) return Reply.error(400, "订单不存在");
        if (!o.status.startsWith("-") && !"4".equals(o.status)) return Reply.error(400, "该订单不能删除");
        orders.remove(o);
        return Reply.ok("删除成功", null);
    }

    private Reply confirmReceipt(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Order o = order(u, r.get("order_no"));
        if (o == null) return Reply.error(400, "订单不存在");
        if (!"2".equals(o.status)) return Reply.error(400, "商家尚未发货");
        o.status = "3";
        return Reply.ok("确认收货成功", null);
    }

    private Reply saleAfterDesc(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        OrderLine l = line(u, r.get("order_id"));
        if (l == null) return Reply.error(400, "订单不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        both(data, "return_status", l.returnStatus);
        both(data, "return_text", l.returnText);
        both(data, "real_amount", money(l.amount.multiply(BigDecimal.valueOf(l.num))));
        return Reply.ok("获取成功", data);
    }

    private Reply saleAfter(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        OrderLine l = line(u, r.get("order_id"));
        if (l == null) return Reply.error(400, "订单不存在");
        Order o = orderOf(l);
        if ("0".equals(o.status) || o.status.startsWith("-")) return Reply.error(400, "订单未支付，不能申请售后");
        if (!"0".equals(l.returnStatus)) return Reply.error(400, "已申请过售后");
        if (r.get("content").isEmpty()) return Reply.error(400, "请选择售后原因");
        l.returnStatus = "1";
        l.returnText = r.get("content");
        return Reply.ok("申请成功", null);
    }

    private Reply orderComment(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<OrderLine> lines = new ArrayList<>();
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; r.params.containsKey("batch_info[" + i + "]"); i++) {
            JsonObject item = new JsonParser().parse(r.get("batch_info[" + i + "]")).getAsJsonObject();
            OrderLine l = line(u, item.get("order_id").getAsString());
            if (l == null) return Reply.error(400, "订单不存在");
            Order o = orderOf(l);
            if (!"3".equals(o.status)) return Reply.error(400, "确认收货后才能评价");
            lines.add(l);
            items.add(item);
        }
        if (lines.isEmpty()) return Reply.error(400, "请填写评价");
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).star = items.get(i).get("star").getAsString();
            lines.get(i).comment = items.get(i).get("content").getAsString();
            Order o = orderOf(lines.get(i));
            boolean all = true;
            for (OrderLine l : o.lines) all &= !l.star.isEmpty();
            if (all) o.status = "4";
        }
        return Reply.ok("评价成功", null);
    }

    // ---- what the answers carry ----

    private List<Map<String, Object>> goodsItems(List<Goods> list) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Goods g : list) {
            BigDecimal min = null;
            for (Sku s : g.skus) if (min == null || s.amount.compareTo(min) < 0) min = s.amount;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.id);
            m.put("title", g.title);
            m.put("cover", g.cover);
            both(m, "min_amount", money(min == null ? BigDecimal.ZERO : min));
            both(m, "user_id", g.merchantId);
            m.put("username", g.merchantName);
            both(m, "category_id", g.categoryId);
            m.put("sales", String.valueOf(g.sales));
            data.add(m);
        }
        return data;
    }

    private Map<String, Object> addressItem(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("aid", a.id);
        m.put("username", a.username);
        m.put("mobile", a.mobile);
        both(m, "province_id", a.provinceId);
        both(m, "city_id", a.cityId);
        both(m, "area_id", a.areaId);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("area", a.area);
        m.put("address", a.address);
        both(m, "email_code", a.emailCode);
        m.put("status", a.status);
        return m;
    }

    private Map<String, Object> orderItem(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.orderNo);
        both(m, "order_no", o.orderNo);
        m.put("status", o.status);
        both(m, "status_tag", statusTag(o.status));
        m.put("username", o.username);
        m.put("mobile", o.mobile);
        m.put("address", o.address);
        m.put("num", String.valueOf(o.count()));
        m.put("total", money(o.total()));
        both(m, "pay_type", o.payType);
        both(m, "is_give", o.isGive);
        m.put("avatar", "");
        Map<String, Object> merchant = new LinkedHashMap<>();
        merchant.put("id", o.merchantId);
        merchant.put("username", o.merchantName);
        merchant.put("avatar", "");
        m.put("merchant", merchant);
        List<Map<String, Object>> child = new ArrayList<>();
        for (OrderLine l : o.lines) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", l.id);
            both(c, "goods_id", l.goods.id);
            both(c, "goods_title", l.goods.title);
            both(c, "goods_cover", l.goods.cover);
            both(c, "attr_title", l.sku.attr);
            c.put("num", String.valueOf(l.num));
            both(c, "real_amount", money(l.amount.multiply(BigDecimal.valueOf(l.num))));
            both(c, "return_status", l.returnStatus);
            both(c, "return_status_tag", returnTag(l.returnStatus));
            both(c, "status_tag", statusTag(o.status));
            child.add(c);
        }
        both(m, "child_order", child);
        return m;
    }

    private static String statusTag(String status) {
        switch (status) {
            case "-1": return "买家已取消";
            case "0": return "待付款";
            case "1": return "待发货";
            case "2": return "待收货";
            case "3": return "待评价";
            case "4": return "已完成";
            default: return "";
        }
    }

    private static String returnTag(String status) {
        switch (status) {
            case "1": return "退款中";
            case "2": return "退款成功";
            case "3": return "退款失败";
            default: return "";
        }
    }

    /** Puts the value under the JSON key and, when that has an underscore, under its camel-case name too. */
    static void both(Map<String, Object> m, String key, Object value) {
        m.put(key, value);
        StringBuilder camel = new StringBuilder();
        boolean up = false;
        for (char ch : key.toCharArray()) {
            if (ch == '_') {
                up = true;
            } else {
                camel.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        m.put(camel.toString(), value);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    // ---- look-ups ----

    private void sort(List<Goods> list, String type) {
        Comparator<Goods> byPrice = Comparator.comparing(g -> g.skus.isEmpty() ? BigDecimal.ZERO : g.skus.get(0).amount);
        switch (type) {
            case "1": list.sort(Comparator.comparingInt((Goods g) -> g.sales).reversed()); break;
            case "3": list.sort(byPrice); break;
            case "4": list.sort(byPrice.reversed()); break;
            default: break;
        }
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int start = r.get("start").isEmpty() ? 0 : number(r.get("start"));
        int limit = r.get("limit").isEmpty() ? all.size() : number(r.get("limit"));
        if (start < 0 || start >= all.size() || limit <= 0) return start == 0 && limit > 0 ? all : new ArrayList<>();
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + limit)));
    }

    private String parentOf(String categoryId) {
        for (Category c : categories) if (c.id.equals(categoryId)) return c.pid;
        return "";
    }

    Goods goodsById(String id) {
        for (Goods g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    private static Sku skuById(Goods g, String id) {
        for (Sku s : g.skus) if (s.id.equals(id)) return s;
        // Goods with a single spec need no choice.
        return id.isEmpty() && g.skus.size() == 1 ? g.skus.get(0) : null;
    }

    private CartLine cartLine(User u, String id) {
        for (CartLine c : cart) if (c.userId.equals(u.id) && c.id.equals(id)) return c;
        return null;
    }

    private List<Address> addressesOf(User u) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses) if (a.userId.equals(u.id)) list.add(a);
        return list;
    }

    private Address address(User u, String id) {
        for (Address a : addressesOf(u)) if (a.id.equals(id)) return a;
        return null;
    }

    private static void fill(Address a, Request r) {
        a.username = r.get("username");
        a.mobile = r.get("mobile");
        a.provinceId = r.get("province_id");
        a.cityId = r.get("city_id");
        a.areaId = r.get("area_id");
        a.province = r.get("province");
        a.city = r.get("city");
        a.area = r.get("area");
        a.address = r.get("address");
        a.emailCode = r.get("email_code");
    }

    private Order order(User u, String orderNo) {
        for (Order o : orders) if (o.userId.equals(u.id) && o.orderNo.equals(orderNo)) return o;
        return null;
    }

    private OrderLine line(User u, String lineId) {
        for (Order o : orders) {
            if (!o.userId.equals(u.id)) continue;
            for (OrderLine l : o.lines) if (l.id.equals(lineId)) return l;
        }
        return null;
    }

    private Order orderOf(OrderLine line) {
        for (Order o : orders) if (o.lines.contains(line)) return o;
        return null;
    }

    /** The order with the number, whoever placed it (for ShopBackend). */
    Order orderByNo(String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    /** The orders the user placed, newest last (for ShopBackend). */
    List<Order> ordersOf(String userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) if (o.userId.equals(userId)) list.add(o);
        return list;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
