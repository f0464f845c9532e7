/*
 * Switches RewardPopupWindow2 back to the gift tab. It highlights giftText, shows the gift marker,
 * restores window.giftMode through setMode and then calls setupPager, mirroring the tags tab
 * handler.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class RewardTabSelectListener implements View.OnClickListener {
    final RewardPopupWindow2 window;

    RewardTabSelectListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.giftText.setSelected(true);
        window.tagsText.setSelected(false);
        window.giftImage.setVisibility(View.VISIBLE);
        window.tagsImage.setVisibility(View.INVISIBLE);
        window.setMode(window.giftMode, window.inflater);
        window.setupPager();
    }
}
