// Replacement for the app's backend, for runs and tests: the signed-in user's own pages. Wallet
// balance (the wallet that LalaHandler keeps; top-ups are ShopHandler's member/recharge and stay
// unpaid) and money log, WeChat quota, bank cards and withdrawals (refused below the minimum and
// above the balance), follow and fan lists (the follows that LalaHandler's addLikes keeps),
// people search, password change, feedback, and the message hub's counts, under the paths of
// ApiUrls (memberCurrencyUrl, moneyDetailedUrl, memberSetWxPayUrl, bankCardUrl,
// memberBankCardUrl, addBankCardUrl, xianzhiUrl, currencyUrl, addWithdrawalsUrl, likesListUrl,
// memberSearchUrl, editPasswordUrl, feedbackUrl, myMsgUrl, noticeUrl).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class MineHandler {
    /** The least amount a withdrawal may ask (xianzhi), and the fee in percent (currency). */
    static final String MIN_WITHDRAWAL = "100";
    static final String FEE_PERCENT = "2";

    /** The last handler started, for tests that look at what the server holds. */
    static MineHandler current;

    private final Store store;
    final Map<String, List<Map<String, String>>> moneyLogs = new LinkedHashMap<>();
    final Map<String, List<Map<String, String>>> cards = new LinkedHashMap<>();
    final List<String> feedbacks = new ArrayList<>();
    private int nextId = 1;

    MineHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Member/getCurrency", this::currency);
        router.add("/api/member/money_detailed", this::moneyLog);
        router.add("/api/member/setWxPay", r -> Reply.ok("获取成功", map("money", "5000")));
        router.add("/api/member/bank_card", this::cardList);
        router.add("/api/v1_1/member/bank_card", this::cardList);
        router.add("/api/member/addbank_card", this::addCard);
        router.add("/api/extras/xianzhi", r -> Reply.ok("获取成功", MIN_WITHDRAWAL));
        router.add("/api/extras/currency", r -> Reply.ok("获取成功", FEE_PERCENT));
        router.add("/api/member/addwithdrawals", this::withdraw);
        router.add("/api/Video/likesFList", this::likeList);
        router.add("/api/member/memberEearch", this::search);
        router.add("/api/member/editpassword", this::editPassword);
        router.add("/api/member/feedback", this::feedback);
        router.add("/api/Video/mymsg", this::counts);
        router.add("/api/Video/notice", r -> Reply.ok("获取成功", new ArrayList<>()));
    }

    private Reply currency(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> data = map("money", balance(u).setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("currency", "0");
        return Reply.ok("获取成功", data);
    }

    private Reply moneyLog(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", page(list(moneyLogs, u.id), r));
    }

    private Reply cardList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        return Reply.ok("获取成功", list(cards, u.id));
    }

    private Reply addCard(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String number = r.get("bank_card");
        if (number.length() < 12 || r.get("bank_username").isEmpty()) return Reply.error(400, "请输入正确的卡号");
        Map<String, String> card = map("id", String.valueOf(nextId++));
        for (String k : new String[]{"bank_card", "bank_type", "bank_username", "bank_mobile"}) card.put(k, r.get(k));
        list(cards, u.id).add(card);
        u.bank_card = String.valueOf(list(cards, u.id).size());
        return Reply.ok("绑定成功", null);
    }

    private Reply withdraw(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        BigDecimal money = amount(r.get("money"));
        if (money == null || money.compareTo(new BigDecimal(MIN_WITHDRAWAL)) < 0) {
            return Reply.error(400, "提现金额最少" + MIN_WITHDRAWAL);
        }
        boolean known = false;
        for (Map<String, String> c : list(cards, u.id)) known |= c.get("bank_card").equals(r.get("bank_card"));
        if (!known) return Reply.error(400, "请选择银行卡");
        if (money.compareTo(balance(u)) > 0) return Reply.error(400, "提现金额超过可用余额");
        LalaHandler wallet = LalaHandler.current;
        synchronized (wallet) {
            wallet.balances.put(u.id, wallet.balance(u.id) - money.doubleValue());
        }
        log(u, "2", money.negate());
        return Reply.ok("提现申请已提交", null);
    }

    /** type 1: the users I follow; type 2: the users who follow me. */
    private Reply likeList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> rows = new ArrayList<>();
        for (User other : store.users) {
            if ("2".equals(r.get("type")) ? following(other.id, u.id) : following(u.id, other.id)) rows.add(row(u, other));
        }
        return Reply.ok("获取成功", page(rows, r));
    }

    private Reply search(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        String text = r.get("text");
        List<Map<String, String>> rows = new ArrayList<>();
        for (User other : store.users) {
            if (other != u && !text.isEmpty() && (other.username.contains(text) || other.mobile.contains(text))) {
                rows.add(row(u, other));
            }
        }
        return Reply.ok("获取成功", page(rows, r));
    }

    private Reply editPassword(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (!u.password.equals(r.get("password"))) return Reply.error(400, "原密码错误");
        if (r.get("xpassword").length() < 6) return Reply.error(400, "密码为6-12位");
        u.password = r.get("xpassword");
        return Reply.ok("修改成功", null);
    }

    private Reply feedback(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("content").trim().isEmpty()) return Reply.error(400, "请输入反馈内容");
        feedbacks.add(u.id + ":" + r.get("content"));
        return Reply.ok("反馈成功", null);
    }

    private Reply counts(Request r) {
        if (store.byToken(r.get("token")) == null) return Reply.error(401, "请先登录");
        Map<String, String> data = map("notice", "0");
        data.put("video", "0");
        return Reply.ok("获取成功", data);
    }

    private Map<String, String> row(User me, User other) {
        Map<String, String> m = map("id", other.id);
        m.put("username", other.username);
        m.put("avatar", other.avatar);
        m.put("autograph", other.autograph);
        m.put("islikes", following(me.id, other.id) ? "1" : "0");
        m.put("is_download", "1");
        return m;
    }

    private void log(User u, String type, BigDecimal change) {
        Map<String, String> m = map("type", type);
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        m.put("change", change.toPlainString());
        m.put("sf", change.signum() < 0 ? "-" : "+");
        list(moneyLogs, u.id).add(0, m);
    }

    private static BigDecimal balance(User u) {
        return BigDecimal.valueOf(LalaHandler.current.balance(u.id));
    }

    private static boolean following(String who, String whom) {
        return LalaHandler.current.follows.getOrDefault(who, new LinkedHashSet<>()).contains(whom);
    }

    private static List<Map<String, String>> list(Map<String, List<Map<String, String>>> all, String id) {
        return all.computeIfAbsent(id, k -> new ArrayList<>());
    }

    private static List<Map<String, String>> page(List<Map<String, String>> rows, Request r) {
        int start = number(r.get("start"), 0);
        int limit = number(r.get("limit"), 20);
        return new ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(start + limit, rows.size())));
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> map(String k, String v) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }
}
