// Replacement for the app's backend, for tests: what no merchant screen does itself. The payment
// channel's notice that a meal order was paid (the payment stand-ins answer unpaid), the device
// income the operator books for an agent, the operator's review of shops and agents, and a look at the
// shop's state on the server.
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
                }
            }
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
