/*
 * Handles the live-room info reply for the entertainment view. A network failure shows net_err and
 * then the live-closed message. A success reply is parsed into LiveEntity and shown. A failure
 * reply shows its error as a short toast and then reports the live as closed.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.LiveEntity;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ResponseUtils;

class RoomInfoCallback implements RoomApi.RoomListener {
    final EntertainmentPresenter presenter;

    RoomInfoCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        // Logging happens before the view check, so errors are logged even when no view is
        // attached.
        Log.d("1223", "onFailure: " + error);
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
            // Both codes are sent in this order: the network error first, then the live-closed
            // message.
            presenter.view.onCode2(R.string.err_live_close);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        Log.d("1223", "getLiveInfo onSuccess: " + result);
        if (presenter.view == null) return;
        if (ResponseUtils.isSuccess(result)) {
            // UnescapedGsonUtils is used here instead of plain Gson.
            LiveEntity entity = UnescapedGsonUtils.fromJson(result, LiveEntity.class);
            // This check guards only the log line; showLive receives the entity either way, null
            // included.
            if (entity != null && entity.getExtras() != null) {
                Log.d("1223", "getLiveInfo  liveEntity: " + entity.getExtras().getDescription());
            }
            presenter.view.showLive(entity);
        } else {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            // The toast is shown directly, independent of the view, before the view is told the
            // live is closed.
            ToastUtils.showShort(errorMsg);
            presenter.view.onCode2(R.string.err_live_close);
        }
    }
}
