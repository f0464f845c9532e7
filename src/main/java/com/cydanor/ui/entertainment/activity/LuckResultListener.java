/*
 * When a view animation finishes, shows WatchLiveActivity's luck result text and fills it with the
 * content of the extract event passed at construction.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.utils.ViewAnimUtils;

class LuckResultListener implements ViewAnimUtils.FinishListener {

    final WatchLiveActivity activity;
    final ExtractEventEntity entity;

    LuckResultListener(WatchLiveActivity watchLiveActivity, ExtractEventEntity extractEventEntity) {
        this.activity = watchLiveActivity;
        this.entity = extractEventEntity;
    }

    @Override
    public void onFinish() {
        // The text view is made visible first, so the result appears only after the animation
        // ends.
        this.activity.tvLuckResult.setVisibility(View.VISIBLE);
        this.activity.tvLuckResult.setText(this.entity.getContent());
    }
}
