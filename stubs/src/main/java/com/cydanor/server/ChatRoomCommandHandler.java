// Replacement for the app's backend, for runs and tests: what the backend does with a room message
// the app posts to v2/easemob/easemobMessageIndex once the handler before has answered it (a red
// packet kept, a gift charged): as the chat server's REST API does for it, it passes the message
// into the room's chat room (msg_data.to, else ext.room_id), from its sender, as the command
// message the rooms listen for (ChatRoomPresenter): "msg_type_red" (amount, num, msg_id = red_id)
// and "send_chatroom_gift". Refused messages reach nobody.
package com.cydanor.server;

import static com.cydanor.server.Request.json;
import static com.cydanor.server.Request.str;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.LinkedHashMap;
import java.util.Map;

final class ChatRoomCommandHandler {

    private final Store store;

    ChatRoomCommandHandler(Store store) {
        this.store = store;
    }

    void addTo(Router router) {
        Router.Route before = router.get(RedPacketHandler.PATH);
        if (before == null) return;
        router.add(RedPacketHandler.PATH, r -> {
            Reply reply = before.handle(r);
            if (reply.code == Router.OK) pass(r, reply);
            return reply;
        });
    }

    private void pass(Request r, Reply reply) {
        String type = r.get("easemob_msg_type");
        Map<String, Object> ext = json(r.get("ext"));
        Map<String, Object> msg = json(r.get("msg_data"));
        Map<String, Object> data = reply.data instanceof Map ? cast(reply.data) : new LinkedHashMap<>();
        Map<String, Object> cmd = new LinkedHashMap<>();
        if ("msg_type_red".equals(type)) {
            cmd.put("amount", str(ext.get("money")));
            cmd.put("num", str(ext.get("target")));
            cmd.put("msg_id", str(data.get("red_id")));
            cmd.put("room_id", str(ext.get("room_id")));
            cmd.put("user_id", str(ext.get("user_id")));
            if (!str(ext.get("to_user_id")).isEmpty()) cmd.put("target_id", str(ext.get("to_user_id")));
            cmd.put("username", str(ext.get("user_name")));
            cmd.put("avatar", str(ext.get("avatar")));
            cmd.put("content", str(ext.get("content")));
        } else if ("msg_type_gift".equals(type)) {
            type = "send_chatroom_gift";
            for (String key : new String[]{"gift_id", "avatar", "gift_img", "gift_num", "gift_small", "gift_sound",
                    "room_id", "show_type", "user_id", "username", "content", "target_id"}) {
                cmd.put(key, str(ext.get(key)));
            }
            cmd.put("gift_name", str(data.get("gift_name")));
        } else {
            return;
        }
        String from = sender(r, msg);
        String to = str(msg.get("to")).isEmpty() ? str(ext.get("room_id")) : str(msg.get("to"));
        if (from == null || to.isEmpty()) return;
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(type));
        message.setTo(to);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("msg_type", type);
        for (Map.Entry<String, Object> e : cmd.entrySet()) {
            message.setAttribute(e.getKey(), str(e.getValue()));
        }
        EMChatManager.sendAs(from, message);
    }

    private String sender(Request r, Map<String, Object> msg) {
        User u = store.byToken(r.get("token"));
        if (u != null) return u.id;
        String from = str(msg.get("from"));
        return from.isEmpty() ? null : from;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
