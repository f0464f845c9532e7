package com.cydanor.utils;

import android.text.TextUtils;

import com.cydanor.entity.RefreshToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the server's reply envelope {"code": int, "msg": String, "data": ...} and the plain
 * fields of socket and push frames.
 * <ul>
 * <li>200: success.</li>
 * <li>401: the token is no longer valid. The reply counts as handled: a RefreshToken with code
 * 100 and the server message is posted, which opens the signed-in-elsewhere dialog.</li>
 * <li>201 phone already registered, 202 wrong SMS code, 203 SMS code not sent, 205 real-name
 * check needed, 206 the anchor must act first.</li>
 * </ul>
 * An empty or unreadable body is neither success nor error: it is handled (nothing to show).
 */
public class ResponseUtils {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_ALREADY_REGISTERED = 201;
    public static final int CODE_SMS_CODE_ERROR = 202;
    public static final int CODE_SEND_CODE_ERROR = 203;
    public static final int CODE_NEED_AUTH = 205;
    public static final int CODE_ACTION_REQUIRED = 206;
    public static final int CODE_TOKEN_INVALID = 401;
    /** Code of the RefreshToken event that asks the screens to sign out. */
    public static final int EVENT_SIGNED_OUT = 100;

    private static JsonObject parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            JsonElement element = new JsonParser().parse(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The reply code, or -1 when the body holds none. */
    public static int getCode(String body) {
        JsonObject object = parse(body);
        if (object == null || !object.has("code") || !object.get("code").isJsonPrimitive()) {
            return -1;
        }
        try {
            return object.get("code").getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The named field as text ("" when absent); objects and arrays come back as JSON. */
    public static String getString(String body, String key) {
        JsonObject object = parse(body);
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return "";
        }
        JsonElement value = object.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static boolean isSuccess(String body) {
        return getCode(body) == CODE_SUCCESS;
    }

    public static boolean isResultOk(String body) {
        return isSuccess(body);
    }

    public static boolean isValidResponse(String body) {
        return isSuccess(body);
    }

    /**
     * True when the failed reply needs no message of its own: empty or unreadable, or a token
     * that is no longer valid (then the sign-out event is posted).
     */
    public static boolean isHandledError(String body) {
        int code = getCode(body);
        if (code == -1) {
            return true;
        }
        if (code == CODE_TOKEN_INVALID) {
            RefreshToken refreshToken = new RefreshToken();
            refreshToken.setCode(EVENT_SIGNED_OUT);
            refreshToken.setContent(getMessage(body));
            EventBus.getDefault().post(refreshToken);
            return true;
        }
        return false;
    }

    public static boolean isHandled(String body) {
        return isHandledError(body);
    }

    public static boolean isError(String body) {
        return isHandledError(body);
    }

    public static boolean isFailure(String body) {
        return isHandledError(body);
    }

    public static boolean isEmpty(String body) {
        return isHandledError(body);
    }

    public static boolean isNoData(String body) {
        return isHandledError(body);
    }

    public static boolean isEmptyResponse(String body) {
        return isHandledError(body);
    }

    public static boolean isAlreadyRegistered(String body) {
        return getCode(body) == CODE_ALREADY_REGISTERED;
    }

    public static boolean isCodeError(String body) {
        return getCode(body) == CODE_SMS_CODE_ERROR;
    }

    public static boolean isSendCodeError(String body) {
        return getCode(body) == CODE_SEND_CODE_ERROR;
    }

    public static boolean isNeedAuth(String body) {
        return getCode(body) == CODE_NEED_AUTH;
    }

    public static boolean isActionRequired(String body) {
        return getCode(body) == CODE_ACTION_REQUIRED;
    }

    /** The server message ("" when absent). */
    public static String getMessage(String body) {
        return getString(body, "msg");
    }

    public static String getMsg(String body) {
        return getMessage(body);
    }

    public static String getErrorMessage(String body) {
        return getMessage(body);
    }

    public static String getErrorMsg(String body) {
        return getMessage(body);
    }

    public static String getResultMessage(String body) {
        return getMessage(body);
    }

    public static String parseMessage(String body) {
        return getMessage(body);
    }

    /** The message of a failed reply, or the body itself when it is no envelope. */
    public static String parseError(String body) {
        String message = getMessage(body);
        return TextUtils.isEmpty(message) && body != null ? body : message;
    }

    /** The info field, or the message when there is none. */
    public static String getInfo(String body) {
        String info = getString(body, "info");
        return TextUtils.isEmpty(info) ? getMessage(body) : info;
    }

    /** The data part as text (JSON for objects and lists). */
    public static String getData(String body) {
        return getString(body, "data");
    }

    public static String getDataString(String body) {
        return getData(body);
    }

    /** A field of the reply, looked up at the top and then inside data. */
    private static String getField(String body, String key) {
        String value = getString(body, key);
        if (TextUtils.isEmpty(value)) {
            String data = getData(body);
            if (data.startsWith("{")) {
                value = getString(data, key);
            }
        }
        return value;
    }

    public static String getUrl(String body) {
        return getField(body, "url");
    }

    public static String getExtra(String body) {
        return getField(body, "extra");
    }

    public static String getExtras(String body) {
        return getField(body, "extras");
    }

    // Fields of socket and push frames.

    public static String getType(String body) {
        return getString(body, "type");
    }

    public static String getMsgType(String body) {
        return getString(body, "msg_type");
    }

    public static String getNoticeType(String body) {
        return getString(body, "cmd");
    }

    public static String getCmd(String body) {
        return getString(body, "cmd");
    }

    public static String getAid(String body) {
        return getString(body, "aid");
    }

    public static String getUserId(String body) {
        return getString(body, "user_id");
    }

    /** Chat accounts are kept in lower case. */
    public static String convertAccount(String account) {
        return account == null ? "" : account.toLowerCase();
    }
}
