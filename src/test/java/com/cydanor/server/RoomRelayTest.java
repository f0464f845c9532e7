// Replacement for the app's backend, for runs and tests: checks the room relay. Two clients sign
// in and enter the same room with the app's own command classes; a gift command sent by one
// reaches the other as an "all_message", and a client in another room gets nothing.
package com.cydanor.server;

import com.cydanor.tcp.sendcmd.GiftSokcet;
import com.cydanor.tcp.sendcmd.InRoomSocket;
import com.cydanor.tcp.sendcmd.LoginSocket;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Rule;
import org.junit.Test;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RoomRelayTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private final Gson gson = new Gson();

    /** A client that queues what it receives. */
    private static final class Client extends WebSocketClient {
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        Client(String url) throws Exception {
            super(new URI(url));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
            ex.printStackTrace();
        }

        JsonObject next() throws InterruptedException {
            String s = received.poll(5, TimeUnit.SECONDS);
            return s == null ? null : new JsonParser().parse(s).getAsJsonObject();
        }
    }

    private Client join(String user, String room) throws Exception {
        Client c = new Client(System.getProperty("cydanor.socket"));
        c.connectBlocking();
        c.send(gson.toJson(new LoginSocket(user)));
        assertEquals("login", c.next().get("msg_type").getAsString());
        c.send(gson.toJson(new InRoomSocket(user, room)));
        // The relay handles one connection's frames in order but different connections' in any order:
        // the answer to a second login shows it has taken this client into the room before the next joins.
        c.send(gson.toJson(new LoginSocket(user)));
        assertEquals("login", c.next().get("msg_type").getAsString());
        return c;
    }

    @Test
    public void aRoomCommandReachesTheRoomsOtherMember() throws Exception {
        Client host = join("10001", "room-1");
        Client guest = join("10002", "room-1");
        Client elsewhere = join("10003", "room-2");
        // the host hears the guest come in
        assertEquals("inroom", host.next().get("cmd").getAsString());

        host.send(gson.toJson(new GiftSokcet("10001", "room-1", "g7", "3", "s1", "1")));

        JsonObject gift = guest.next();
        assertEquals("gift9r", gift.get("cmd").getAsString());
        assertEquals("all_message", gift.get("msg_type").getAsString());
        assertEquals("10001", gift.get("user_id").getAsString());
        assertEquals("g7", gift.get("gift_id").getAsString());
        assertEquals("3", gift.get("gift_num").getAsString());
        assertNull(elsewhere.received.poll(500, TimeUnit.MILLISECONDS));
        assertNull(host.received.poll(100, TimeUnit.MILLISECONDS));
        host.closeBlocking();
        guest.closeBlocking();
        elsewhere.closeBlocking();
    }
}
