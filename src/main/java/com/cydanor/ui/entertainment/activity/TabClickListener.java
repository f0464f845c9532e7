/*
 * Click handler for one tab: a click moves the activity's viewPager to the page index fixed at
 * construction.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener{
    final int position;
    final LiveWatchPcTabAdapter tabHost;

    TabClickListener(LiveWatchPcTabAdapter host, int pos) {
        super();
        tabHost = host;
        position = pos;
    }

    @Override
    public void onClick(final View v) {
        tabHost.activity.viewPager.setCurrentItem(position);
    }
}
