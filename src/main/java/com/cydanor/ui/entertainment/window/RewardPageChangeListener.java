/*
 * Keeps RewardPopupWindow2's page indicators and reward selection in step with its pager. Only
 * onPageSelected does work: it moves the active indicator from the old page to the new one, stores
 * the new page index and makes the new page's first reward both the window's selectedReward and
 * the only flagged item on that page.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.cydanor.entity.RewardBean;

class RewardPageChangeListener implements ViewPager.OnPageChangeListener {
    final RewardPopupWindow2 window;

    RewardPageChangeListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // View.setActivated exists only from API 11, so the indicators change only on those
        // platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // This must run before selectedPosition is overwritten below, because it reads the old
            // page to turn its dot off; moving from page 0 to page 2 deactivates child 0 and
            // activates child 2.
            window.indicatorContainer.getChildAt(window.selectedPosition).setActivated(false);
            window.indicatorContainer.getChildAt(position).setActivated(true);
        }

        window.selectedPosition = position;

        // The new page starts with its first reward chosen, so every page must hold at least one
        // reward.
        window.selectedReward = (RewardBean) window.gridAdapters.get(position).getItem(0);

        // All rewards on the new page are cleared, then item 0 is marked and the page is redrawn,
        // matching selectedReward; other pages keep their flags.
        for (int j = 0; j < ((RewardPopupWindow2.RewardGridAdapter) window.gridAdapters.get(position)).getRewards().size(); j++) {
            ((RewardPopupWindow2.RewardGridAdapter) window.gridAdapters.get(position)).getRewards().get(j).setSelected(
                    false);
        }
        ((RewardPopupWindow2.RewardGridAdapter) window.gridAdapters.get(position)).getItem(0).setSelected(true);
        ((RewardPopupWindow2.RewardGridAdapter) window.gridAdapters.get(position)).notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
