package com.cydanor.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The rule the TV audience rooms rest on when a viewer enters (RoomApi3.sendVoiceValue): only a
 * signed-in viewer is taken as audience of a room, and the voice value it sent is answered back;
 * the room's audience row (Room/getRobot) lists the members who entered, without the host.
 */
public class AudienceRoomHandlerTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static String token(String phone) throws Exception {
        return LalaBackend.signIn(BACKEND.apiUrl(), phone).get("token").getAsString();
    }

    @Test
    public void aSignedInViewerJoinsAsAudienceWithItsVoiceValue() throws Exception {
        String token = token("13900000041");
        JsonObject answer = LalaBackend.post(BACKEND.apiUrl(), "/api/party/isGuanzhong", "token", token, "room_no", "880001", "uid", token,
                "is_guanzhong", "1", "voice_value", "50");
        assertEquals(200, answer.get("code").getAsInt());
        assertEquals("50", answer.getAsJsonObject("data").get("voice_value").getAsString());
    }

    @Test
    public void aSignedOutViewerIsTurnedAway() throws Exception {
        JsonObject answer = LalaBackend.post(BACKEND.apiUrl(), "/api/party/isGuanzhong", "token", "nobody", "room_no", "880001",
                "is_guanzhong", "1", "voice_value", "50");
        assertEquals(401, answer.get("code").getAsInt());
    }

    @Test
    public void theAudienceRowListsTheViewersButNotTheHost() throws Exception {
        String host = token("13900000042");
        String viewer = token("13900000043");
        String roomNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token", host, "title", "观众派对", "type", "1")
                .getAsJsonObject("data").get("room_no").getAsString();
        LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getInto", "token", host, "room_no", roomNo);
        LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getInto", "token", viewer, "room_no", roomNo);

        JsonObject answer = LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getRobot", "token", viewer, "room_no", roomNo);

        assertEquals(1, answer.getAsJsonArray("data").size());
        assertEquals("用户0043", answer.getAsJsonArray("data").get(0).getAsJsonObject().get("username").getAsString());
    }
}
