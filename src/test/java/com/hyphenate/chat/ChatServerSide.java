// The server side of the in-process stand-in for the Hyphenate chat SDK (stubs/), for runs and
// tests: what the chat server does to a signed-in client on its own.
package com.hyphenate.chat;

import com.hyphenate.EMError;

public final class ChatServerSide {
    private ChatServerSide() {
    }

    /** The account signed in on another device: the chat server ends this client's session. */
    public static void signedInElsewhere() {
        EMClient.getInstance().endSession(EMError.USER_LOGIN_ANOTHER_DEVICE);
    }
}
