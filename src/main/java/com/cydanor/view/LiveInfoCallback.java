/*
 * Handles the result of the live-info request for the floating view. On success it parses the JSON
 * into a LiveEntity and stores it on the view, loads the cover image into the background when both
 * exist, and then schedules RecorderStartRunnable. On error it only logs.
 */
package com.cydanor.view;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.LiveEntity;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.UnescapedGsonUtils;

class LiveInfoCallback implements RoomApi.RoomListener {
    final FloatingView floatingView;

    LiveInfoCallback(FloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // A null msg or bad JSON can leave liveEntity null, and the checks below cover that case.
        LiveEntity liveEntity = UnescapedGsonUtils.fromJson(msg, LiveEntity.class);

        FloatingView.logger.logWithTag("getLiveInfo onSuccess  msg : " + msg + "  liveEntity : " + liveEntity);

        // The result is stored even when null, which overwrites any earlier entity.
        floatingView.liveEntity = liveEntity;
        if (floatingView.background != null && floatingView.liveEntity != null) {
            LiveEntity.ExtrasBean extras = floatingView.liveEntity.getExtras();
            if (extras != null) {
                // Glide uses the application context, so this load follows the app's lifecycle
                // rather than a screen's.
                Glide.with(BaseApplication.getInstance()).load(extras.getCover()).into(floatingView.background);
            }
        }

        // This is posted through closeButton 500 ms later whether or not parsing succeeded.
        // Failures go to onError and start nothing.
        floatingView.closeButton.postDelayed(new RecorderStartRunnable(this), 500);
    }

    @Override
    public void onError(@Nullable String err) {
        FloatingView.logger.logWithTag("getLiveInfo  onFailure : " + err);
    }
}
