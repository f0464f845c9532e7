/*
 * Builds stream ID strings from either the current session user ID or a given ID. typeStreamId
 * puts a '#'-marked one-letter prefix, chosen by type, before the user ID; hashedStreamId uses
 * "#s-", and the remaining methods use plain "s-".
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.ui.session.UserSession;

/**
 * 流ID帮助类
 */

public class StreamIdHelper {

    /**
     * 按类型选取前缀，再拼接当前用户ID；未知类型时前缀为 null
     */
    public static String typeStreamId(int type) {
        String userId = UserSession.getUserId();
        String prefix = null;

        switch (type) {
            case 1:
                prefix = "#d-";
                break;
            case 2:
                prefix = "#m-";
                break;
            case 3:
                prefix = "#s-";
                break;
            case 4:
                prefix = "#g-";
                break;
            case 5:
                prefix = "#i-";
                break;
            default:
                prefix = null;
                break;
        }
        // String concatenation turns a null prefix into the text "null". For example, with user ID
        // 42, type 3 gives "#s-42" and type 9 gives "null42".
        return prefix + userId;
    }

    public static String sessionStreamId() {
        return "s-" + UserSession.getUserId();
    }

    public static String hashedStreamId(String id) {
        return "#s-" + id;
    }

    public static String defaultStreamId() {
        // Returns exactly what sessionStreamId returns: "s-" plus the session user ID.
        return sessionStreamId();
    }

    public static String streamIdFrom(String id) {
        return "s-" + id;
    }

    /**
     * Gives the same output as streamIdFrom for the same input.
     */
    public static String prefixedStreamId(String id) {
        return "s-" + id;
    }
}
