// Replacement for the app's backend, for tests: the merchant's side of the gift-pool shop, which no
// screen of the consumer app reaches (putting categories and goods on sale, shipping an order), and
// a look at the orders the server holds.
package com.cydanor.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ShopBackend {
    private ShopBackend() {
    }

    /** A category under pid ("0" for the top level); answers its id. */
    public static String addCategory(String title, String pid) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            ShopHandler.Category c = new ShopHandler.Category();
            c.id = h.nextId();
            c.pid = pid;
            c.title = title;
            c.cover = "";
            h.categories.add(c);
            return c.id;
        }
    }

    /** Goods with one spec on sale by the merchant; answers the goods id. */
    public static String addGoods(String merchantId, String merchantName, String categoryId, String title,
                                  String spec, String price, int stock) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            ShopHandler.Goods g = new ShopHandler.Goods();
            g.id = h.nextId();
            g.merchantId = merchantId;
            g.merchantName = merchantName;
            g.categoryId = categoryId;
            g.title = title;
            h.goods.add(g);
            addSpec(g.id, spec, price, stock);
            return g.id;
        }
    }

    /** Another spec of the goods; answers the spec (attr) id. */
    public static String addSpec(String goodsId, String spec, String price, int stock) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            ShopHandler.Sku s = new ShopHandler.Sku();
            s.id = h.nextId();
            s.attr = spec;
            s.amount = new BigDecimal(price);
            s.stock = stock;
            h.goodsById(goodsId).skus.add(s);
            return s.id;
        }
    }

    /** The merchant ships the order (status 1 paid -> 2 shipped). */
    public static void ship(String orderNo) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            ShopHandler.Order o = h.orderByNo(orderNo);
            if (o != null && "1".equals(o.status)) o.status = "2";
        }
    }

    /** The user's orders as "orderNo:status", oldest first. */
    public static List<String> orders(String userId) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            List<String> list = new ArrayList<>();
            for (ShopHandler.Order o : h.ordersOf(userId)) list.add(o.orderNo + ":" + o.status);
            return list;
        }
    }

    /** The user's top-up orders (amounts), none of them paid. */
    public static List<String> recharges(String userId) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            List<String> list = new ArrayList<>();
            for (String r : h.recharges) if (r.startsWith(userId + ":")) list.add(r.substring(r.lastIndexOf(':') + 1));
            return list;
        }
    }

    /** The after-sale state of the order's first line: "returnStatus:reason". */
    public static String afterSale(String orderNo) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            ShopHandler.OrderLine l = h.orderByNo(orderNo).lines.get(0);
            return l.returnStatus + ":" + l.returnText;
        }
    }

    /** The review of the order's first line: "star:comment". */
    public static String review(String orderNo) {
        ShopHandler h = ShopHandler.current;
        synchronized (h) {
            ShopHandler.OrderLine l = h.orderByNo(orderNo).lines.get(0);
            return l.star + ":" + l.comment;
        }
    }
}
