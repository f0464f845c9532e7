package com.cydanor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The booking rules of the party replacement that the room reservation rests on: a package takes
 * as many orders a day as it has rooms, dates outside the coming week are refused, and a pay
 * request leaves the order unpaid.
 */
public class PartyHandlerTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static String token(String phone) throws Exception {
        return LalaBackend.signIn(BACKEND.apiUrl(), phone).get("token").getAsString();
    }

    @Test
    public void aPackageTakesOneOrderPerRoomADay() throws Exception {
        String token = token("13900000001");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "单间小馆", "", "广州", "番禺区", "", "4");
        String pkg = PartyBackend.addPackage(shop, "单间", "99", "小包", 1);
        String day = PartyHandler.nextWeek().get(1);
        JsonObject first = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "王五",
                "mobile", "13900000001", "time", "20:00", "time_riqi", day);
        assertEquals(200, first.get("code").getAsInt());
        JsonObject second = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "王五",
                "mobile", "13900000001", "time", "21:00", "time_riqi", day);
        assertEquals("已满", second.get("msg").getAsString());
        JsonObject detail = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/seePartyNew", "token", token, "id", shop);
        String left = null;
        for (com.google.gson.JsonElement e : detail.getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            if (day.equals(o.get("date").getAsString())) left = o.get("surplus_num").getAsString();
        }
        assertEquals("0", left);
    }

    @Test
    public void aDateOutsideTheComingWeekIsRefused() throws Exception {
        String token = token("13900000002");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "远期小馆", "", "广州", "番禺区", "", "4");
        String pkg = PartyBackend.addPackage(shop, "大包", "199", "大包", 3);
        JsonObject answer = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "赵六",
                "mobile", "13900000002", "time", "20:00", "time_riqi", "2000-01-01");
        assertEquals(400, answer.get("code").getAsInt());
        assertTrue(PartyBackend.orders().isEmpty() || !PartyBackend.orders().values().toString().contains("赵六"));
    }

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        String token = token("13900000003");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "付款小馆", "", "广州", "番禺区", "", "4");
        String pkg = PartyBackend.addPackage(shop, "中包", "150", "中包", 3);
        String orderNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "孙七",
                "mobile", "13900000003", "time", "19:00", "time_riqi", PartyHandler.nextWeek().get(0))
                .get("data").getAsString();
        JsonObject wechat = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/orderPay", "token", token, "order_no", orderNo, "pay_type", "2");
        assertEquals(orderNo, wechat.getAsJsonObject("data").get("prepayid").getAsString());
        assertTrue(PartyBackend.orders().get(orderNo).endsWith("|0|2"));
        JsonObject noChannel = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/orderPay", "token", token, "order_no", orderNo, "pay_type", "3");
        assertEquals(400, noChannel.get("code").getAsInt());
    }
}
