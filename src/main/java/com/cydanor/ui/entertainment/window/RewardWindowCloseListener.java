/*
 * Dismisses RewardPopupWindow2 when its close view is tapped.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class RewardWindowCloseListener implements View.OnClickListener {
    final RewardPopupWindow2 window;

    RewardWindowCloseListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
