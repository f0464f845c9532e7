// Stand-in for the Hyphenate (Easemob) chat SDK: contacts and the black list of the signed-in user.
// Single-chat messages from a user on the recipient's black list are not delivered.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EMContactManager {
    EMContactManager() {
    }

    private static boolean add(Map<String, Set<String>> lists, String username, EMCallBack callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || username == null || username.isEmpty()) {
            final int code = user == null ? EMError.USER_NOT_LOGIN : EMError.INVALID_USER_NAME;
            if (callback != null) {
                EMServer.callback(() -> callback.onError(code, "Cannot add " + username));
            }
            return false;
        }
        synchronized (EMServer.LOCK) {
            Set<String> set = lists.get(user);
            if (set == null) {
                set = new HashSet<>();
                lists.put(user, set);
            }
            set.add(username);
        }
        if (callback != null) {
            EMServer.callback(callback::onSuccess);
        }
        return true;
    }

    public void aysncAddContact(String username, String reason, EMCallBack callback) {
        add(EMServer.contacts, username, callback);
    }

    public void aysncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        add(EMServer.blackLists, username, callback);
    }
}
