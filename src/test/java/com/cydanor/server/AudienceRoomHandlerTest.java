package com.cydanor.server;

import static org.junit.Assert.assertEquals;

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
 * The rule the TV audience rooms rest on when a viewer enters (RoomApi3.sendVoiceValue): only a
 * signed-in viewer is taken as audience of a room, and the voice value it sent is answered back;
 * the room's audience row (Room/getRobot) lists the members who entered, without the host.
 */
public class AudienceRoomHandlerTest {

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
    public void aSignedInViewerJoinsAsAudienceWithItsVoiceValue() throws Exception {
        String token = token("13900000041");
        JsonObject answer = post("/api/party/isGuanzhong", "token", token, "room_no", "880001", "uid", token,
                "is_guanzhong", "1", "voice_value", "50");
        assertEquals(200, answer.get("code").getAsInt());
        assertEquals("50", answer.getAsJsonObject("data").get("voice_value").getAsString());
    }

    @Test
    public void aSignedOutViewerIsTurnedAway() throws Exception {
        JsonObject answer = post("/api/party/isGuanzhong", "token", "nobody", "room_no", "880001",
                "is_guanzhong", "1", "voice_value", "50");
        assertEquals(401, answer.get("code").getAsInt());
    }

    @Test
    public void theAudienceRowListsTheViewersButNotTheHost() throws Exception {
        String host = token("13900000042");
        String viewer = token("13900000043");
        String roomNo = post("/api/Party/fast_show", "token", host, "title", "观众派对", "type", "1")
                .getAsJsonObject("data").get("room_no").getAsString();
        post("/api/Room/getInto", "token", host, "room_no", roomNo);
        post("/api/Room/getInto", "token", viewer, "room_no", roomNo);

        JsonObject answer = post("/api/Room/getRobot", "token", viewer, "room_no", roomNo);

        assertEquals(1, answer.getAsJsonArray("data").size());
        assertEquals("用户0043", answer.getAsJsonArray("data").get(0).getAsJsonObject().get("username").getAsString());
    }
}
