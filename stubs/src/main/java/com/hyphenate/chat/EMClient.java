// Stand-in for the Hyphenate (Easemob) chat SDK: the client. Accounts are made with createAccount
// and checked by login; one user is signed in at a time, and the managers act for that user.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private Context context;
    private EMOptions options;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Ignored in this stub; the SDK turns its debug logging on or off with it.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Registers an account; throws if the name is taken or a field is empty. */
    public void createAccount(String username, String pwd) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "Invalid user name");
        }
        if (pwd == null || pwd.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "Invalid password");
        }
        synchronized (EMServer.LOCK) {
            if (EMServer.accounts.containsKey(username)) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "User already exist");
            }
            EMServer.accounts.put(username, pwd);
        }
    }

    /**
     * Accounts and passwords are checked in memory before this returns, and only onConnected and
     * the callback are queued; the SDK logs in over the network.
     */
    public void login(String username, String pwd, final EMCallBack callback) {
        int code = EMError.EM_NO_ERROR;
        String text = null;
        synchronized (EMServer.LOCK) {
            String known = username == null ? null : EMServer.accounts.get(username);
            if (username == null || username.isEmpty()) {
                code = EMError.INVALID_USER_NAME;
                text = "Invalid user name";
            } else if (pwd == null || pwd.isEmpty()) {
                code = EMError.INVALID_PASSWORD;
                text = "Invalid password";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                text = "User is already logged in";
            } else if (known == null) {
                code = EMError.USER_NOT_FOUND;
                text = "User not found";
            } else if (!known.equals(pwd)) {
                code = EMError.USER_AUTHENTICATION_FAILED;
                text = "Wrong user name or password";
            } else {
                currentUser = username;
            }
        }
        final int error = code;
        final String message = text;
        if (error == EMError.EM_NO_ERROR) {
            EMServer.event(() -> {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
            });
        }
        if (callback != null) {
            EMServer.callback(() -> {
                if (error == EMError.EM_NO_ERROR) {
                    callback.onSuccess();
                } else {
                    callback.onError(error, message);
                }
            });
        }
    }

    /** Signs out at once; returns 0. The user's rooms and conversations stay for the next login. */
    public int logout(boolean unbindToken) {
        // unbindToken is ignored here; the SDK uses it to unbind the device's push token.
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            EMServer.callback(callback::onSuccess);
        }
    }

    /**
     * The chat server ends the signed-in user's session (error e.g. USER_LOGIN_ANOTHER_DEVICE when
     * the account signs in on another device): the user is signed out and the connection listeners
     * hear the error, as the SDK reports it.
     */
    void endSession(final int error) {
        if (currentUser == null) return;
        currentUser = null;
        EMServer.event(() -> {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(error);
            }
        });
    }

    /**
     * In the SDK this is also true for a session saved by an earlier run for automatic login; here
     * only a sign-in made in this process counts.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
