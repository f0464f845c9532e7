/*
 * Handles a close request from LiveActivity's right-hand co-host view. It opens the close dialog,
 * may request a new link to the second anchor, and, while extraction is active, switches the
 * extract controls to their joined state.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;
import android.view.View;

import com.cydanor.view.ViewLive;

class LiveRightViewListener implements ViewLive.CloseMaiLiveListener{
    final LiveActivity activity;

    LiveRightViewListener(LiveActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCloseMaiLive(String auser_id, String tip_1) {
        activity.showCloseLianMaiDialog(activity.mRightViewLive.getAuser_id(), activity.shareUrl, activity.mRightViewLive);
        if (activity.autoAccept) {
            // This runs only when autoAccept is set; it requests a link to anchorName2 with the
            // code "3".
            activity.requestLianMai(activity.anchorName2, "3");
        }

        // equals is called on bannerUrl and extractRightId, so both must be non-null whenever
        // canExtract is true. When canExtract is false, short-circuiting skips them.
        if (activity.canExtract && !activity.bannerUrl.equals("") && !activity.extractRightId.equals("")) {
            activity.extractState = "3";
            // The button gets a fixed label and colour and is made unclickable, and the
            // random-audience panel and its prompt are made visible.
            activity.btnExtractLian.setText("已参与");
            activity.btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
            activity.btnExtractLian.setClickable(false);
            activity.mRlRandomAudience.setVisibility(View.VISIBLE);
            activity.mTvExtractAudience.setText("继续抽取");
            activity.mTvExtractAudience.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCloseMaiLiveWithState(String auser_id, String tip_1, boolean isClickonClosedMyCamera) {
    }
}
