/*
 * On click, flips the selected state of the live view's camera-switch view. It first passes the
 * flipped state, auserId and lmid to the close listener. It does nothing when either the listener
 * or the view is unset.
 */
package com.cydanor.view;

import android.view.View;

class LiveToggleClickListener implements View.OnClickListener {
    final TVMainLiveView liveView;

    LiveToggleClickListener(TVMainLiveView tvMainLiveView) {
        this.liveView = tvMainLiveView;
    }

    @Override
    public void onClick(View view) {
        if (liveView.maiCloseListener == null || liveView.switchCameraView == null) {
            return;
        }
        boolean state = liveView.switchCameraView.isSelected();
        liveView.maiCloseListener.onCloseWithFlag(liveView.auserId, liveView.lmid, !state);
        liveView.switchCameraView.setSelected(!state);
    }
}
