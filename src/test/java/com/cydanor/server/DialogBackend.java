// Replacement for the app's backend, for tests: another room member's red packet, posted as that
// member's room posts it (v2/easemob/easemobMessageIndex, msg_type_red), and a look at what the
// shared dialogs changed: red packets, room wallets, room notices.
package com.cydanor.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public final class DialogBackend {
    private DialogBackend() {
    }

    /** The user's lucky packet of money split into count shares in the room; answers its red_id. */
    public static String send(String base, String token, String userId, String roomId, String money, String count) throws Exception {
        String body = "{\"easemob_msg_type\":\"msg_type_red\",\"ext\":{\"room_id\":\"" + roomId + "\",\"money\":\"" + money
                + "\",\"target\":\"" + count + "\",\"user_id\":\"" + userId + "\",\"user_name\":\"观众\",\"content\":\"\",\"to_user_id\":\"\"},"
                + "\"msg_data\":{\"from\":\"" + userId + "\",\"to\":\"" + roomId + "\"},\"token\":\"" + token + "\"}";
        HttpURLConnection c = (HttpURLConnection) new URL(base + RedPacketHandler.PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            JsonObject reply = new JsonParser().parse(in.next()).getAsJsonObject();
            return reply.getAsJsonObject("data").get("red_id").getAsString();
        }
    }

    /** The packet last sent, as "from room total/shares" (grabbed shares included; + " >user" for one user's), or null. */
    public static String lastPacket() {
        return RedPacketHandler.current.lastPacket();
    }

    /** The notice the host last set for the room, or null. */
    public static String notice(String roomNo) {
        return DialogHandler.current.notices.get(roomNo);
    }

    /** The user's room wallet. */
    public static double balance(String userId) {
        return WonderfulHandler.current.balance(userId);
    }
}
