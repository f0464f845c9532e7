/*
 * On click, flips the selected state of a ViewLive's camera-switch view, passing the flipped state
 * with auser_id and lmid to its close listener first; returns early if either is null.
 */
package com.cydanor.view;

import android.view.View;

class ViewLiveClickListener implements View.OnClickListener {
    final ViewLive viewLive;

    ViewLiveClickListener(ViewLive viewLive) {
        this.viewLive = viewLive;
    }

    @Override
    public void onClick(View view) {
        if (viewLive.closeMaiLiveListener == null || viewLive.switchCameraView == null) {
            return;
        }
        boolean state = viewLive.switchCameraView.isSelected();
        viewLive.closeMaiLiveListener.onCloseMaiLiveWithState(viewLive.auser_id, viewLive.lmid, !state);
        viewLive.switchCameraView.setSelected(!state);
    }
}
