/*
 * Keeps the indicator children in step with the pager. Each time a page is selected, it
 * deactivates every child of dialog.indicators and then activates the one at the new position.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.listener.MyPagerListener;

class MusicPageChangeListener extends MyPagerListener {
    final MusicDialog dialog;

    MusicPageChangeListener(MusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        for (int i = 0; i < dialog.indicators.getChildCount(); i++) {
            dialog.indicators.getChildAt(i).setActivated(false);
        }
        dialog.indicators.getChildAt(position).setActivated(true);
    }
}
