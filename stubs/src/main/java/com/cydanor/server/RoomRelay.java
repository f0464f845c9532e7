// Replacement for the app's backend, for runs and tests: the room socket, a Java-WebSocket server
// on 127.0.0.1. start() returns ws://127.0.0.1:PORT for the system property cydanor.socket.
// It takes the app's JSON commands (com.cydanor.tcp.sendcmd): "devno" signs the connection in
// and is answered {"msg_type":"login"}; "inroom"/"outroom"/"devout"/"all_out" keep who is in which
// room; "keep9h" is the heartbeat. Every other command is passed on as sent, with the msg_type
// the app dispatches on (ServiceSocketClient): "multiroom_public_message" when it names a second
// room (aroom_id), "private_message" when it names one receiver (auser_id/to_user_id), else
// "all_message" to the room's other members. A command before sign-in is answered
// {"msg":"Account Not Login"}, on which the app signs in again. The backend sends its own commands
// (push) to the connections of the users it names.
package com.cydanor.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class RoomRelay {
    private static Server relay;
    /** Reused on the next start when free, so the address the app took stays valid. */
    private static int lastPort;

    private RoomRelay() {
    }

    /** Starts the relay on a free loopback port and returns ws://127.0.0.1:PORT. */
    public static synchronized String start() throws Exception {
        if (relay == null) {
            Server r = new Server(lastPort);
            if (!r.open()) {
                r = new Server(0);
                if (!r.open()) throw new IllegalStateException("room relay did not start", r.startError);
            }
            relay = r;
            lastPort = r.getPort();
            System.out.println("[relay] started at ws://127.0.0.1:" + lastPort);
        }
        return "ws://127.0.0.1:" + lastPort;
    }

    /** Sends the backend's command to the connections signed in as the users (by their tokens). */
    static synchronized void push(Collection<String> users, JsonObject o) {
        if (relay != null) relay.sendTo(users, o.toString());
    }

    public static synchronized void stop() throws InterruptedException {
        if (relay == null) return;
        relay.stop(1000);
        relay = null;
        System.out.println("[relay] stopped");
    }

    private static final class Server extends WebSocketServer {
        /** Room id to the connections in it. */
        private final Map<String, Set<WebSocket>> rooms = new HashMap<>();
        private final CountDownLatch started = new CountDownLatch(1);
        private volatile Exception startError;

        private Server(int port) {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            setReuseAddr(true);
        }

        private boolean open() throws InterruptedException {
            super.start();
            return started.await(10, TimeUnit.SECONDS) && startError == null;
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
            leaveAll(conn);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                // The server itself failed (e.g. the port was taken).
                startError = ex;
                started.countDown();
            } else {
                System.out.println("[relay] error " + ex);
            }
        }

        @Override
        public synchronized void onMessage(WebSocket conn, String text) {
            JsonObject o;
            try {
                JsonElement e = new JsonParser().parse(text);
                if (!e.isJsonObject()) throw new IllegalArgumentException("not an object");
                o = e.getAsJsonObject();
            } catch (Exception ex) {
                System.out.println("[relay] unreadable frame " + text);
                return;
            }
            String cmd = field(o, "cmd");
            String user = field(o, "user_id");
            switch (cmd) {
                case "keep9h":
                    return;
                case "devno":
                    conn.setAttachment(user);
                    JsonObject ack = new JsonObject();
                    ack.addProperty("msg_type", "login");
                    ack.addProperty("code", Router.OK);
                    ack.addProperty("msg", "login");
                    ack.addProperty("user_id", user);
                    conn.send(ack.toString());
                    return;
                case "devout":
                    leaveAll(conn);
                    conn.setAttachment(null);
                    return;
                case "inroom":
                    if (!user.isEmpty()) conn.setAttachment(user);
                    break;
                default:
                    break;
            }
            if (conn.getAttachment() == null) {
                JsonObject notLoggedIn = new JsonObject();
                notLoggedIn.addProperty("code", 401);
                notLoggedIn.addProperty("msg", "Account Not Login");
                conn.send(notLoggedIn.toString());
                return;
            }
            String room = room(o);
            if (cmd.equals("inroom") && !room.isEmpty()) {
                rooms.computeIfAbsent(room, k -> new LinkedHashSet<>()).add(conn);
            }
            pass(conn, o, room);
            if (cmd.equals("outroom") && !room.isEmpty() && rooms.containsKey(room)) {
                rooms.get(room).remove(conn);
            } else if (cmd.equals("all_out")) {
                rooms.remove(room);
            }
        }

        /** Sends the command to its receivers, never back to the sender. */
        private void pass(WebSocket from, JsonObject o, String room) {
            Set<WebSocket> to = new LinkedHashSet<>();
            String type;
            String receiver = !field(o, "auser_id").isEmpty() ? field(o, "auser_id") : field(o, "to_user_id");
            String otherRoom = field(o, "aroom_id");
            if (!otherRoom.isEmpty()) {
                type = "multiroom_public_message";
                to.addAll(members(room, from));
                to.addAll(members(otherRoom, from));
            } else if (!receiver.isEmpty()) {
                type = "private_message";
                for (WebSocket c : room.isEmpty() ? getConnections() : members(room, from)) {
                    if (receiver.equals(c.getAttachment())) to.add(c);
                }
            } else {
                type = "all_message";
                to.addAll(members(room, from));
            }
            to.remove(from);
            if (!o.has("msg_type")) o.addProperty("msg_type", type);
            String out = o.toString();
            for (WebSocket c : to) {
                if (c.isOpen()) c.send(out);
            }
            System.out.println("[relay] " + field(o, "cmd") + " from " + from.getAttachment() + " in room "
                    + (room.isEmpty() ? "-" : room) + " -> " + to.size() + " as " + field(o, "msg_type"));
        }

        private synchronized void sendTo(Collection<String> users, String out) {
            for (WebSocket c : getConnections()) {
                if (users.contains(c.getAttachment()) && c.isOpen()) c.send(out);
            }
        }

        /** The room's connections; with no room named, every room the sender is in. */
        private Set<WebSocket> members(String room, WebSocket from) {
            Set<WebSocket> all = new LinkedHashSet<>();
            for (Map.Entry<String, Set<WebSocket>> e : rooms.entrySet()) {
                if (room.isEmpty() ? e.getValue().contains(from) : e.getKey().equals(room)) {
                    all.addAll(e.getValue());
                }
            }
            return all;
        }

        private void leaveAll(WebSocket conn) {
            for (Set<WebSocket> members : rooms.values()) {
                members.remove(conn);
            }
        }

        private static String room(JsonObject o) {
            for (String key : new String[]{"room_id", "room_no", "roomId", "roomNo"}) {
                if (!field(o, key).isEmpty()) return field(o, key);
            }
            return "";
        }

        private static String field(JsonObject o, String key) {
            JsonElement e = o.get(key);
            return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
        }
    }
}
