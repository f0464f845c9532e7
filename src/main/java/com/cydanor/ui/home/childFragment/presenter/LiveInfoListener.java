/*
 * Turns the room-info reply started by PartyLoader.loadLive into calls on the loader's listener.
 * The listener is read afresh on each callback, so nothing is delivered after detach() nulls it.
 */
package com.cydanor.ui.home.childFragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.entity.LiveEntity;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ResponseUtils;

/**
 * desc: live room info loaded 监听
 */

class LiveInfoListener implements RoomApi.RoomListener {

    final PartyLoader loader;

    LiveInfoListener(PartyLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(@Nullable String error) {
        // Transport errors go to onMessage, not onError, so the view gets them the same way as a
        // server-side message.
        if (loader.listener != null) {
            loader.listener.onMessage(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Both branches parse the whole response into a LiveEntity: a successful reply delivers
        // the entity, and any other reply delivers only its message.
        if (ResponseUtils.isSuccess(response)) {
            if (loader.listener != null) {
                LiveEntity liveEntity = UnescapedGsonUtils.fromJson(response, LiveEntity.class);
                loader.listener.onLiveLoaded(liveEntity);
            }
        } else {
            if (loader.listener != null) {
                LiveEntity liveEntity = UnescapedGsonUtils.fromJson(response, LiveEntity.class);
                loader.listener.onMessage(liveEntity.getMsg());
            }
        }
    }
}
