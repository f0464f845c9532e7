// Replacement for the app's backend, for tests: what no merchant screen does itself. The payment
// channel's notice that a meal order was paid (the payment stand-ins answer unpaid), the devices
// the operator gives an agent and the device income it books, the party machines it installs for
// a merchant and their income, the operator's review of shops and agents, and a look at the shop's
// state on the server.
package com.cydanor.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class MerchantBackend {
    private MerchantBackend() {
    }

    /** The channel reports the order paid: it now waits for the merchant (status 5 -> 6). */
    public static void pay(String orderId) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            MerchantHandler.Order o = h.orderById(orderId);
            if (o != null && "5".equals(o.status)) o.status = "6";
        }
    }

    /** The operator books a day's device income (yyyyMMdd) for the agent. */
    public static void bookAgentIncome(String agentId, String date, String amount) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            MerchantHandler.AgentIncome a = new MerchantHandler.AgentIncome();
            a.agentId = agentId;
            a.date = date;
            a.amount = new BigDecimal(amount);
            h.agentIncome.add(a);
        }
    }

    /** The operator's review of the user's shop and agent application: user_type "2" approved, agent_type "1" agent, "2" filed. */
    public static void review(String userId, String userType, String agentType) {
        Store store = MerchantHandler.current.store();
        synchronized (store) {
            for (Store.User u : store.users) {
                if (u.id.equals(userId)) {
                    u.user_type = userType;
                    u.agent_type = agentType;
                    // An approved shop stands as filed for every caller, before its back office is opened.
                    if ("2".equals(userType)) MerchantHandler.current.shopOf(u);
                }
            }
        }
    }

    /** The operator gives the agent a device (its QR code and name). */
    public static void giveAgentDevice(String agentId, String qrCode, String name) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            MerchantHandler.Device d = new MerchantHandler.Device();
            d.id = h.nextId();
            d.agentId = agentId;
            d.qr_code = qrCode;
            d.name = name;
            h.devices.add(d);
        }
    }

    /** The operator books what one of the agent's devices earned on a day (yyyyMMdd). */
    public static void bookDeviceIncome(String agentId, String qrCode, String date, String amount, String remark) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            MerchantHandler.AgentIncome a = new MerchantHandler.AgentIncome();
            a.agentId = agentId;
            a.qrCode = qrCode;
            a.date = date;
            a.amount = new BigDecimal(amount);
            a.remark = remark;
            h.agentIncome.add(a);
        }
    }

    /** The operator installs a party machine for the merchant, added at the given time; answers its id. */
    public static String installMachine(String merchantId, String addedAt) {
        PartyMachineHandler h = PartyMachineHandler.current;
        synchronized (h) {
            PartyMachineHandler.Machine m = new PartyMachineHandler.Machine();
            m.id = h.nextId();
            m.merchantId = merchantId;
            m.created_at = addedAt;
            h.machines.add(m);
            return m.id;
        }
    }

    /** The operator books a machine's income of a day (yyyy-MM-dd) and kind: the guests', gifts', screen's and merchant's. */
    public static void bookMachineIncome(String merchantId, String machineId, String type, String date,
                                         String lara, String gift, String screen, String merchant) {
        PartyMachineHandler h = PartyMachineHandler.current;
        synchronized (h) {
            PartyMachineHandler.Income i = new PartyMachineHandler.Income();
            i.id = machineId;
            i.merchantId = merchantId;
            i.type = type;
            i.date = date;
            i.lara = lara;
            i.gift = gift;
            i.bull_screen = screen;
            i.merchant = merchant;
            h.income.add(i);
        }
    }

    /** The merchant's goods and meals as "title:price:seckill:type", oldest first. */
    public static List<String> goods(String merchantId) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            List<String> list = new ArrayList<>();
            for (MerchantHandler.Goods g : h.goods) {
                if (g.user_id.equals(merchantId)) list.add(g.title + ":" + g.price + ":" + g.seckill + ":" + g.type);
            }
            return list;
        }
    }

    /** The merchant's sold orders as "id:status", oldest first. */
    public static List<String> orders(String merchantId) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            List<String> list = new ArrayList<>();
            for (MerchantHandler.Order o : h.ordersOfMerchant(merchantId)) list.add(o.id + ":" + o.status);
            return list;
        }
    }

    /** The phones of the merchant's staff. */
    public static List<String> staff(String merchantId) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            List<String> list = new ArrayList<>();
            java.util.Map<String, String> mine = h.staff.get(merchantId);
            if (mine == null) return list;
            for (Store.User u : h.store().users) {
                if (mine.containsKey(u.id)) list.add(u.mobile);
            }
            return list;
        }
    }

    /** The titles of the merchant's party notices. */
    public static List<String> notices(String merchantId) {
        MerchantHandler h = MerchantHandler.current;
        synchronized (h) {
            List<String> list = new ArrayList<>();
            for (MerchantHandler.Notice n : h.notices) {
                if (n.userId.equals(merchantId)) list.add(n.title);
            }
            return list;
        }
    }
}
