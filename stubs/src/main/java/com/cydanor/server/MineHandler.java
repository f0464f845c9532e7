// Replacement for the app's backend, for runs and tests: the signed-in user's own pages. Wallet
// balance (the wallet that LalaHandler keeps; top-ups are ShopHandler's member/recharge and stay
// unpaid) and money log, WeChat quota, bank cards and withdrawals (refused below the minimum and
// above the balance), follow and fan lists (the follows that LalaHandler's addLikes keeps),
// people search, password change, feedback, and the message hub's counts, under the paths of
// ApiUrls (memberCurrencyUrl, moneyDetailedUrl, memberSetWxPayUrl, bankCardUrl,
// memberBankCardUrl, addBankCardUrl, xianzhiUrl, currencyUrl, addWithdrawalsUrl, likesListUrl,
// memberSearchUrl, editPasswordUrl, feedbackUrl, myMsgUrl). Also the pay password (setPayPasswordUrl
// sets it after the SMS check, editPayPasswordUrl changes it; both are the wallet's, which balance pay
// checks), the blacklist (member/black toggles, member/black_list lists), the Alipay account
// (memberBindAlipayUrl, memberDelAlipayUrl, getMobileUrl; memberBankCardUrl lists it before the bank
// cards) and withdrawals to it (withdrawUrl: type "0" from the balance, "1" from the merchant
// handler's income), download invitations (downloadMobileUrl),
// the help entries the operator puts up (helpMeUrl; none unless a test adds them), user reports with
// pictures (reportUploadUrl keeps them, reportIndexUrl takes the report) and each user's notices
// (noticeUrl): what the server told the user about withdrawals and bookings, newest first.
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    /** user id -> the bound Alipay account (bank_type, bank_card, bank_username). */
    final Map<String, Map<String, String>> alipay = new LinkedHashMap<>();
    /** user id -> the ids of the users they blocked. */
    final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** The phones invited to download the app, as "userId:mobile". */
    final List<String> invites = new ArrayList<>();
    /** The operator's help entries (id, problem, content). */
    final List<Map<String, String>> helps = new ArrayList<>();
    /** User reports: auser_id, content, images, user_id. */
    final List<Map<String, String>> reports = new ArrayList<>();
    final Map<String, List<Map<String, String>>> notices = new LinkedHashMap<>();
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
        router.add("/api/v1_1/member/bank_card", this::accountList);
        router.add("/api/member/addbank_card", this::addCard);
        router.add("/api/extras/xianzhi", r -> Reply.ok("获取成功", MIN_WITHDRAWAL));
        router.add("/api/extras/currency", r -> Reply.ok("获取成功", FEE_PERCENT));
        router.add("/api/member/addwithdrawals", this::withdraw);
        router.add("/api/Video/likesFList", this::likeList);
        router.add("/api/member/memberEearch", this::search);
        router.add("/api/member/editpassword", this::editPassword);
        router.add("/api/member/feedback", this::feedback);
        router.add("/api/Video/mymsg", this::counts);
        router.add("/api/Video/notice", r -> user(r) == null ? Reply.error(401, "请先登录")
                : Reply.ok("获取成功", page(list(notices, user(r).id), r)));
        router.add("/api/member/setpaypassword", r -> payPassword(r, null, r.get("pay_password")));
        router.add("/api/member/editpaypassword", r -> payPassword(r, r.get("pay_password"), r.get("xpay_password")));
        router.add("/api/member/black", this::block);
        router.add("/api/member/black_list", this::blockList);
        router.add("/api/member/getMobile", this::account);
        router.add("/api/v1_1/member/bind_alipay", this::bindAlipay);
        router.add("/api/v1_1/member/del_alipay", r -> user(r) == null ? Reply.error(401, "请先登录")
                : alipay.remove(user(r).id) == null ? Reply.error(400, "未绑定支付宝") : Reply.ok("解绑成功", null));
        router.add("/api/member/withdraw", this::withdrawToAlipay);
        router.add("/api/member/downloadMobile", this::invite);
        router.add("/api/extras/helpme", r -> Reply.ok("获取成功", helps));
        router.add("/api/v1/report/upload", this::reportPictures);
        router.add("/api/v1/report/index", this::report);
    }

    private User user(Request r) {
        return store.byToken(r.get("token"));
    }

    /** Tells the user something, as the notice list shows it. */
    void notify(String userId, String title, String text) {
        Map<String, String> m = map("id", String.valueOf(nextId++));
        m.put("title", title);
        m.put("zhaiyao", text);
        m.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("type", "0");
        list(notices, userId).add(0, m);
    }

    /** Sets the pay password (old null) or changes it (old must match); 6 to 12 characters. */
    private Reply payPassword(Request r, String old, String password) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        LalaHandler wallet = LalaHandler.current;
        synchronized (wallet) {
            if (old != null && !old.equals(wallet.payPasswords.get(u.id))) return Reply.error(400, "原支付密码错误");
            if (password.length() < 6 || password.length() > 12) return Reply.error(400, "支付密码为6-12位");
            wallet.payPasswords.put(u.id, password);
            u.pay_password = "1";
        }
        return Reply.ok(old == null ? "设置成功" : "修改成功", null);
    }

    /** Blocks black_uid, or unblocks a blocked one; data.action says which ("add"/"del"). */
    private Reply block(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        String other = r.get("black_uid");
        if (other.equals(u.id) || store.users.stream().noneMatch(o -> o.id.equals(other))) return Reply.error(400, "用户不存在");
        Set<String> mine = blocks.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        boolean add = mine.add(other);
        if (!add) mine.remove(other);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", add ? "add" : "del");
        data.put("user_id", Integer.parseInt(other));
        return Reply.ok(add ? "已拉黑" : "已取消拉黑", data);
    }

    /** page counts from 1, ten a page. */
    private Reply blockList(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> rows = new ArrayList<>();
        for (User other : store.users) {
            if (!blocks.getOrDefault(u.id, new LinkedHashSet<>()).contains(other.id)) continue;
            Map<String, String> m = map("user_id", other.id);
            m.put("username", other.username);
            m.put("avatar", other.avatar);
            rows.add(m);
        }
        int from = Math.min(rows.size(), (Math.max(1, number(r.get("page"), 1)) - 1) * 10);
        return Reply.ok("获取成功", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10))));
    }

    /** The account withdrawals go to (GetMobileBean): alipay_status "1" once one is bound, else "0". */
    private Reply account(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> bound = alipay.get(u.id);
        Map<String, String> data = map("bank_card", bound == null ? "" : bound.get("bank_card"));
        data.put("bank_username", bound == null ? "" : bound.get("bank_username"));
        data.put("alipay_id", "");
        data.put("alipay_nickname", "");
        data.put("alipay_status", bound == null ? "0" : "1");
        data.put("mobile", u.mobile);
        return Reply.ok("获取成功", data);
    }

    private Reply bindAlipay(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("bank_card").trim().isEmpty() || r.get("bank_username").trim().isEmpty()) return Reply.error(400, "请填写支付宝账号和姓名");
        Map<String, String> bound = map("bank_type", r.get("bank_type"));
        bound.put("bank_card", r.get("bank_card").trim());
        bound.put("bank_username", r.get("bank_username").trim());
        alipay.put(u.id, bound);
        return Reply.ok("绑定成功", null);
    }

    private Reply withdrawToAlipay(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        Map<String, String> bound = alipay.get(u.id);
        if (bound == null || !bound.get("bank_card").equals(r.get("bank_card"))) return Reply.error(400, "请先绑定支付宝");
        BigDecimal money = amount(r.get("money"));
        if (money == null || money.compareTo(new BigDecimal(MIN_WITHDRAWAL)) < 0) return Reply.error(400, "提现金额最少" + MIN_WITHDRAWAL);
        boolean fromBalance = "0".equals(r.get("type"));
        BigDecimal available = fromBalance ? balance(u) : MerchantHandler.current.income(u.id);
        if (money.compareTo(available) > 0) return Reply.error(400, "提现金额超过可用余额");
        if (fromBalance) {
            LalaHandler wallet = LalaHandler.current;
            synchronized (wallet) {
                wallet.balances.put(u.id, wallet.balance(u.id) - money.doubleValue());
            }
        } else {
            MerchantHandler.current.withdraw(u.id, money);
        }
        log(u, "提现", money.negate());
        notify(u.id, "提现申请", "提现" + money.toPlainString() + "元到支付宝" + bound.get("bank_card") + "，等待处理");
        return Reply.ok("提现申请已提交", null);
    }

    private Reply invite(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (!r.get("mobile").matches("1\\d{10}")) return Reply.error(400, "手机号格式错误");
        invites.add(u.id + ":" + r.get("mobile"));
        System.out.println("[backend] SMS download invitation to " + r.get("mobile") + " from " + u.id);
        return Reply.ok("邀请短信已发送", null);
    }

    /** images[i]: the pictures of a report; data holds their addresses, joined by commas. */
    private Reply reportPictures(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
            String name = r.fileNames.get(e.getKey()).toLowerCase();
            String path = "/uploads/report_" + u.id + "_" + store.uploads.size() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            store.uploads.put(path, e.getValue());
            urls.add(store.base + path);
        }
        if (urls.isEmpty()) return Reply.error(400, "请选择举报图片");
        return Reply.ok("上传成功", String.join(",", urls));
    }

    private Reply report(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        if (store.users.stream().noneMatch(o -> o.id.equals(r.get("auser_id")))) return Reply.error(400, "用户不存在");
        if (r.get("content").trim().length() < 5) return Reply.error(400, "举报内容不能少于5个字");
        Map<String, String> m = map("user_id", u.id);
        for (String k : new String[]{"auser_id", "content", "images"}) m.put(k, r.get(k));
        reports.add(m);
        return Reply.ok("举报成功", null);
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

    /** The accounts to withdraw to (the agent's picker): the bound Alipay account, then the bank cards. */
    private Reply accountList(Request r) {
        User u = user(r);
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, String>> list = new ArrayList<>();
        if (alipay.containsKey(u.id)) list.add(alipay.get(u.id));
        list.addAll(list(cards, u.id));
        return Reply.ok("获取成功", list);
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
        log(u, "提现", money.negate());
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
        m.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("change", change.abs().toPlainString());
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
