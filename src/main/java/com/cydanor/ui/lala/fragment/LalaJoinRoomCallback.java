/*
 * Handles the reply to a join-room request made for LalaSetOrderFragment. The JSON body is parsed
 * and its code field checked. On success, the room type read from the parsed LiveEntity decides
 * which LiveNavigator broadcast is sent for the stored roomId. The error, start and failure hooks
 * only defer to HttpCallback.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.entity.LiveEntity;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LalaJoinRoomCallback extends HttpCallback<String> {
    final LalaSetOrderFragment fragment;
    final String roomId;

    LalaJoinRoomCallback(LalaSetOrderFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    protected void onError(@Nullable String s, @Nullable Exception e) {
        super.onError(s, e);
    }

    @Override
    protected void onSuccess(String response, @Nullable String s) {
        super.onSuccess(response, s);
        // A null rv is taken to mean the fragment's views are gone, so the reply is neither parsed
        // nor shown.
        if (fragment.rv == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Only code 200 parses the body a second time, with Gson. Any other code shows the
            // server's msg text as a toast. A body that is not JSON, or has no code or msg field,
            // ends in the catch with nothing shown.
            if (code == 200) {
                LiveEntity live = new Gson().fromJson(response, LiveEntity.class);
                if (live == null) {
                    ToastUtils.showShort("加入房间失败");
                    return;
                }
                LiveEntity.ExtrasBean extras = live.getExtras();
                if (extras == null) {
                    ToastUtils.showShort("加入房间失败");
                    return;
                }
                String type = extras.getType();
                // "1".equals also works when type is null. Type "1" sends the TV room broadcast.
                // Every other value, null included, sends the plain room broadcast.
                if ("1".equals(type)) {
                    LiveNavigator.sendTvRoomBroadcast(fragment.getActivity(), roomId, null, false);
                } else {
                    LiveNavigator.sendRoomBroadcast(fragment.getActivity(), roomId, null);
                }

            } else {
                ToastUtils.showShort(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {

        }

    }

    @Override
    protected void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    protected void onFailure(@Nullable String s, @Nullable Exception e) {
        super.onFailure(s, e);
    }
}
