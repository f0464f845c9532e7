/*
 * Sends a chat message through ChatApi.sendChatMessage for a ControlView, with a new
 * ControlCallback per call that reports back to the same view.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import com.cydanor.ui.entertainment.activity.api.ChatApi;
import com.cydanor.ui.entertainment.dialogfragment.view.ControlView;

public class ControlPresenter {
    /**
     * Read directly by ControlCallback in this package; a null view makes submitControl return
     * without sending.
     */
    final ControlView view;

    public ControlPresenter(ControlView view) {
        this.view = view;
    }

    /**
     * 提交聊天内容
     *
     * @param userId
     * @param token
     * @param room_id
     * @param content
     * @param type
     */
    public void submitControl(String userId, String token, String room_id, String content, String type) {
        if (view == null)
            return;
        ChatApi.sendChatMessage(userId, token, room_id, content, type,
                new ControlCallback(this));
    }
}
