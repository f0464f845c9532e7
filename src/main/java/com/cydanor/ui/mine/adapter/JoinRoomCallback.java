/*
 * HTTP callback for a join-room request started from ChatMsgAdapter. It checks the response code,
 * and on 200 maps the body with Gson to LiveEntity and reads its extras. A kick value of 1 shows
 * the yibeitichu string. Otherwise the adapter's listener receives the extras type, the user id,
 * and the room id and name held by this callback. Other codes show the server's "msg".
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.LiveEntity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class JoinRoomCallback extends HttpCallback {
    final ChatMsgAdapter adapter;
    final String roomId;
    final String roomName;

    /**
     * The Object overloads cast to String and forward to the String overloads. onAfter only calls
     * super.
     */
    @Override
    protected void onAfter(@Nullable Object obj, @Nullable Exception exc) {
        onAfter((String) obj, exc);
    }

    protected void onAfter(@Nullable String body, @Nullable Exception exc) {
        super.onAfter(body, exc);
    }

    @Override
    protected void onSuccess(Object obj, @Nullable String extra) {
        onSuccess((String) obj, extra);
    }

    @Override
    protected void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    protected void onError(@Nullable String message, @Nullable Exception exc) {
        super.onError(message, exc);
    }

    protected void onSuccess(String response, @Nullable String s) {
        super.onSuccess(response, s);
        try {
            // The body is parsed twice: once as a JSONObject to read "code", and again with Gson
            // only when the code is 200.
            JSONObject object = new JSONObject(response);
            int code = object.getInt("code");
            if (code == 200) {
                LiveEntity entity = new Gson().fromJson(response, LiveEntity.class);
                // A null entity and null extras both end with the same fixed toast, and the
                // listener is not called.
                if (null == entity) {
                    ToastUtil.showToastAlways(this.adapter.context, "\u52a0\u5165\u623f\u95f4\u5931\u8d25");
                    return;
                }
                LiveEntity.ExtrasBean extrasBean = entity.getExtras();
                if (null == extrasBean) {
                    ToastUtil.showToastAlways(this.adapter.context, "\u52a0\u5165\u623f\u95f4\u5931\u8d25");
                    return;
                }
                String type = extrasBean.getType();
                // Both branches sit inside this check, so with no listener set nothing happens,
                // not even the kick toast.
                if (this.adapter.listener != null) {
                    if (extrasBean.getKick() == 1) {
                        ToastUtil.showToastAlways(adapter.context, adapter.context.getString(R.string.yibeitichu));
                    } else {
                        // String.valueOf turns the user id into text, so a numeric id of 42 is
                        // passed as "42".
                        this.adapter.listener.onAction(type, String.valueOf(extrasBean.getUser_id()), this.roomId, this.roomName);
                    }

                }
            } else {
                Toast.makeText(this.adapter.context, object.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that is not JSON, or has no "code", shows the same fixed toast as a missing
            // entity.
            ToastUtil.showToastAlways(this.adapter.context, "\u52a0\u5165\u623f\u95f4\u5931\u8d25");
        }

    }

    JoinRoomCallback(ChatMsgAdapter chatMsgAdapter, String roomId, String roomName) {
        this.adapter = chatMsgAdapter;
        this.roomId = roomId;
        this.roomName = roomName;
    }
}
