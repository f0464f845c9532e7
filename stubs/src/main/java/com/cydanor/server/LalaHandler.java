// Replacement for the app's backend, for runs and tests: guests ("lala"). A signed-in user applies
// to be a guest (settleSave, with the pictures sent to fileUpload before) and becomes one at once;
// the guest's settings (price, notice, intro, switches, hours and bid slots, taking orders or
// resting) are kept and answered back by settleGet. Other users find guests by search, category,
// city or distance (each user's last sent lng/lat is kept), open a guest's profile, follow the
// guest, send a booking with media (Lara/order) and pay it from the wallet (the shop handler's
// is_money_pay checks the pay password and the balance, Lara/orderPay deducts it and credits the
// guest's income); the wallet (balances, pay passwords) is kept here and shared with the shop. The
// guest sees the paid booking among the new orders and accepts or refuses it (a refusal refunds).
// The booker cancels an unpaid booking, takes a paid one back (refund), confirms an accepted one
// done, rates and tips it and files complaints; the guest may cancel an accepted one with a reason
// (refunded). Both lists and the detail (Lara/laraInfo) show the state.
// A guest also sells party packages (Good/*) at a merchant of the merchant handler, from the
// merchant's goods; users send custom show requests (Lara/customized).
// The wallet is the one balance of each user (member/money shows it; balance pay, gifts, red
// packets, tips and withdrawals take from it): it starts at START_BALANCE, since top-ups go through
// the payment stand-ins, which answer unpaid. Pay passwords start empty (member/setpaypassword).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class LalaHandler {
    /** The handler of the running server, for the test hooks. */
    static volatile LalaHandler current;

    /** A guest's settings, as settleGet answers them in "extras". */
    static final class Guest {
        String user_id;
        String content = "";
        String lara_notice = "";
        double money;
        String time = "";
        String level = "";
        String real_name = "";
        String identity_card = "";
        String arrive_time = "";
        int order_status = 1;
        String lara_type = "1";
        String lara_online = "1";
        String online_status = "1";
        String shop_name = "";
        transient final List<String> categories = new ArrayList<>();
        transient final List<Map<String, String>> images = new ArrayList<>();
        /** Work hours (type "0") and bid slots (type "1"), in seconds of the day. */
        transient final List<Map<String, String>> slots = new ArrayList<>();
        transient final List<long[]> income = new ArrayList<>();
    }

    /**
     * A booking: status "0" unpaid, "1" paid (new for the guest), "3" accepted, "4" done (the booker
     * confirmed), "5" rated, "6" refunded, "-1" cancelled unpaid, "-2" refused or cancelled by the guest.
     */
    static final class Booking {
        String id;
        String order_no;
        String user_id;
        String user_name;
        String username;
        String avatar;
        String lara_id;
        String title;
        String describe;
        String lara_category;
        String time_start;
        String time_end;
        /** The start as the booker's order list shows it, yyyy-MM-dd HH:mm:ss. */
        String start_time;
        String real_amount;
        String amount;
        String room_no = "0";
        String status = "0";
        transient double price;
        transient long created = System.currentTimeMillis() / 1000;
        transient long paid;
        transient String reason = "";
        /** "1" pictures, "2" a video (uri_type of Lara/order). */
        transient String uriType = "1";
        transient final List<String> media = new ArrayList<>();
        /** The booker's rating ("type: content") and complaints ("title: content"). */
        transient final List<String> remarks = new ArrayList<>();
    }

    /** A party package a guest sells (酒水套餐), as ShareGoodsBean reads it. */
    static final class PartyPackage {
        String id;
        String user_id;
        String title;
        String price;
        String money;
        String guest_money;
        String total_money;
        String type;
        String status;
        String good_ids;
        String num;
        String surplus_num;
        String end_time;
        String time_slot;
        String merchant_id;
        String remark;
        String shop_name = "";
        /** How many bought it (num less what is left), and the venue's packages named by good_ids. */
        String buy_num = "0";
        List<Object> good = new ArrayList<>();
    }

    /** The platform's commission rates in percent (Business/RecordParameter). */
    private static final Map<String, Object> RATES = new LinkedHashMap<>();

    static {
        for (String k : new String[]{"plat", "business", "shopowner", "share"}) {
            RATES.put(k, 5);
            RATES.put(k + "_two", 5);
        }
        RATES.put("tax_rate", 6);
    }

    /** What a new user's wallet holds. */
    static final double START_BALANCE = 100;

    private static final String[][] CATEGORIES = {{"1", "唱歌"}, {"2", "跳舞"}, {"3", "主持"}, {"4", "乐器"}};

    private final Store store;
    private final Gson gson = new Gson();
    final Map<String, Guest> guests = new LinkedHashMap<>();
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    final Map<String, double[]> locations = new LinkedHashMap<>();
    final Map<String, Double> balances = new LinkedHashMap<>();
    final Map<String, String> payPasswords = new LinkedHashMap<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<PartyPackage> packages = new ArrayList<>();
    /** Custom show requests (私人订制): the form's fields and the stored file's address. */
    final List<Map<String, String>> customOrders = new ArrayList<>();
    private int nextImage = 1;

    LalaHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        Router.Route userInfo = router.get("/api/member/getUserInfo");
        router.add("/api/member/getUserInfo", r -> userInfo(r, userInfo));
        router.add("/api/lara/laraSex", this::laraSex);
        router.add("/api/lara/laraCategoryList", r -> Reply.ok("获取成功", categoryList()));
        router.add("/api/Lara/fileUpload", this::fileUpload);
        router.add("/api/lara/settleSave", this::settleSave);
        router.add("/api/lara/settleGet", this::settleGet);
        router.add("/api/lara/settleModify", this::settleModify);
        router.add("/api/lara/laraImgDel", this::imageDelete);
        router.add("/api/lara/skillGet", this::skillGet);
        router.add("/api/Lara/setLaraType", r -> set(r, "lara_type", "type"));
        router.add("/api/Lara/SetLaraOnline", r -> set(r, "online_status", "online_status"));
        router.add("/api/Lara/laraOnline", r -> set(r, "lara_online", "lara_online"));
        router.add("/api/Member/laraNotice", r -> set(r, "lara_notice", "lara_notice"));
        router.add("/api/Member/setLaraContent", r -> set(r, "content", "content"));
        router.add("/api/lara/orderTake", this::orderTake);
        router.add("/api/v2/lara/lara_cancel", this::cancel);
        router.add("/api/v2/lara/cancel_destroy", this::cancelDestroy);
        router.add("/api/lara/reserveList", this::reserveList);
        router.add("/api/lara/reserveTimeSave", this::reserveTimeSave);
        router.add("/api/lara/bidTimeSave", this::bidTimeSave);
        router.add("/api/Lara/order_total", this::orderTotal);
        router.add("/api/lara/incomeTotal", this::incomeTotal);
        router.add("/api/lara/queryRecord", this::incomeRecords);
        router.add("/api/Lara/order_list", this::orderList);
        router.add("/api/Lara/edit_laraorder", r -> decide(r, true));
        router.add("/api/Lara/refuse_order", r -> decide(r, false));
        router.add("/api/Lara/LaraList", this::search);
        router.add("/api/member/skillLaraList", this::skillList);
        router.add("/api/member/nearList", this::nearList);
        router.add("/api/member/laraRewardList", this::allGuests);
        router.add("/api/v2/home/laraRewardList", this::allGuests);
        router.add("/api/member/laraDetail", this::detail);
        router.add("/api/member/getXingXing", this::works);
        router.add("/api/member/enableReserveList", this::enableReserveList);
        router.add("/api/Lara/laraTimeList", r -> Reply.ok("获取成功", timeList()));
        router.add("/api/Video/addLikes", this::follow);
        router.add("/api/Lara/order", this::book);
        router.add("/api/Lara/order_room", this::book);
        router.add("/api/Lara/order_lara", this::partyOrders);
        router.add("/api/Lara/customized", this::customized);
        router.add("/api/member/addReserveOrder", this::addReserveOrder);
        router.add("/api/Lara/orderPay", this::pay);
        router.add("/api/Business/RecordParameter", r -> Reply.ok("获取成功", RATES));
        router.add("/api/Good/GoodList", r -> packages(r, false));
        router.add("/api/Good/ShareGoodList", r -> packages(r, true));
        router.add("/api/Good/AddGoodRecord", r -> savePackage(r, false));
        router.add("/api/Good/EditGoodRecord", r -> savePackage(r, true));
        router.add("/api/Good/DelGoodRecord", this::deletePackage);
        router.add("/api/Good/GetMerchant", this::merchants);
        router.add("/api/Good/GetGoodList", this::merchantGoods);
        router.add("/api/Good/BusinessInfo", this::businessInfo);
        router.add("/api/pay/memberOrderCancel", this::cancelUnpaid);
        router.add("/api/pay/laraOrderCancel", this::guestCancel);
        router.add("/api/v1_1/lara_order/refund", this::refundBooking);
        router.add("/api/v1_1/member/confirm_lara_order", this::confirmBooking);
        router.add("/api/Lara/commentLara", this::rate);
        router.add("/api/Lara/reward", this::tip);
        router.add("/api/Lara/complaint", this::complain);
        router.add("/api/Lara/laraInfo", this::bookingDetail);
        router.add("/api/Lara/laraLabelList", r -> Reply.ok("获取成功", categoryList()));
        router.add("/api/Lara/laraedit", this::settings);
        router.add("/api/Lara/edit_lara", this::editSettings);
        router.add("/api/member/GustList", this::boundShops);
        router.add("/api/member/TripTime", this::tripTime);
        router.add("/api/v1_1/lara/online_list", this::onlineGuests);
    }

    // ---- the guest's own settings ----

    private Reply laraSex(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("sex", u.sex);
        return Reply.ok("获取成功", data);
    }

    private static List<Map<String, String>> categoryList() {
        List<Map<String, String>> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", c[0]);
            m.put("title", c[1]);
            list.add(m);
        }
        return list;
    }

    /** Type "0": pictures file[i], answered with their addresses; otherwise one video. */
    private Reply fileUpload(Request r) {
        // The app's upload sends no token (FileUploadApi), so the file is kept whoever sends it.
        User u = store.byToken(r.get("token"));
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) urls.add(keep(u, r.fileNames.get(e.getKey()), e.getValue()));
        if (urls.isEmpty()) return Reply.error(400, "请选择文件");
        if ("0".equals(r.get("type")) || r.get("type").isEmpty()) return Reply.ok("上传成功", urls);
        Map<String, String> video = new LinkedHashMap<>();
        video.put("url", urls.get(0));
        return Reply.ok("上传成功", video);
    }

    private String keep(User u, String name, byte[] content) {
        String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
        String path = "/uploads/lala_" + (u == null ? "0" : u.id) + "_" + store.uploads.size()
                + (lower.contains(".") ? lower.substring(lower.lastIndexOf('.')) : "");
        store.uploads.put(path, content);
        return store.base + path;
    }

    private Reply settleSave(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (guests.containsKey(u.id)) return Reply.error(400, "您已经是嘉宾");
        List<String> imgs = indexed(r, "img");
        if (imgs.isEmpty()) return Reply.error(400, "请上传图片或视频");
        if (r.get("category_id").isEmpty()) return Reply.error(400, "请选择特长");
        double money;
        try {
            money = Double.parseDouble(r.get("money"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "请填写出场费");
        }
        if (money <= 0) return Reply.error(400, "请填写出场费");
        Guest g = new Guest();
        g.user_id = u.id;
        g.content = r.get("content");
        g.lara_notice = r.get("lara_notice");
        g.money = money;
        g.time = r.get("time");
        g.level = r.get("level");
        g.real_name = r.get("real_name");
        g.identity_card = r.get("identity_card");
        g.arrive_time = r.get("arrive_time");
        setCategories(g, r.get("category_id"));
        for (String img : imgs) addImage(g, img);
        if (!r.get("sex").isEmpty()) u.sex = r.get("sex");
        guests.put(u.id, g);
        u.is_lara = "1";
        u.user_type = "3";
        return Reply.ok("提交成功", null);
    }

    private static List<String> indexed(Request r, String name) {
        List<String> list = new ArrayList<>();
        for (int i = 0; !r.get(name + "[" + i + "]").isEmpty(); i++) list.add(r.get(name + "[" + i + "]"));
        return list;
    }

    private static void setCategories(Guest g, String ids) {
        g.categories.clear();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) g.categories.add(id.trim());
        }
    }

    private void addImage(Guest g, String url) {
        Map<String, String> img = new LinkedHashMap<>();
        img.put("id", String.valueOf(nextImage++));
        img.put("type", "0");
        img.put("img", url);
        g.images.add(img);
    }

    private Guest guest(Request r) {
        User u = store.byToken(r.get("token"));
        return u == null ? null : guests.get(u.id);
    }

    private Reply settleGet(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        Reply reply = Reply.ok("获取成功", g.images);
        reply.extras = g;
        return reply;
    }

    /** The settings as LaSettingActivity reads them: settleGet's, with the time as "text". */
    private Reply settings(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        Reply reply = Reply.ok("获取成功", g.images);
        JsonObject extras = gson.toJsonTree(g).getAsJsonObject();
        extras.addProperty("text", g.time);
        reply.extras = extras;
        return reply;
    }

    /** LaSettingActivity's save: intro, price, time, and the pictures it shows (img[i]) replace the kept ones. */
    private Reply editSettings(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        List<String> imgs = indexed(r, "img");
        if (imgs.isEmpty()) return Reply.error(400, "请上传图片或视频");
        double money;
        try {
            money = Double.parseDouble(r.get("money"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "请填写出场费");
        }
        g.content = r.get("content");
        g.money = money;
        g.time = r.get("time");
        g.images.removeIf(m -> !imgs.contains(m.get("img")));
        for (String img : imgs) {
            if (g.images.stream().noneMatch(m -> img.equals(m.get("img")))) addImage(g, img);
        }
        return Reply.ok("修改成功", null);
    }

    private Reply notGuest(Request r) {
        return store.byToken(r.get("token")) == null ? Reply.error(401, "请先登录") : Reply.error(400, "您还不是嘉宾");
    }

    private Reply settleModify(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        if (!r.get("content").isEmpty()) g.content = r.get("content");
        if (!r.get("money").isEmpty()) {
            try {
                g.money = Double.parseDouble(r.get("money"));
            } catch (NumberFormatException e) {
                return Reply.error(400, "请填写出场费");
            }
        }
        if (!r.get("time").isEmpty()) g.time = r.get("time");
        if (!r.get("category_id").isEmpty()) setCategories(g, r.get("category_id"));
        for (String img : indexed(r, "img")) {
            boolean known = false;
            for (Map<String, String> m : g.images) known |= img.equals(m.get("img"));
            if (!known) addImage(g, img);
        }
        return Reply.ok("修改成功！", null);
    }

    private Reply imageDelete(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        for (Map<String, String> m : g.images) {
            if (m.get("id").equals(r.get("id"))) {
                g.images.remove(m);
                return Reply.ok("删除成功", null);
            }
        }
        return Reply.error(400, "图片不存在");
    }

    private Reply skillGet(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        List<Map<String, String>> data = new ArrayList<>();
        for (String c : g.categories) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("category_id", c);
            data.add(m);
        }
        return Reply.ok("获取成功", data);
    }

    /** One switch or text of the settings; switches take "1" for on and "0"/"2" for off. */
    private Reply set(Request r, String field, String param) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        String value = r.get(param);
        boolean isSwitch = !field.equals("lara_notice") && !field.equals("content");
        if (isSwitch && !value.matches("[012]")) return Reply.error(400, "参数错误");
        if (!isSwitch && value.trim().isEmpty()) return Reply.error(400, "内容不能为空");
        switch (field) {
            case "lara_type": g.lara_type = value; break;
            case "online_status": g.online_status = value; break;
            case "lara_online": g.lara_online = value; break;
            case "lara_notice": g.lara_notice = value; break;
            default: g.content = value; break;
        }
        return Reply.ok("修改成功", null);
    }

    /** order_status 0 asks to rest, 1 to take orders again. */
    private Reply orderTake(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        if (g.order_status == 2) return Reply.error(400, "注销申请中");
        String status = r.get("order_status");
        if (!status.equals("0") && !status.equals("1")) return Reply.error(400, "参数错误");
        g.order_status = Integer.parseInt(status);
        return Reply.ok("修改成功", null);
    }

    private Reply cancel(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        if (r.get("reason").trim().isEmpty()) return Reply.error(400, "请填写注销原因");
        g.order_status = 2;
        return Reply.ok("申请成功", null);
    }

    private Reply cancelDestroy(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        if (g.order_status != 2) return Reply.error(400, "没有注销申请");
        g.order_status = 0;
        return Reply.ok("已中断注销申请", null);
    }

    private Reply reserveList(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        return Reply.ok("获取成功", g.slots);
    }

    private Reply reserveTimeSave(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        int start = seconds(r.get("time_start"));
        int end = seconds(r.get("time_end"));
        if (start < 0 || end <= start) return Reply.error(400, "结束时间必须大于开始时间");
        g.slots.removeIf(s -> "0".equals(s.get("type")));
        g.slots.add(0, slot(start, end, "0"));
        return Reply.ok("修改成功", null);
    }

    /** "HH:mm-HH:mm" slots joined by commas replace the bid slots. */
    private Reply bidTimeSave(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        List<Map<String, String>> bids = new ArrayList<>();
        for (String part : r.get("time").split(",")) {
            if (part.trim().isEmpty()) continue;
            String[] se = part.trim().split("-");
            int start = se.length == 2 ? seconds(se[0]) : -1;
            int end = se.length == 2 ? seconds(se[1]) : -1;
            if (start < 0 || end <= start) return Reply.error(400, "结束时间必须大于开始时间");
            bids.add(slot(start, end, "1"));
        }
        g.slots.removeIf(s -> "1".equals(s.get("type")));
        g.slots.addAll(bids);
        return Reply.ok("保存成功", null);
    }

    private static Map<String, String> slot(int start, int end, String type) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("time_start", String.valueOf(start));
        m.put("time_end", String.valueOf(end));
        m.put("type", type);
        return m;
    }

    private static int seconds(String hhmm) {
        String[] p = hhmm.trim().split(":");
        try {
            int h = Integer.parseInt(p[0]);
            int m = p.length > 1 ? Integer.parseInt(p[1]) : 0;
            return h < 0 || h > 23 || m < 0 || m > 59 ? -1 : h * 3600 + m * 60;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Reply orderTotal(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        int all = 0, waiting = 0;
        for (Booking b : bookings) {
            if (!b.lara_id.equals(g.user_id) || "0".equals(b.status)) continue;
            all++;
            if ("1".equals(b.status)) waiting++;
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("num1", String.valueOf(all));
        data.put("num2", String.valueOf(waiting));
        return Reply.ok("获取成功", data);
    }

    private Reply incomeTotal(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        Calendar now = Calendar.getInstance();
        double day = 0, month = 0, all = 0;
        for (long[] in : g.income) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(in[0]);
            double amount = in[1] / 100.0;
            all += amount;
            if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR) && c.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                month += amount;
                if (c.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) day += amount;
            }
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("day", money(day));
        data.put("month", money(month));
        data.put("all", money(all));
        return Reply.ok("获取成功", data);
    }

    /**
     * Income lines of one kind (type 15: bookings; gifts, red envelopes and cash have none here),
     * of the day or month given as date, ten a page from page 1.
     */
    private Reply incomeRecords(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        List<Map<String, String>> lines = new ArrayList<>();
        if ("15".equals(r.get("type"))) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
            for (long[] in : g.income) {
                String when = format.format(new java.util.Date(in[0]));
                if (!when.startsWith(r.get("date"))) continue;
                Booking b = bookings.get((int) in[2] - 1);
                Map<String, String> line = new LinkedHashMap<>();
                line.put("avatar", b.avatar);
                line.put("change", "+" + money(in[1] / 100.0));
                line.put("create_time", String.valueOf(in[0] / 1000));
                line.put("remark", "预约收入");
                lines.add(line);
            }
        }
        int from;
        try {
            from = Math.max(0, (Integer.parseInt(r.get("page")) - 1) * 10);
        } catch (NumberFormatException e) {
            from = 0;
        }
        from = Math.min(from, lines.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(lines.subList(from, Math.min(lines.size(), from + 10))));
        return Reply.ok("获取成功", data);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Status "1" new, "3" to do, "4" done; ten a page from page 1. */
    private Reply orderList(Request r) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings) {
            if (b.lara_id.equals(g.user_id) && b.status.equals(r.get("status"))) list.add(b);
        }
        return Reply.ok("获取成功", page(list, page(r.get("page"))));
    }

    private static int page(String value) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    /** Accepting a new booking makes it "3"; refusing it makes it "-2" and refunds the booker. */
    private Reply decide(Request r, boolean accept) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        for (Booking b : bookings) {
            if (!b.id.equals(r.get("id")) || !b.lara_id.equals(g.user_id)) continue;
            if (!"1".equals(b.status)) return Reply.error(400, "订单状态已改变");
            if (accept) {
                b.status = "3";
                return Reply.ok("接单成功", null);
            }
            refund(b, "-2", "嘉宾拒绝了预约");
            return Reply.ok("已拒绝", null);
        }
        return Reply.error(400, "订单不存在");
    }

    // ---- finding and viewing guests ----

    /** Guests open to be found: not asking to stop being a guest. */
    private List<Guest> listed() {
        List<Guest> list = new ArrayList<>();
        for (Guest g : guests.values()) {
            if (g.order_status != 2) list.add(g);
        }
        return list;
    }

    private Map<String, Object> item(Guest g, double[] from) {
        User u = user(g.user_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.user_id);
        m.put("user_id", g.user_id);
        m.put("username", u.username);
        m.put("avatar", u.avatar);
        String img = g.images.isEmpty() ? "" : g.images.get(0).get("img");
        m.put("img", img);
        m.put("laraImg", img);
        m.put("autograph", g.lara_notice.isEmpty() ? u.autograph : g.lara_notice);
        m.put("level", g.level);
        m.put("money", money(g.money));
        m.put("cityName", "");
        double[] at = locations.get(g.user_id);
        // In metres; a guest who hides the distance (lara_type "2") or sent no location has none.
        m.put("distance", from == null || at == null || !"1".equals(g.lara_type) ? "" : String.valueOf(Math.round(km(from, at) * 1000)));
        m.put("likeData", false);
        return m;
    }

    private User user(String id) {
        for (User u : store.users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    private Reply search(Request r) {
        String text = r.get("text").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Guest g : listed()) {
            if (text.isEmpty() || user(g.user_id).username.contains(text)) list.add(item(g, null));
        }
        int start = Math.max(0, page(r.get("start")) - 1);
        int limit = r.get("limit").isEmpty() ? 10 : page(r.get("limit"));
        int from = Math.min(list.size(), start * limit);
        return Reply.ok("获取成功", new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit))));
    }

    private Reply skillList(Request r) {
        double[] from = location(r, "lng", "lat");
        String category = r.get("category_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Guest g : listed()) {
            if (g.categories.contains(category)) list.add(item(g, from));
        }
        return Reply.ok("获取成功", page(list, page(r.get("page"))));
    }

    /**
     * Needs a valid location; lists the guests whose location is known, nearest first, limit a page.
     * The app's nearby screen (LalaNearActivity) sends the latitude as "lng" and the longitude as "lat".
     */
    private Reply nearList(Request r) {
        double[] from = location(r, "lat", "lng");
        if (from == null) return Reply.error(400, "位置信息错误");
        List<Guest> near = new ArrayList<>();
        for (Guest g : listed()) {
            if (locations.containsKey(g.user_id) && "1".equals(g.lara_type)) near.add(g);
        }
        near.sort((a, b) -> Double.compare(km(from, locations.get(a.user_id)), km(from, locations.get(b.user_id))));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Guest g : near) list.add(item(g, from));
        int limit = r.get("limit").isEmpty() ? 10 : page(r.get("limit"));
        int from0 = Math.min(list.size(), (page(r.get("page")) - 1) * limit);
        return Reply.ok("获取成功", new ArrayList<>(list.subList(from0, Math.min(list.size(), from0 + limit))));
    }

    /** Reads the longitude and latitude parameters and keeps them as the sender's location; null when absent or out of range. */
    private double[] location(Request r, String lngParam, String latParam) {
        double lng, lat;
        try {
            lng = Double.parseDouble(r.get(lngParam));
            lat = Double.parseDouble(r.get(latParam));
        } catch (NumberFormatException e) {
            return null;
        }
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return null;
        double[] at = {lng, lat};
        User u = store.byToken(r.get("token"));
        if (u != null) locations.put(u.id, at);
        return at;
    }

    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[1]))
                * Math.cos(Math.toRadians(b[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private Reply allGuests(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Guest g : listed()) list.add(item(g, null));
        String start = r.get("start").isEmpty() ? r.get("page") : r.get("start");
        return Reply.ok("获取成功", page(list, page(start)));
    }

    private Reply detail(Request r) {
        Guest g = guests.get(r.get("user_id"));
        List<Map<String, String>> images = new ArrayList<>();
        if (g != null) {
            for (Map<String, String> m : g.images) {
                Map<String, String> img = new LinkedHashMap<>();
                img.put("img", m.get("img"));
                images.add(img);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("laraImg", images);
        return Reply.ok("获取成功", data);
    }

    private Reply enableReserveList(Request r) {
        Guest g = guests.get(r.get("user_id"));
        List<Map<String, String>> normal = new ArrayList<>();
        if (g != null) {
            for (Map<String, String> s : g.slots) {
                if (!"1".equals(s.get("type"))) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("startTime", s.get("time_start"));
                m.put("endTime", s.get("time_end"));
                m.put("amount", money(g.money));
                normal.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rid", "");
        data.put("normal", normal);
        data.put("bid", new ArrayList<>());
        return Reply.ok("获取成功", data);
    }

    /** The short videos user_id published (WonderfulHandler), as XingXingVideoData reads them. */
    private Reply works(Request r) {
        List<Map<String, String>> list = new ArrayList<>();
        WonderfulHandler wonderful = WonderfulHandler.current;
        if (wonderful != null) {
            for (WonderfulHandler.Video v : wonderful.worksOf(r.get("user_id"))) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", v.id);
                m.put("title", v.title);
                m.put("uri", v.uri);
                m.put("cover", v.cover);
                m.put("play", v.play);
                m.put("status", v.status);
                list.add(m);
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** The merchants that bound the guest (userId; GuestHandler keeps the bindings), as LaLaShopBean reads them. */
    private Reply boundShops(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        MerchantHandler merchants = MerchantHandler.current;
        for (Map.Entry<String, Set<String>> e : GuestHandler.current.bound.entrySet()) {
            String id = e.getKey();
            MerchantHandler.Shop shop = merchants == null ? null : merchants.shops.get(id);
            if (shop == null || !e.getValue().contains(r.get("userId"))) continue;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("user_id", id);
            m.put("shop_name", shop.shop_name);
            list.add(m);
        }
        return Reply.ok("获取成功", list);
    }

    /** Minutes from the sent latitude/longitude to the merchant (time is its id), at 30 km/h in town. */
    private Reply tripTime(Request r) {
        MerchantHandler merchants = MerchantHandler.current;
        MerchantHandler.Shop shop = merchants == null ? null : merchants.shops.get(r.get("time"));
        if (shop == null) return Reply.error(400, "商家不存在");
        double[] from, to;
        try {
            from = new double[]{Double.parseDouble(r.get("longitude")), Double.parseDouble(r.get("latitude"))};
            to = new double[]{Double.parseDouble(shop.lng), Double.parseDouble(shop.lat)};
        } catch (NumberFormatException e) {
            return Reply.error(400, "位置信息错误");
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("duration", Math.max(1, Math.round(km(from, to) * 2)) + "分钟");
        return Reply.ok("获取成功", data);
    }

    /** The guests online (lara_online "1"), ten a page: {list: [...]}. */
    private Reply onlineGuests(Request r) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Guest g : listed()) {
            if (!"1".equals(g.lara_online)) continue;
            User u = user(g.user_id);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", u.id);
            m.put("username", u.username);
            m.put("avatar", u.avatar);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(list, page(r.get("page"))));
        return Reply.ok("获取成功", data);
    }

    private static List<Map<String, String>> timeList() {
        List<Map<String, String>> list = new ArrayList<>();
        for (String t : new String[]{"1小时", "2小时", "3小时"}) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(list.size() + 1));
            m.put("title", t);
            list.add(m);
        }
        return list;
    }

    /**
     * Another user's profile (user_id) with the guest fields the profile screen reads; the signed-in
     * user's own profile stays as the user handler answers it.
     */
    private Reply userInfo(Request r, Router.Route own) throws Exception {
        User me = store.byToken(r.get("token"));
        String id = r.get("user_id");
        if (me == null || id.isEmpty() || id.equals(me.id)) return own.handle(r);
        User u = user(id);
        if (u == null) return Reply.error(400, "用户不存在");
        Guest g = guests.get(id);
        JsonObject data = gson.toJsonTree(u).getAsJsonObject();
        for (String secret : new String[]{"token", "mobile", "code_id", "card_id", "realname", "bank_card"}) data.remove(secret);
        data.addProperty("ID", u.id);
        data.addProperty("fans", String.valueOf(fans(id)));
        data.addProperty("follow", String.valueOf(follows.getOrDefault(id, new LinkedHashSet<>()).size()));
        data.addProperty("islikes", following(me.id, id) ? "1" : "2");
        data.addProperty("city", "");
        data.addProperty("level", g == null ? "" : g.level);
        data.addProperty("money", g == null ? "0" : money(g.money));
        data.addProperty("order_status", g == null ? "0" : String.valueOf(g.order_status == 1 ? 1 : 0));
        data.addProperty("duration", g == null ? "" : g.arrive_time);
        MineHandler mine = MineHandler.current;
        data.addProperty("is_block", mine != null && mine.blocks.getOrDefault(me.id, new LinkedHashSet<>()).contains(id) ? "1" : "0");
        return Reply.ok("获取成功", data);
    }

    private int fans(String id) {
        int n = 0;
        for (Set<String> s : follows.values()) n += s.contains(id) ? 1 : 0;
        return n;
    }

    private boolean following(String who, String whom) {
        return follows.getOrDefault(who, new LinkedHashSet<>()).contains(whom);
    }

    /** type "1" follows, "2" stops following. */
    private Reply follow(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String id = r.get("id");
        if (user(id) == null) return Reply.error(400, "用户不存在");
        if (id.equals(u.id)) return Reply.error(400, "不能关注自己");
        Set<String> mine = follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if ("1".equals(r.get("type"))) {
            mine.add(id);
            return Reply.ok("关注成功", null);
        }
        if ("2".equals(r.get("type"))) {
            mine.remove(id);
            return Reply.ok("取消关注成功", null);
        }
        return Reply.error(400, "参数错误");
    }

    // ---- bookings and the wallet ----

    private Booking newBooking(User u, Guest g, String title, String describe, String start, String category) {
        Booking b = new Booking();
        b.id = String.valueOf(bookings.size() + 1);
        b.order_no = "LR" + (100000 + bookings.size() + 1);
        b.user_id = u.id;
        b.user_name = u.username;
        b.username = u.username;
        b.avatar = u.avatar;
        b.lara_id = g.user_id;
        b.title = title;
        b.describe = describe;
        b.lara_category = category;
        // The guest's screens read a booking's times as unix seconds, the booker's order list as
        // "yyyy-MM-dd HH:mm:ss"; a "yyyy-MM-dd HH:mm" start is kept in both forms.
        b.start_time = start.trim();
        try {
            java.util.Date at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(start.trim());
            start = String.valueOf(at.getTime() / 1000);
            b.start_time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(at);
        } catch (java.text.ParseException e) {
            // kept as sent
        }
        b.time_start = start;
        b.time_end = start;
        b.price = g.money;
        b.real_amount = money(g.money);
        b.amount = b.real_amount;
        bookings.add(b);
        return b;
    }

    /** The guest must take orders; the booking keeps the uploaded media and waits for payment. */
    private Reply book(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Guest g = guests.get(r.get("auser_id"));
        if (g == null) return Reply.error(400, "该用户暂时还不是嘉宾！");
        if (g.user_id.equals(u.id)) return Reply.error(400, "不能预约自己");
        if (g.order_status != 1) return Reply.error(400, "嘉宾正在休息");
        if (r.get("title").isEmpty()) return Reply.error(400, "请选择标题");
        if (r.files.isEmpty()) return Reply.error(400, "请上传图片或视频");
        Booking b = newBooking(u, g, r.get("title"), r.get("describe"), r.get("start") + " " + r.get("start_time"), "");
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) b.media.add(keep(u, r.fileNames.get(e.getKey()), e.getValue()));
        if (!r.get("uri_type").isEmpty()) b.uriType = r.get("uri_type");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("url", b.order_no);
        data.put("order_no", b.order_no);
        data.put("amount", b.real_amount);
        return Reply.ok("预约成功", data);
    }

    private Reply addReserveOrder(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Guest g = guests.get(r.get("user_id"));
        if (g == null) return Reply.error(400, "该用户暂时还不是嘉宾！");
        if (g.user_id.equals(u.id)) return Reply.error(400, "不能预约自己");
        if (g.order_status != 1) return Reply.error(400, "嘉宾正在休息");
        if (r.get("time_start").trim().isEmpty()) return Reply.error(400, "请选择时间");
        Booking b = newBooking(u, g, r.get("category_id"), r.get("content"), r.get("time_start"), r.get("category_id"));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("order_no", b.order_no);
        data.put("amount", b.real_amount);
        return Reply.ok("下单成功", data);
    }

    /** The user's party orders (PartyHandler), which a booking invites the guest to. */
    private Reply partyOrders(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        PartyHandler party = PartyHandler.current;
        if (party != null) {
            for (PartyHandler.Order o : party.orders) {
                if (!o.userId.equals(u.id)) continue;
                Map<String, String> item = new LinkedHashMap<>();
                item.put("order_no", o.orderNo);
                item.put("orderNo", o.orderNo);
                item.put("goods_title", o.pkg.name);
                item.put("goodsTitle", o.pkg.name);
                list.add(item);
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** type "1" a picture, "2" a video, sent as the file "customized". */
    private Reply customized(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (String field : new String[]{"name", "content", "contacts"}) {
            if (r.get(field).trim().isEmpty()) return Reply.error(400, "请填写完整信息");
        }
        if (!r.get("mobile").matches("1\\d{10}")) return Reply.error(400, "手机号格式错误");
        if (!r.get("type").matches("[12]") || !r.files.containsKey("customized")) return Reply.error(400, "请上传图片或视频");
        Map<String, String> order = new LinkedHashMap<>();
        order.put("user_id", u.id);
        for (String field : new String[]{"name", "content", "contacts", "mobile", "type"}) order.put(field, r.get(field));
        order.put("file", keep(u, r.fileNames.get("customized"), r.files.get("customized")));
        customOrders.add(order);
        return Reply.ok("提交成功", null);
    }

    double balance(String userId) {
        return balances.getOrDefault(userId, START_BALANCE);
    }

    /** Takes the booking's amount from the booker's wallet and credits the guest. */
    private Reply pay(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        for (Booking b : bookings) {
            if (!b.order_no.equals(r.get("order_no")) || !b.user_id.equals(u.id)) continue;
            if (!"0".equals(b.status)) return Reply.error(400, "订单已支付");
            if (b.price > balance(u.id)) return Reply.error(400, "余额不足");
            balances.put(u.id, balance(u.id) - b.price);
            // The is_money_pay approval before it is used up here, so the shop's next orderPay does not take it.
            ShopHandler.current.approved.remove(u.id);
            b.status = "1";
            b.paid = System.currentTimeMillis() / 1000;
            guests.get(b.lara_id).income.add(new long[]{System.currentTimeMillis(), Math.round(b.price * 100), Long.parseLong(b.id)});
            return Reply.ok("支付成功", null);
        }
        return Reply.error(400, "订单不存在");
    }

    /** The booking order_no of the signed-in booker (or, asGuest, of the signed-in guest); null if none. */
    private Booking booking(Request r, User u, boolean asGuest) {
        for (Booking b : bookings) {
            if (b.order_no.equals(r.get("order_no")) && (asGuest ? b.lara_id : b.user_id).equals(u.id)) return b;
        }
        return null;
    }

    /** Ends a booking with the status; a paid one goes back to the booker's wallet, out of the guest's income. */
    private void refund(Booking b, String status, String notice) {
        b.status = status;
        if (b.paid > 0) {
            balances.put(b.user_id, balance(b.user_id) + b.price);
            guests.get(b.lara_id).income.removeIf(in -> in[2] == Long.parseLong(b.id));
        }
        if (MineHandler.current != null) MineHandler.current.notify("-2".equals(status) ? b.user_id : b.lara_id, "预约" + b.order_no, notice);
    }

    /** The booker cancels a booking not paid yet. */
    private Reply cancelUnpaid(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) return Reply.error(400, "订单不存在");
        if (!"0".equals(b.status)) return Reply.error(400, "订单状态已改变");
        b.status = "-1";
        return Reply.ok("订单已取消", null);
    }

    /** The guest cancels a paid or accepted booking, giving a reason; the booker gets the money back. */
    private Reply guestCancel(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, true);
        if (b == null) return Reply.error(400, "订单不存在");
        if (!"1".equals(b.status) && !"3".equals(b.status)) return Reply.error(400, "订单状态已改变");
        b.reason = r.get("reason").trim();
        refund(b, "-2", "嘉宾取消了预约：" + b.reason);
        return Reply.ok("已取消订单", null);
    }

    /** The booker takes a paid booking back before it is done. */
    private Reply refundBooking(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) return Reply.error(400, "订单不存在");
        if (!"1".equals(b.status) && !"2".equals(b.status)) return Reply.error(400, "订单状态已改变");
        b.reason = r.get("reason").trim();
        refund(b, "6", "预约已退款：" + b.reason);
        return Reply.ok("退款成功", null);
    }

    /** The booker confirms the guest appeared: the booking is done. */
    private Reply confirmBooking(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) return Reply.error(400, "订单不存在");
        if (!"3".equals(b.status)) return Reply.error(400, "订单状态已改变");
        b.status = "4";
        return Reply.ok("已确认完成", null);
    }

    /** type 1 good, 2 fair, 3 bad. */
    private Reply rate(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) return Reply.error(400, "订单不存在");
        if (!"4".equals(b.status)) return Reply.error(400, "订单状态已改变");
        if (!r.get("type").matches("[123]")) return Reply.error(400, "请选择评价");
        if (r.get("content").trim().isEmpty()) return Reply.error(400, "请输入评价内容");
        b.remarks.add(r.get("type") + ": " + r.get("content").trim());
        b.status = "5";
        return Reply.ok("评价成功", null);
    }

    /** A tip from the booker's wallet to the guest's income. */
    private Reply tip(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) return Reply.error(400, "订单不存在");
        if (b.paid == 0 || "6".equals(b.status) || b.status.startsWith("-")) return Reply.error(400, "订单状态已改变");
        double money;
        try {
            money = Double.parseDouble(r.get("money"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "请输入打赏金额");
        }
        if (money <= 0) return Reply.error(400, "请输入打赏金额");
        if (money > balance(u.id)) return Reply.error(400, "余额不足");
        balances.put(u.id, balance(u.id) - money);
        guests.get(b.lara_id).income.add(new long[]{System.currentTimeMillis(), Math.round(money * 100), Long.parseLong(b.id)});
        if (MineHandler.current != null) MineHandler.current.notify(b.lara_id, "打赏", u.username + "打赏了你" + money(money) + "元");
        return Reply.ok("打赏成功", null);
    }

    private Reply complain(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) return Reply.error(400, "订单不存在");
        if (r.get("title").trim().isEmpty() || r.get("content").trim().isEmpty()) return Reply.error(400, "请填写投诉内容");
        b.remarks.add(r.get("title") + ": " + r.get("content").trim());
        return Reply.ok("投诉已提交", null);
    }

    private static final String[][] BOOKING_STATES = {{"0", "待付款", "未支付"}, {"1", "待处理", "等待嘉宾处理"},
            {"2", "等待出场", "嘉宾已接单"}, {"3", "已出场", "嘉宾已接单"}, {"4", "待评价", "已完成"}, {"5", "已评价", "已完成"},
            {"6", "已退款", "已退款"}, {"-1", "已取消", "已取消"}, {"-2", "已拒绝", "嘉宾已拒绝"}};

    /** One booking (LalaDetailEntity), for the booker (type "0") or the guest. */
    private Reply bookingDetail(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Booking b = booking(r, u, false);
        if (b == null) b = booking(r, u, true);
        if (b == null) return Reply.error(400, "订单不存在");
        User booker = user(b.user_id);
        User guest = user(b.lara_id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", b.order_no);
        data.put("username", booker.username);
        data.put("avatar_new", booker.avatar);
        data.put("ausername", guest.username);
        data.put("avatar", guest.avatar);
        data.put("auserId", u.id.equals(b.user_id) ? guest.id : booker.id);
        data.put("mobile", u.id.equals(b.user_id) ? guest.mobile : booker.mobile);
        for (String[] state : BOOKING_STATES) {
            if (state[0].equals(b.status)) {
                data.put("status", state[1]);
                data.put("jieg", state[2]);
            }
        }
        data.put("reson", b.reason);
        data.put("amount", b.real_amount);
        data.put("startTime", b.start_time);
        data.put("continued", guests.get(b.lara_id).time);
        data.put("createTime", String.valueOf(b.created));
        data.put("payTime", String.valueOf(b.paid));
        data.put("title", b.title);
        data.put("describe", b.describe);
        data.put("uriType", b.uriType);
        data.put("url", b.media);
        if (!b.media.isEmpty()) {
            Map<String, String> video = new LinkedHashMap<>();
            video.put("cover", b.media.get(0));
            video.put("uri", b.media.get(0));
            data.put("uri", video);
        }
        data.put("room_type", "0");
        data.put("room_no", b.room_no);
        return Reply.ok("获取成功", data);
    }

    // ---- party packages ----

    /** Own packages, or (shared) another guest's listed ones (user_id). */
    private Reply packages(Request r, boolean shared) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String owner = shared && !r.get("user_id").isEmpty() ? r.get("user_id") : u.id;
        List<PartyPackage> list = new ArrayList<>();
        for (PartyPackage p : packages) {
            if (p.user_id.equals(owner) && (!shared || "1".equals(p.status))) list.add(filled(p));
        }
        return Reply.ok("获取成功", list);
    }

    /** The package with the fields worked out from the state: buy_num, the merchant's shop name and its goods. */
    private PartyPackage filled(PartyPackage p) {
        p.buy_num = String.valueOf(Math.max(0, Request.parse(p.num, 0) - Request.parse(p.surplus_num, 0)));
        p.good = new ArrayList<>();
        MerchantHandler.Shop shop = MerchantHandler.current.shops.get(p.merchant_id);
        if (shop != null) p.shop_name = shop.shop_name;
        List<String> ids = java.util.Arrays.asList(p.good_ids.split(","));
        for (Map<String, Object> item : goods(p.merchant_id)) {
            if (ids.contains(String.valueOf(item.get("id")))) p.good.add(item);
        }
        return p;
    }

    private Reply savePackage(Request r, boolean edit) {
        Guest g = guest(r);
        if (g == null) return notGuest(r);
        if (r.get("title").trim().isEmpty()) return Reply.error(400, "请填写套餐名称");
        if (!r.get("type").matches("[12]")) return Reply.error(400, "请选择独享或AA");
        try {
            if (Double.parseDouble(r.get("price")) <= 0) return Reply.error(400, "请选择酒水套餐");
        } catch (NumberFormatException e) {
            return Reply.error(400, "请选择酒水套餐");
        }
        if (r.get("end_time").isEmpty() || !r.get("time_slot").matches(".+~.+")) return Reply.error(400, "请选择时间");
        PartyPackage p = null;
        if (edit) {
            for (PartyPackage q : packages) {
                if (q.id.equals(r.get("id")) && q.user_id.equals(g.user_id)) p = q;
            }
            if (p == null) return Reply.error(400, "套餐不存在");
        } else {
            p = new PartyPackage();
            p.id = String.valueOf(packages.size() + 1);
            p.user_id = g.user_id;
            packages.add(p);
        }
        p.title = r.get("title");
        p.price = r.get("price");
        p.money = r.get("money");
        p.guest_money = r.get("guest_money");
        p.total_money = r.get("total_money");
        p.type = r.get("type");
        p.status = "1".equals(r.get("status")) ? "1" : "0";
        p.good_ids = r.get("good_ids");
        p.num = r.get("num");
        p.surplus_num = r.get("num");
        p.end_time = r.get("end_time");
        p.time_slot = r.get("time_slot");
        p.merchant_id = r.get("merchant_id");
        p.remark = r.get("remark");
        return Reply.ok(edit ? "修改成功" : "添加成功", null);
    }

    private Reply deletePackage(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        boolean removed = packages.removeIf(p -> p.id.equals(r.get("id")) && p.user_id.equals(u.id));
        return removed ? Reply.ok("删除成功", null) : Reply.error(400, "套餐不存在");
    }

    /** The merchants' shops (the merchant handler's, by the merchants' ids), as LaLaShopBean reads them. */
    private Reply merchants(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        for (MerchantHandler.Shop m : MerchantHandler.current.shops.values()) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("user_id", m.shopId);
            item.put("shop_name", m.shop_name);
            list.add(item);
        }
        return Reply.ok("获取成功", list);
    }

    /** A merchant's goods (user_id is the merchant), as ShareGoodsInfoBean reads them. */
    private Reply merchantGoods(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", goods(r.get("user_id")));
    }

    private List<Map<String, Object>> goods(String merchantId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (MerchantHandler.Goods g : MerchantHandler.current.goods) {
            if (!g.user_id.equals(merchantId)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", g.id);
            item.put("title", g.title);
            item.put("num", "1");
            item.put("img", g.img);
            item.put("description", g.description);
            item.put("price", Float.parseFloat(g.price));
            list.add(item);
        }
        return list;
    }

    /** The merchant's range for a guest's fee and its cut of the mark-up (percent). */
    private Reply businessInfo(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        if (!MerchantHandler.current.shops.containsKey(r.get("businessId"))) return Reply.error(400, "商家不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("low_money", 0);
        data.put("high_money", 100000);
        data.put("money", 5);
        return Reply.ok("获取成功", data);
    }
}
