package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.utils.ViewAnimUtils;

/**
 * Runs once the draw animation ends, so the result text stays hidden until then.
 */
class WatchLiveLuckResultCallback implements ViewAnimUtils.FinishListener {
    final WatchLiveActivity activity;

    final ExtractEventEntity entity;

    WatchLiveLuckResultCallback(WatchLiveActivity activity, ExtractEventEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onFinish() {
        activity.tvLuckResult.setVisibility(View.VISIBLE);
        activity.tvLuckResult.setText(entity.getContent());
    }
}
