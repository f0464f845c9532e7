/*
 * Handles the reply to a room-info request made from the chat screen. An error string is shown as
 * a toast, and a successful JSON reply is parsed with Gson to decide where to go next. A room
 * whose category id is "19" opens LiveOnlyWatchActivity directly, with the room details as extras,
 * and closes the chat. Every other room is handed to LiveNavigator.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomInfoBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ResponseUtils;

class LiveRoomInfoCallback implements RoomApi3.RequestCallback<String> {
    final String roomNo;
    final ChatActivity chatActivity;

    LiveRoomInfoCallback(ChatActivity chatActivity, String roomNo) {
        this.chatActivity = chatActivity;
        this.roomNo = roomNo;
    }

    @Override
    public void onError(@Nullable String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // A reply without a data object (a closed or unknown room) shows the server's message.
        RoomInfoBean roomInfoBean = new Gson().fromJson(result, RoomInfoBean.class);
        if (roomInfoBean == null || roomInfoBean.getData() == null) {
            ToastUtils.showShort(ResponseUtils.getMessage(result));
            return;
        }
        String categoryId = roomInfoBean.getData().getCategory_id();
        String live_currency = roomInfoBean.getData().getLive_currency();
        // Putting the literal first keeps a null category id on the else branch instead of
        // throwing.
        if ("19".equals(categoryId)) {
            Intent intent = new Intent(chatActivity, LiveOnlyWatchActivity.class);
            // The extras carry the requested room number plus the reply's live_currency, user
            // name, title, user id and cover.
            intent.putExtra("room_no", roomNo);
            intent.putExtra("live_currency", live_currency);
            intent.putExtra("user_name", roomInfoBean.getData().getUser_name());
            intent.putExtra("title", roomInfoBean.getData().getTitle());
            intent.putExtra("userid", roomInfoBean.getData().getUser_id());
            intent.putExtra("live_cover", roomInfoBean.getData().getCover());
            chatActivity.startActivity(intent);
            // The chat activity finishes after starting the viewer, so going back does not return
            // to it.
            chatActivity.finish();
        } else {
            // Any other category, including a missing one, goes to LiveNavigator with the
            // ChatActivity tag.
            LiveNavigator.requestLiveInfo("ChatActivity", chatActivity.roomNo, chatActivity, false);
        }
    }
}
