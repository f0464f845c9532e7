// Stand-in for the Hyphenate (Easemob) chat SDK: a chat message (body, addressing, attributes, status).
// Sending goes through EMChatManager, which delivers copies to the recipients in this process.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private String from;
    private String to;
    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private boolean unread;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private EMCallBack statusCallback;
    private boolean statusReported;
    private int errorCode;
    private String errorText;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        if (filePath == null || !new File(filePath).exists()) {
            return null;
        }
        return createImageSendMessage(Uri.fromFile(new File(filePath)), sendOriginalImage, username);
    }

    public static EMMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String username) {
        if (imgUri == null) {
            return null;
        }
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(imgUri);
        body.setSendOriginalImage(sendOriginalImage);
        message.addBody(body);
        message.setTo(username);
        return message;
    }

    /** The copy that a recipient gets. */
    EMMessage copyForRecipient() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.msgTime = msgTime;
        copy.from = from;
        copy.to = to;
        copy.chatType = chatType;
        // The recipient's copy shares this same body object instead of getting its own; with the
        // real SDK, a received message is built fresh from what the server delivers, so changes to
        // one side's body never reach the other.
        copy.body = body;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        copy.status = Status.SUCCESS;
        copy.unread = true;
        return copy;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The conversation this message belongs to, seen from the user who holds it. */
    public String conversationId() {
        if (chatType != ChatType.Chat || direct == Direct.SEND) {
            return to;
        }
        return from;
    }

    // ---- attributes ----

    public void setAttribute(String attribute, String value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, JSONArray value) {
        putAttribute(attribute, value);
    }

    private void putAttribute(String attribute, Object value) {
        if (attribute == null || attribute.isEmpty()) {
            return;
        }
        synchronized (attributes) {
            attributes.put(attribute, value);
        }
    }

    private Object attribute(String attribute) {
        synchronized (attributes) {
            return attributes.get(attribute);
        }
    }

    private HyphenateException missing(String attribute) {
        return new HyphenateException(EMError.GENERAL_ERROR, "attribute " + attribute + " not found");
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value == null) {
            throw missing(attribute);
        }
        return String.valueOf(value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attribute(attribute);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public int getIntAttribute(String attribute) throws HyphenateException {
        return (int) getLongAttribute(attribute);
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        try {
            return getIntAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public long getLongAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + attribute + " is not a number");
            }
        }
        throw missing(attribute);
    }

    public long getLongAttribute(String attribute, long defaultValue) {
        try {
            return getLongAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public boolean getBooleanAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        throw missing(attribute);
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        try {
            return getBooleanAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public JSONObject getJSONObjectAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        try {
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
            if (value instanceof String) {
                return new JSONObject((String) value);
            }
        } catch (org.json.JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, e.getMessage());
        }
        throw missing(attribute);
    }

    public Map<String, Object> ext() {
        synchronized (attributes) {
            return new LinkedHashMap<>(attributes);
        }
    }

    // ---- status callback ----

    /** Sets the callback told how sending ended; told at once if the message was already sent. */
    public void setMessageStatusCallback(EMCallBack callback) {
        boolean report;
        synchronized (this) {
            statusCallback = callback;
            statusReported = false;
            report = status == Status.SUCCESS || status == Status.FAIL;
        }
        if (report) {
            reportStatus();
        }
    }

    /** Called by EMChatManager once the send is decided. */
    void sent(Status result, int code, String text) {
        synchronized (this) {
            status = result;
            errorCode = code;
            errorText = text;
        }
        reportStatus();
    }

    private void reportStatus() {
        final EMCallBack callback;
        final Status result;
        final int code;
        final String text;
        synchronized (this) {
            if (statusCallback == null || statusReported) {
                return;
            }
            statusReported = true;
            callback = statusCallback;
            result = status;
            code = errorCode;
            text = errorText;
        }
        EMServer.callback(() -> {
            if (result == Status.SUCCESS) {
                callback.onSuccess();
            } else {
                callback.onError(code, text);
            }
        });
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
