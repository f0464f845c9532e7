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
 * The red packet rules the audience room rests on: a packet sent in a room is split into its
 * shares, each user grabs one share once, and a packet for one user is that user's alone.
 */
public class RedPacketHandlerTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static JsonObject send(String path, String contentType, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    private static JsonObject form(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        return send(path, "application/x-www-form-urlencoded", form.toString());
    }

    /** Signs a phone in and answers its user id. */
    private static String userId(String phone) throws Exception {
        form("/api/extras/send_sms", "mobile", phone);
        JsonObject login = form("/api/member/loginCode", "mobile", phone, "code", BACKEND.lastSmsCode(phone));
        return login.getAsJsonObject("data").get("id").getAsString();
    }

    private static JsonObject sendRed(String from, String money, String shares, String toUser) throws Exception {
        String body = "{\"easemob_msg_type\":\"msg_type_red\",\"ext\":{\"room_id\":\"77\",\"money\":\"" + money
                + "\",\"target\":\"" + shares + "\",\"user_id\":\"" + from + "\",\"content\":\"红包\",\"to_user_id\":\""
                + toUser + "\"},\"msg_data\":{\"from\":\"" + from + "\",\"to\":\"77\"}}";
        return send(RedPacketHandler.PATH, "application/json", body);
    }

    private static JsonObject grab(String user, String redId) throws Exception {
        String body = "{\"easemob_msg_type\":\"receive_red\",\"ext\":{\"room_id\":\"77\",\"red_id\":\"" + redId
                + "\",\"user_id\":\"" + user + "\"},\"msg_data\":{\"from\":\"" + user + "\",\"to\":\"77\"}}";
        return send(RedPacketHandler.PATH, "application/json", body);
    }

    @Test
    public void eachUserGrabsOneShareOnce() throws Exception {
        String host = userId("13911110001");
        String viewer = userId("13911110002");
        String other = userId("13911110003");
        String redId = sendRed(host, "10", "2", "").getAsJsonObject("data").get("red_id").getAsString();

        JsonObject first = grab(viewer, redId);
        assertEquals("5.00", first.getAsJsonObject("data").get("money").getAsString());
        JsonObject again = grab(viewer, redId);
        assertTrue(again.get("data") == null || again.get("data").isJsonNull());
        assertEquals("已经抢过了", again.get("msg").getAsString());
        assertEquals("5.00", grab(other, redId).getAsJsonObject("data").get("money").getAsString());
        assertEquals("红包已抢完", grab(host, redId).get("msg").getAsString());
    }

    @Test
    public void aPacketForOneUserIsRefusedToOthers() throws Exception {
        String host = userId("13911110004");
        String viewer = userId("13911110005");
        String other = userId("13911110006");
        String redId = sendRed(host, "8", "1", viewer).getAsJsonObject("data").get("red_id").getAsString();

        assertEquals("这是专属红包", grab(other, redId).get("msg").getAsString());
        assertEquals("8.00", grab(viewer, redId).getAsJsonObject("data").get("money").getAsString());
    }
}
