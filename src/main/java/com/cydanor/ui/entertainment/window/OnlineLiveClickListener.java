/*
 * Click listener that closes the online streamer dialog through dismissSafely when its close view
 * is tapped.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class OnlineLiveClickListener implements View.OnClickListener {
    final OnlineLiveDialog dialog;

    OnlineLiveClickListener(OnlineLiveDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissSafely();
    }
}
