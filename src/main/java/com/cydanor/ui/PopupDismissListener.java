/*
 * Restores the down-triangle icon on mIvType whenever the activity's popup window closes, however
 * it was dismissed.
 */
package com.cydanor.ui;

import android.widget.PopupWindow;

import com.cydanor.R;

class PopupDismissListener implements PopupWindow.OnDismissListener{

    final WatchLiveRoomListActivity activity;
    PopupDismissListener(WatchLiveRoomListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDismiss() {
        activity.mIvType.setImageResource(R.drawable.ic_down_triangle);
    }
}
