// Replacement for the app's backend, for runs and tests: a JUnit rule that starts the HTTP
// replacement (BackendServer) and the room relay (RoomRelay) on loopback, points the app at them
// through the system properties cydanor.api and cydanor.socket, and stops them afterwards.
// The app's ApiUrls constants read cydanor.api once, when that class loads, so use the rule as a
// @ClassRule (or start it before any app class loads); both servers keep their port across
// restarts in one JVM when it is free.
package com.cydanor.server;

import org.junit.rules.ExternalResource;

public class BackendRule extends ExternalResource {
    public static final String API_PROPERTY = "cydanor.api";
    public static final String SOCKET_PROPERTY = "cydanor.socket";

    private String apiUrl;
    private String socketUrl;
    private String oldApi;
    private String oldSocket;

    @Override
    protected void before() throws Throwable {
        apiUrl = BackendServer.start();
        socketUrl = RoomRelay.start();
        oldApi = System.setProperty(API_PROPERTY, apiUrl);
        oldSocket = System.setProperty(SOCKET_PROPERTY, socketUrl);
    }

    @Override
    protected void after() {
        BackendServer.stop();
        try {
            RoomRelay.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        restore(API_PROPERTY, oldApi);
        restore(SOCKET_PROPERTY, oldSocket);
    }

    /** http://127.0.0.1:PORT */
    public String apiUrl() {
        return apiUrl;
    }

    /** ws://127.0.0.1:PORT */
    public String socketUrl() {
        return socketUrl;
    }

    /** The SMS code the server last sent to the phone, as the user would read it. */
    public String lastSmsCode(String phone) {
        return BackendServer.lastSmsCode(phone);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
