// Replacement for the app's backend, for runs and tests: a JDK HttpServer on 127.0.0.1 that
// answers the app's HTTP API from in-memory state. start() returns its base URL, which goes into
// the system property cydanor.api (read by ApiUrls.host and thus ApiUrls, ApiClient) before the
// app's classes load; stop() ends it. Each start begins with empty state.
package com.cydanor.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    /** Reused on the next start when free, so addresses the app built from it stay valid. */
    private static int lastPort;

    private BackendServer() {
    }

    /** Starts the server on a free loopback port and returns its base, http://127.0.0.1:PORT. */
    public static synchronized String start() throws IOException {
        if (server != null) return store.base;
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        } catch (IOException e) {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        lastPort = s.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + lastPort);
        Router router = new Router(store);
        new AccountHandler(store).addTo(router);
        new UserHandler(store).addTo(router);
        new LalaHandler(store).addTo(router);
        new MainShellHandler(store).addTo(router);
        new DialogHandler(store).addTo(router);
        new ShopHandler(store).addTo(router);
        new PartyHandler(store).addTo(router);
        new BoxHandler(store).addTo(router);
        new MineHandler(store).addTo(router);
        new PartyOrderHandler(store).addTo(router);
        new BusinessOrderHandler(store).addTo(router);
        new TemplateHandler(store).addTo(router);
        new ProgramHandler(store).addTo(router);
        new ApplyHandler(store).addTo(router);
        new WonderfulHandler(store).addTo(router);
        new RedPacketHandler(store).addTo(router);
        new ChatRoomCommandHandler(store).addTo(router);
        new LiveRoomHandler(store).addTo(router);
        new AudienceRoomHandler(store).addTo(router);
        new MerchantHandler(store).addTo(router);
        new GuestHandler(store).addTo(router);
        new PartyMachineHandler(store).addTo(router);
        new MusicHandler(store).addTo(router);
        new PartyStartHandler(store).addTo(router);
        new RoomActivityHandler(store).addTo(router);
        new RoomMicHandler(store).addTo(router);
        new RoomGoodsHandler(store).addTo(router);
        s.createContext("/", router);
        s.createContext(TextCensorHandler.TOKEN_PATH, new TextCensorHandler());
        s.createContext(TextCensorHandler.CHECK_PATH, new TextCensorHandler());
        // One thread: requests are answered in order, and the state needs no locks.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        System.out.println("[backend] started at " + store.base);
        return store.base;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        System.out.println("[backend] stopped");
    }

    /** The last SMS code issued for the phone in this run (null if none), as the phone received it. */
    public static synchronized String lastSmsCode(String phone) {
        if (store == null) return null;
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }
}
