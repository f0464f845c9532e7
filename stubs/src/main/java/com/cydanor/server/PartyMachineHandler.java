// Replacement for the app's backend, for runs and tests: a merchant's party machines (the v1/v1_1
// merchant API of the back office). The merchant applies for a machine for its KTV or hotel
// (v1/party/apply_machine) and sees its applications (v1/party/apply_list, status 1 waiting); the
// operator installs machines (v1_1/machine/index lists them) and books their income per day, kind
// (1 machine, 2 hotel, 3 goods) and share (v1_1/profit/index); no screen of the app does either,
// only a test (MerchantBackend in src/test).
package com.cydanor.server;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartyMachineHandler {

    /** An application, as ApplyMachineBean.DataBean reads it (type 1 KTV, 2 hotel). */
    static final class Apply {
        transient String merchantId;
        String type;
        String address;
        String mobile;
        String name;
        String title;
        String create_time;
        int status = 1;
    }

    /** An installed machine, as PartyManagerListBean.ListBean reads it; status 1 online. */
    static final class Machine {
        String id;
        transient String merchantId;
        String created_at;
        int status = 1;
    }

    /** One day's income of a machine, as BillDetailBean.ListBean reads it (id is the machine's). */
    static final class Income {
        String id;
        transient String merchantId;
        transient String type;
        String date;
        String lara;
        String gift;
        String bull_screen;
        String merchant;
    }

    /** The handler of the running server, for MerchantBackend in src/test. */
    static volatile PartyMachineHandler current;

    private final Store store;
    final List<Apply> applies = new ArrayList<>();
    final List<Machine> machines = new ArrayList<>();
    final List<Income> income = new ArrayList<>();
    private int nextId = 1;

    PartyMachineHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/v1/party/apply_machine", this::apply);
        router.add("/api/v1/party/apply_list", this::applications);
        router.add("/api/v1_1/machine/index", this::machineList);
        router.add("/api/v1_1/profit/index", this::profit);
    }

    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    /** Ten a page, the first page 1. */
    private static <T> List<T> page(List<T> all, Request r) {
        int from = (Math.max(1, Request.parse(r.get("page"), 1)) - 1) * 10;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
    }

    private Reply apply(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("name").trim().isEmpty() || r.get("business_name").trim().isEmpty()) return Reply.error(400, "请填写联系人和商家名称");
        if (!r.get("mobile").matches("1\\d{10}")) return Reply.error(400, "请填写正确的手机号码");
        if (r.get("address").trim().isEmpty()) return Reply.error(400, "请填写地址");
        Apply a = new Apply();
        a.merchantId = u.id;
        a.type = r.get("type");
        a.address = r.get("address");
        a.mobile = r.get("mobile");
        a.name = r.get("name");
        a.title = r.get("business_name");
        a.create_time = String.valueOf(System.currentTimeMillis() / 1000);
        applies.add(a);
        return Reply.ok("申请成功，请等待处理", null);
    }

    /** The merchant's applications, newest first. */
    private Reply applications(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Apply> mine = new ArrayList<>();
        for (Apply a : applies) {
            if (a.merchantId.equals(u.id)) mine.add(0, a);
        }
        return Reply.ok("获取成功", page(mine, r));
    }

    private Reply machineList(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Machine> mine = new ArrayList<>();
        for (Machine m : machines) {
            if (m.merchantId.equals(u.id)) mine.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(mine, r));
        return Reply.ok("获取成功", data);
    }

    /**
     * The machines' income of the day (yyyy-MM-dd) and kind, with the day's total under "income".
     */
    private Reply profit(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Income> list = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Income i : income) {
            if (!i.merchantId.equals(u.id) || !i.date.equals(r.get("date")) || !i.type.equals(r.get("type"))) continue;
            list.add(i);
            for (String part : new String[]{i.lara, i.gift, i.bull_screen, i.merchant}) sum = sum.add(new BigDecimal(part));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("income", sum.toPlainString());
        data.put("list", list);
        return Reply.ok("获取成功", data);
    }
}
