// Replacement for the app's backend, for tests: the operator's and the merchants' side of party
// shopping, which no screen of the consumer app reaches (party categories, shop types, banners, headlines,
// merchants, their room packages and blind boxes), an earlier guest's review, and a look at the
// room orders the server holds.
package com.cydanor.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PartyBackend {
    private PartyBackend() {
    }

    /** A party category; answers its id. */
    public static String addCategory(String title) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.Category c = new PartyHandler.Category();
            c.id = h.nextId();
            c.title = title;
            h.categories.add(c);
            return c.id;
        }
    }

    /** A banner the operator puts up: link type "1" opens the link; "2" the merchant whose id it takes. */
    public static void addBanner(String id, String image, String linkType, String link) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.Banner b = new PartyHandler.Banner();
            b.id = id;
            b.content = image;
            b.type = linkType;
            b.link = link;
            h.banners.add(b);
        }
    }

    /** A headline the operator puts up (the home tab's and the shop's marquee). */
    public static void addHeadline(String content) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.Headline line = new PartyHandler.Headline();
            line.content = content;
            h.headlines.add(line);
        }
    }

    /** A shop type (KTV, bar ...); answers its id. */
    public static String addShopType(String name) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.ShopType t = new PartyHandler.ShopType();
            t.id = h.nextId();
            t.name = name;
            h.shopTypes.add(t);
            return t.id;
        }
    }

    /** A merchant in the category, in the city's district; answers its id. */
    public static String addMerchant(String categoryId, String shopTypeId, String shopName, String telephone,
                                     String city, String district, String address, String star) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.Merchant m = new PartyHandler.Merchant();
            m.id = h.nextId();
            m.categoryId = categoryId;
            m.shopTypeId = shopTypeId;
            m.shopName = shopName;
            m.telephone = telephone;
            m.city = city;
            m.district = district;
            m.address = address;
            m.star = star;
            h.merchants.add(m);
            return m.id;
        }
    }

    /** A room package of the merchant with its room kind (attr) and rooms per day; answers its pg_id. */
    public static String addPackage(String merchantId, String name, String money, String attrName, int rooms) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.Package p = new PartyHandler.Package();
            p.id = h.nextId();
            p.merchantId = merchantId;
            p.name = name;
            p.money = money;
            p.attrName = attrName;
            p.attrId = "a" + attrName.hashCode();
            p.rooms = rooms;
            h.packages.add(p);
            return p.id;
        }
    }

    /** The merchant offers the package at a discount: price and discount ("8.5" for 85%). */
    public static void discount(String packageId, String price, String discount) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            for (PartyHandler.Package p : h.packages) {
                if (p.id.equals(packageId)) {
                    p.discountPrice = price;
                    p.discount = discount;
                }
            }
        }
    }

    /** A review an earlier guest left on the merchant, written at createTime (seconds since 1970). */
    public static void addComment(String merchantId, String userName, String content, String star, String createTime) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            PartyHandler.Comment c = new PartyHandler.Comment();
            c.merchantId = merchantId;
            c.userName = userName;
            c.content = content;
            c.star = star;
            c.createTime = createTime;
            h.comments.add(c);
        }
    }

    /** The merchant's blind box, open (status "1") with the given description. */
    public static void openBox(String merchantId, String content, String remark) {
        BoxHandler h = BoxHandler.current;
        synchronized (h) {
            BoxHandler.Box b = new BoxHandler.Box();
            b.id = merchantId;
            b.content = content;
            b.remark = remark;
            h.boxes.add(b);
        }
    }

    /** The room orders the server holds: order number -> "pg_id|username|mobile|time|date|status|pay_type". */
    public static Map<String, String> orders() {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            Map<String, String> out = new LinkedHashMap<>();
            for (PartyHandler.Order o : h.orders) {
                out.put(o.orderNo, o.pkg.id + "|" + o.username + "|" + o.mobile + "|" + o.time + "|" + o.date
                        + "|" + o.status + "|" + o.payType);
            }
            return out;
        }
    }

    /** The merchant ids the user (by id) has collected. */
    public static java.util.Set<String> collected(String userId) {
        PartyHandler h = PartyHandler.current;
        synchronized (h) {
            return new java.util.LinkedHashSet<>(h.collections.getOrDefault(userId, new java.util.LinkedHashSet<>()));
        }
    }
}
