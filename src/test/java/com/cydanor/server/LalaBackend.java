// Replacement for the app's backend, for tests: the steps of other users that a guest test needs
// (signing up, applying as a guest, sending a location), sent over HTTP as their app would send
// them, and the wallet, which only a test may fill (top-ups go through the unpaid pay stand-ins).
package com.cydanor.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LalaBackend {
    private LalaBackend() {
    }

    /** POSTs the form (name, value, name, value ...) and answers the reply's envelope. */
    public static JsonObject post(String base, String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        return new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
    }

    /** Signs a phone up (or in) with an SMS code; answers the login data (id, token ...). */
    public static JsonObject signIn(String base, String phone) throws Exception {
        post(base, "/api/extras/send_sms", "mobile", phone);
        JsonObject reply = post(base, "/api/member/loginCode", "mobile", phone, "code", BackendServer.lastSmsCode(phone));
        return reply.getAsJsonObject("data");
    }

    /** A signed-up user who has applied as a guest with one picture, a price and one skill. */
    public static JsonObject guest(String base, String phone, String name, String money, String categoryId) throws Exception {
        JsonObject user = signIn(base, phone);
        String token = user.get("token").getAsString();
        post(base, "/api/member/username", "token", token, "username", name);
        JsonObject reply = post(base, "/api/lara/settleSave", "token", token, "content", "简介", "lara_notice", "你好",
                "money", money, "time", "30", "category_id", categoryId, "level", "1", "sex", "2",
                "real_name", name, "identity_card", "110101199001011234", "arrive_time", "30",
                "img[0]", base + "/uploads/" + phone + ".png");
        if (reply.get("code").getAsInt() != 200) throw new IllegalStateException(reply.toString());
        return user;
    }

    /** Sets the user's wallet balance and pay password, as a top-up and the password screen would. */
    public static void setWallet(String userId, double balance, String payPassword) {
        LalaHandler h = LalaHandler.current;
        synchronized (h) {
            h.balances.put(userId, balance);
            h.payPasswords.put(userId, payPassword);
        }
    }

    /** The chat rooms that the charged short-video gifts were sent to, in order. */
    public static List<String> giftRooms() {
        List<String> rooms = WonderfulHandler.current.giftRooms;
        synchronized (rooms) {
            return new ArrayList<>(rooms);
        }
    }

    public static double balance(String userId) {
        return LalaHandler.current.balance(userId);
    }
}
