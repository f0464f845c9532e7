/*
 * Watches the chat SDK's connection state and, when a disconnect carries one of five account-level
 * error codes, asks the application to restart into the main screen with a matching reason string.
 * Any other code is only logged, and onConnected does nothing.
 */
package com.cydanor.base;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.EMLog;

class ConnectionStateListener implements EMConnectionListener {
    final BaseApplication application;

    ConnectionStateListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected(int error) {
        EMLog.e("BaseApplication", "onDisconnected: " + error);
        // The branches are chained with else-if, so at most one reason string is sent per
        // disconnect callback.
        if (error == EMError.USER_REMOVED) {
            application.startMainWithException("account_removed");
        } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            application.startMainWithException("conflict");
        } else if (error == EMError.SERVER_SERVICE_RESTRICTED) {
            application.startMainWithException("user_forbidden");
        } else if (error == EMError.USER_KICKED_BY_CHANGE_PASSWORD) {
            application.startMainWithException("kicked_by_change_password");
        } else if (error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
            application.startMainWithException("kicked_by_another_device");
        }
    }
}
