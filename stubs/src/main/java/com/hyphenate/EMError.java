// Stand-in for the Hyphenate (Easemob) chat SDK: error codes.
package com.hyphenate;

/**
 * Holds only some of the SDK's error codes; the SDK's EMError defines many more.
 */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int USER_MUTED = 215;
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 216;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 217;
    public static final int SERVER_SERVICE_RESTRICTED = 305;
    public static final int MESSAGE_INVALID = 500;
    public static final int CHATROOM_INVALID_ID = 700;
    public static final int CHATROOM_PERMISSION_DENIED = 703;
}
