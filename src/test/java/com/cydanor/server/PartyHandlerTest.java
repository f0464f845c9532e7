package com.cydanor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The booking rules of the party replacement that the room reservation rests on: a package takes
 * as many orders a day as it has rooms, dates outside the coming week are refused, and a pay
 * request leaves the order unpaid.
 */
public class PartyHandlerTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static JsonObject post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    private static String token(String phone) throws Exception {
        post("/api/extras/send_sms", "mobile", phone);
        JsonObject login = post("/api/member/loginCode", "mobile", phone, "code", BACKEND.lastSmsCode(phone));
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void aPackageTakesOneOrderPerRoomADay() throws Exception {
        String token = token("13900000001");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "单间小馆", "", "广州", "番禺区", "", "4");
        String pkg = PartyBackend.addPackage(shop, "单间", "99", "小包", 1);
        String day = PartyHandler.nextWeek().get(1);
        JsonObject first = post("/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "王五",
                "mobile", "13900000001", "time", "20:00", "time_riqi", day);
        assertEquals(200, first.get("code").getAsInt());
        JsonObject second = post("/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "王五",
                "mobile", "13900000001", "time", "21:00", "time_riqi", day);
        assertEquals("已满", second.get("msg").getAsString());
        JsonObject detail = post("/api/Party/seePartyNew", "token", token, "id", shop);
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
        JsonObject answer = post("/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "赵六",
                "mobile", "13900000002", "time", "20:00", "time_riqi", "2000-01-01");
        assertEquals(400, answer.get("code").getAsInt());
        assertTrue(PartyBackend.orders().isEmpty() || !PartyBackend.orders().values().toString().contains("赵六"));
    }

    @Test
    public void payingLeavesTheOrderUnpaid() throws Exception {
        String token = token("13900000003");
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("聚会"), "", "付款小馆", "", "广州", "番禺区", "", "4");
        String pkg = PartyBackend.addPackage(shop, "中包", "150", "中包", 3);
        String orderNo = post("/api/Party/addOrder", "token", token, "pg_id", pkg, "username", "孙七",
                "mobile", "13900000003", "time", "19:00", "time_riqi", PartyHandler.nextWeek().get(0))
                .get("data").getAsString();
        JsonObject wechat = post("/api/Party/orderPay", "token", token, "order_no", orderNo, "pay_type", "2");
        assertEquals(orderNo, wechat.getAsJsonObject("data").get("prepayid").getAsString());
        assertTrue(PartyBackend.orders().get(orderNo).endsWith("|0|2"));
        JsonObject noChannel = post("/api/Party/orderPay", "token", token, "order_no", orderNo, "pay_type", "3");
        assertEquals(400, noChannel.get("code").getAsInt());
    }
}
