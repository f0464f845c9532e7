/*
 * Switches RewardPopupWindow2 to its second tab. It highlights tagsText, shows the tags marker and
 * hides the gift marker, then passes a newly constructed GiftMode to setMode with the window's
 * inflater, and only after that calls setupPager.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.cydanor.entity.GiftMode;

class RewardShopTabSelectListener implements View.OnClickListener {
    final RewardPopupWindow2 window;

    RewardShopTabSelectListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        window.giftText.setSelected(false);
        window.tagsText.setSelected(true);
        window.giftImage.setVisibility(View.INVISIBLE);
        window.tagsImage.setVisibility(View.VISIBLE);
        GiftMode mode = new GiftMode();
        window.setMode(mode, window.inflater);
        window.setupPager();
    }
}
